/*
 * Gson fills this envelope for each response; data stays null when the JSON has no data key.
 */
package com.zenrofen.yizhongzixun.network.base;

/**
 * 接口返回的统一格式：code、msg、data
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
