/*
 * Gson model for a three-level place tree: each area holds provinces, and each province holds
 * cities, each identified only by name.
 */
package com.zenrofen.yizhongzixun.network.bean;

import java.util.List;

/**
 * region.js中的一个区域：区域 → 省 → 市
 */
public class AreaBean {

    private String name;
    private List<ProvinceBean> province;

    public String getName() {
        return name;
    }

    public List<ProvinceBean> getProvince() {
        return province;
    }

    /**
     * Static nested, so Gson can create it without an enclosing AreaBean.
     */
    public static class ProvinceBean {

        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }
    }

    public static class CityBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
