/*
 * Holds the session token, shared app-wide as one mutable static field.
 */
package com.zenrofen.yizhongzixun.utils;

public class Constant {

    /**
     * 每个请求都带上的token，登录或启动页恢复登录后设置；未登录时为空（OkHttp不接受null的表单值）
     */
    public static String token = "";
}
