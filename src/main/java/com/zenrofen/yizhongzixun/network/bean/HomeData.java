/*
 * Home screen payload holding three lists: banners, article summaries and notices. Field names
 * match the JSON keys Gson reads, so renaming them breaks parsing.
 */
package com.zenrofen.yizhongzixun.network.bean;

import java.util.List;

public class HomeData {

    /**
     * Gson leaves a list null when the server omits its key.
     */
    private List<BannerListBean> banner_list;
    private List<ArticleListBean> article_list;
    private List<NoticeListBean> notice_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    /**
     * ad_code and ad_link are kept as the raw strings sent.
     */
    public static class BannerListBean {

        private String ad_code;
        private String ad_link;

        public String getAd_code() {
            return ad_code;
        }

        public String getAd_link() {
            return ad_link;
        }
    }

    /**
     * article_id is an int, so a non-numeric id in the JSON makes Gson fail the whole parse, which
     * the converter reports as a ResultException.
     */
    public static class ArticleListBean {

        private int article_id;
        private String title;
        private String description;
        private String thumb;

        public int getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class NoticeListBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
