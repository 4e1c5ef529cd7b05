/*
 * Banner entry with an image address and a link address, both readable through getters, plus two
 * integer ids that the class exposes only through setters.
 */
package com.qualanex.toolslibrary.net.basbean;

/**
 * 轮播图
 */
public class BannerBean {
    private int banner_id;
    private int ap_id;
    private String b_image;
    private String b_url;

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public void setAp_id(int ap_id) {
        this.ap_id = ap_id;
    }

    public String getB_image() {
        return b_image;
    }

    public void setB_image(String b_image) {
        this.b_image = b_image;
    }

    public String getB_url() {
        return b_url;
    }
}
