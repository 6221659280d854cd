package com.zenrofen.yizhongzixun.network.bean;

public class CodeData {

    private String code;

    public String getCode() {
        return code;
    }
}
