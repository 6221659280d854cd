/*
 * orderList payload. The list sits under its own data key inside the envelope's data, so callers
 * read result.getData().getData().
 */
package com.zenrofen.yizhongzixun.network.bean;

import java.util.List;

public class OrderData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order row; ProgressQueryActivity uses only its name, one list line per order.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String username;
        private String mobile;
        private String bname;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBname() {
            return bname;
        }
    }
}
