/*
 * servicePhone payload holding a single phone string.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class PhoneData {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
