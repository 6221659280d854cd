/*
 * processList payload; each entry pairs a sort string with a process description, and sort arrives
 * as text, not a number.
 */
package com.zenrofen.yizhongzixun.network.bean;

import java.util.List;

public class ProcessData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sort;
        private String process;

        public String getSort() {
            return sort;
        }

        public String getProcess() {
            return process;
        }
    }
}
