/*
 * Holds one product listing with its ids, name, price, stock, remaining, sales and year fields.
 * Every field is a String except goods_state, so numeric comparison or sorting on price or stock
 * needs parsing first.
 */
package com.qualanex.tiantianfa.beans;

public class ProductBean {
    private String goods_id;
    private String goods_jj;
    /**
     * goods_kucun, goods_remaining and goods_sales are three separate Strings. No relation between
     * them is kept or checked in this class.
     */
    private String goods_kucun;
    private String goods_name;
    private String goods_price;
    private String goods_remaining;
    private String goods_sales;
    /**
     * The only int field. It stays 0 if never set, so a missing state reads the same as state 0.
     */
    private int goods_state;
    private String goods_years;
    /**
     * id and goods_id are stored separately, and nothing here ties them together or checks that
     * they match.
     */
    private String id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_jj() {
        return goods_jj;
    }

    public String getGoods_kucun() {
        return goods_kucun;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_remaining() {
        return goods_remaining;
    }

    public String getGoods_sales() {
        return goods_sales;
    }

    /**
     * Returns the raw int state. Any mapping of values to meanings happens in the calling code.
     */
    public int getGoods_state() {
        return goods_state;
    }

    public String getGoods_years() {
        return goods_years;
    }

    public String getId() {
        return id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_jj(String goods_jj) {
        this.goods_jj = goods_jj;
    }

    public void setGoods_kucun(String goods_kucun) {
        this.goods_kucun = goods_kucun;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_remaining(String goods_remaining) {
        this.goods_remaining = goods_remaining;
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

    public void setId(String id) {
        this.id = id;
    }
}
