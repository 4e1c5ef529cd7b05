/*
 * Read-only article entry: id, title, image address, creation time and link, all strings set only
 * by deserialization.
 */
package com.qualanex.tiantianfa.beans;

public class ArticleBean {
    private String id;
    private String title;
    private String image_url;
    private String create_time;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUrl() {
        return url;
    }
}
