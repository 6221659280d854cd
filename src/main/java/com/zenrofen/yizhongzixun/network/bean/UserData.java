/*
 * getUserInfo payload; UserInfoActivity loads head_img with Glide and shows user_name.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class UserData {

    private String user_name;
    private String head_img;

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }
}
