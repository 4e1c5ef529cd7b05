/*
 * Holds one product record as a plain mutable value: every field is private, each has a matching
 * getter and setter, and no method checks, converts or derives anything. Callers fill it through
 * the setters or a reflection-based mapper and read it back through the getters, so the object
 * carries whatever values it was last given. Most values, counts and coordinates included, are
 * kept as String, while goods_num, goods_state and is_real are int, so the two groups behave
 * differently when a value is missing.
 */
package com.qualanex.tiantianfa.beans;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a new instance starts
 * with every String, array and list null and every int 0.
 */
public class ProductInfo {
    private String assets_url;

    private String buy_assets;

    private String buy_rules;

    private String file_url;

    private String goods_address;

    /**
     * goods_banner is an array while goods_file and security are Lists; the getters and setters
     * pass these references straight through with no copy, so changes made through a returned
     * array or list show up in this object.
     */
    private String[] goods_banner;

    private String goods_blocknum;

    private String goods_capacity;

    private String goods_collector;

    private String goods_company;

    private String goods_component;

    private String goods_electricity;

    private List<String> goods_file;

    private String goods_id;

    private String goods_img;

    private String goods_installtime;

    private String goods_intertime;

    private String goods_jj;

    private String goods_kucun;

    /**
     * goods_lat and goods_lng are stored as text; anyone needing numbers must parse them and cope
     * with null or malformed strings, since nothing here validates them.
     */
    private String goods_lat;

    private String goods_lng;

    private String goods_model;

    private String goods_name;

    /**
     * goods_num is a primitive int, so an absent value reads as 0 and cannot be told from a real
     * 0; goods_kucun, goods_remaining and goods_sales are Strings instead and read as null when
     * absent.
     */
    private int goods_num;

    private String goods_opera;

    private String goods_price;

    private String goods_remaining;

    private String goods_reverse;

    private String goods_sales;

    /**
     * No constants or checks here limit which values goods_state may take; its setter accepts any
     * int.
     */
    private int goods_state;

    private String goods_years;

    private String goods_yearsoutput;

    /**
     * is_real is an int but is_sale is a String, so a caller testing both must compare one
     * numerically and the other as text.
     */
    private int is_real;

    private String is_sale;

    private String rules_url;

    /**
     * security is a list of SecurityBean items kept by reference; it stays null until set.
     */
    private List<SecurityBean> security;

    private String situation_url;

    public String getAssets_url() {
        return assets_url;
    }

    public String getBuy_assets() {
        return buy_assets;
    }

    public String getBuy_rules() {
        return buy_rules;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getGoods_address() {
        return goods_address;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it alters this object's banner
     * entries; the result is null until set.
     */
    public String[] getGoods_banner() {
        return goods_banner;
    }

    public String getGoods_blocknum() {
        return goods_blocknum;
    }

    public String getGoods_capacity() {
        return goods_capacity;
    }

    public String getGoods_collector() {
        return goods_collector;
    }

    public String getGoods_company() {
        return goods_company;
    }

    public String getGoods_component() {
        return goods_component;
    }

    public String getGoods_electricity() {
        return goods_electricity;
    }

    /**
     * With a null field this returns null rather than an empty list, so callers iterating it must
     * check first.
     */
    public List<String> getGoods_file() {
        return goods_file;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_installtime() {
        return goods_installtime;
    }

    public String getGoods_intertime() {
        return goods_intertime;
    }

    public String getGoods_jj() {
        return goods_jj;
    }

    public String getGoods_kucun() {
        return goods_kucun;
    }

    public String getGoods_lat() {
        return goods_lat;
    }

    public String getGoods_lng() {
        return goods_lng;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * Returns 0 both when the count was set to 0 and when it was never set.
     */
    public int getGoods_num() {
        return goods_num;
    }

    public String getGoods_opera() {
        return goods_opera;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_remaining() {
        return goods_remaining;
    }

    public String getGoods_reverse() {
        return goods_reverse;
    }

    public String getGoods_sales() {
        return goods_sales;
    }

    public int getGoods_state() {
        return goods_state;
    }

    public String getGoods_years() {
        return goods_years;
    }

    public String getGoods_yearsoutput() {
        return goods_yearsoutput;
    }

    public int getIs_real() {
        return is_real;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public String getRules_url() {
        return rules_url;
    }

    public List<SecurityBean> getSecurity() {
        return security;
    }

    public String getSituation_url() {
        return situation_url;
    }

    public void setAssets_url(String assets_url) {
        this.assets_url = assets_url;
    }

    public void setBuy_assets(String buy_assets) {
        this.buy_assets = buy_assets;
    }

    public void setBuy_rules(String buy_rules) {
        this.buy_rules = buy_rules;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setGoods_address(String goods_address) {
        this.goods_address = goods_address;
    }

    /**
     * Keeps the caller's array by reference; later edits by the caller to that array are visible
     * through getGoods_banner.
     */
    public void setGoods_banner(String[] goods_banner) {
        this.goods_banner = goods_banner;
    }

    public void setGoods_blocknum(String goods_blocknum) {
        this.goods_blocknum = goods_blocknum;
    }

    public void setGoods_capacity(String goods_capacity) {
        this.goods_capacity = goods_capacity;
    }

    public void setGoods_collector(String goods_collector) {
        this.goods_collector = goods_collector;
    }

    public void setGoods_company(String goods_company) {
        this.goods_company = goods_company;
    }

    public void setGoods_component(String goods_component) {
        this.goods_component = goods_component;
    }

    public void setGoods_electricity(String goods_electricity) {
        this.goods_electricity = goods_electricity;
    }

    public void setGoods_file(List<String> goods_file) {
        this.goods_file = goods_file;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_installtime(String goods_installtime) {
        this.goods_installtime = goods_installtime;
    }

    public void setGoods_intertime(String goods_intertime) {
        this.goods_intertime = goods_intertime;
    }

    public void setGoods_jj(String goods_jj) {
        this.goods_jj = goods_jj;
    }

    public void setGoods_kucun(String goods_kucun) {
        this.goods_kucun = goods_kucun;
    }

    public void setGoods_lat(String goods_lat) {
        this.goods_lat = goods_lat;
    }

    public void setGoods_lng(String goods_lng) {
        this.goods_lng = goods_lng;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_opera(String goods_opera) {
        this.goods_opera = goods_opera;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_remaining(String goods_remaining) {
        this.goods_remaining = goods_remaining;
    }

    public void setGoods_reverse(String goods_reverse) {
        this.goods_reverse = goods_reverse;
    }

    public void setGoods_sales(String goods_sales) {
        this.goods_sales = goods_sales;
    }

    public void setGoods_state(int goods_state) {
        this.goods_state = goods_state;
    }

    public void setGoods_years(String goods_years) {
        this.goods_years = goods_years;
    }

    public void setGoods_yearsoutput(String goods_yearsoutput) {
        this.goods_yearsoutput = goods_yearsoutput;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    /**
     * Stores the given list by reference, null included, with no copy or null check.
     */
    public void setSecurity(List<SecurityBean> security) {
        this.security = security;
    }

    public void setSituation_url(String situation_url) {
        this.situation_url = situation_url;
    }
}
