/*
 * Payload of login and findPwd2; the token is the value later forms send from Constant.token.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class LoginData {

    private String token;

    public String getToken() {
        return token;
    }
}
