/*
 * isJoin payload; status arrives as a string and is not interpreted here.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class JoinStatusData {

    private String status;

    public String getStatus() {
        return status;
    }
}
