/*
 * Unchecked error thrown by the converter; its message is the server's msg or the fallback
 * parse-error text.
 */
package com.zenrofen.yizhongzixun.network.base.error;

/**
 * 返回内容与声明的类型不符时抛出，message为服务器的msg
 */
public class ResultException extends RuntimeException {

    public ResultException(String msg) {
        super(msg);
    }
}
