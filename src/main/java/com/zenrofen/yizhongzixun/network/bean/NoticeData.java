/*
 * Mutable holder for a list of notice records, each carrying an integer id, a process text and an
 * integer creation time, exposed through plain getters and setters.
 */
package com.zenrofen.yizhongzixun.network.bean;

import java.util.List;

public class NoticeData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each DataBean instance belongs to an enclosing NoticeData.
     */
    public class DataBean{

        private int o_id;
        private String process;
        private int create_time;

        public int getO_id() {
            return o_id;
        }

        public void setO_id(int o_id) {
            this.o_id = o_id;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }
    }

}
