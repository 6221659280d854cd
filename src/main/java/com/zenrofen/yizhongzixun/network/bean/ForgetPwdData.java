/*
 * findPwd payload holding a phone and a token returned by the server.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class ForgetPwdData {

    private String phone;
    private String token;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
