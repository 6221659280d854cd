/*
 * msgNum payload; nums is an int and stays 0 when the key is absent.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class MsgNumBean {

    private int nums;

    public int getNums() {
        return nums;
    }
}
