/*
 * Groups the data for the home page: banners, products and articles as lists, plus about text, a
 * safety notice and a phone number. The getters return the stored list references, so a caller
 * that changes a returned list changes this object's state. A list that was never set is null, not
 * empty.
 */
package com.qualanex.tiantianfa.beans;

import com.qualanex.toolslibrary.net.basbean.BannerBean;

import java.util.List;

public class HomeIndexInfo {
    private String about_us;
    /**
     * BannerBean comes from the shared toolslibrary package, not from this package.
     */
    private List<BannerBean> banner_info;
    private List<ProductBean> goods_info;
    private List<ArticleBean> news_info;
    private String safety_new;
    private String tel;

    public String getAbout_us() {
        return about_us;
    }

    public List<BannerBean> getBanner_info() {
        return banner_info;
    }

    /**
     * Returns the same list instance that was set, without copying it, and null if it was never
     * set.
     */
    public List<ProductBean> getGoods_info() {
        return goods_info;
    }

    public List<ArticleBean> getNews_info() {
        return news_info;
    }

    public String getSafety_new() {
        return safety_new;
    }

    public String getTel() {
        return tel;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setBanner_info(List<BannerBean> banner_info) {
        this.banner_info = banner_info;
    }

    public void setGoods_info(List<ProductBean> goods_info) {
        this.goods_info = goods_info;
    }

    public void setNews_info(List<ArticleBean> news_info) {
        this.news_info = news_info;
    }

    public void setSafety_new(String safety_new) {
        this.safety_new = safety_new;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
