/*
 * Article payload; WebActivity puts the title in its header and renders the content as HTML.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class ArticleData {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
