/*
 * Holds one order together with its product details and resale counters. Most values, including
 * prices, times and status, are Strings that callers parse themselves. The paid amount is exposed
 * as money but filled from the JSON key pay_price. The four int fields stay 0 when never set.
 */
package com.qualanex.tiantianfa.beans;

import com.google.gson.annotations.SerializedName;

public class OrderBean {
    private String begin_time;
    private String coupon_price;
    private String createtime;
    private String end_time;
    private String goods_id;
    /**
     * A nested ProductInfo object rather than a flat field. It is null unless set, so callers of
     * getGoods_info must check it before use.
     */
    private ProductInfo goods_info;
    private String goods_jj;
    private String goods_name;
    private String goods_price;
    private String goods_total_price;
    private String goods_yearsoutput;
    /**
     * id, order_id and order_sn are three separate Strings. Nothing in this class links them or
     * checks that they agree.
     */
    private String id;
    @SerializedName("pay_price")
    private String money;
    /**
     * num is a String, so any arithmetic on the quantity means parsing it first.
     */
    private String num;
    private String order_id;
    private String order_sn;
    private String order_type;
    private String pay_time;
    private String pay_type;
    private String remain_dags;
    private String sale_price;
    private String s_time;
    /**
     * This int and the two that follow are plain counters with no relation enforced here. For
     * example, nothing checks that sale_ing_num plus sale_remaining equals sale_total_num.
     */
    private int sale_ing_num;
    private int sale_remaining;
    //挂售次数
    private int sale_total_num;
    private String sale_time;
    private String status;
    private String total_price;
    /**
     * An int flag. It stays 0 if never set, and this class gives no meaning to any value.
     */
    private int is_sale;

    /**
     * The sale_price accessors sit ahead of the others and behave the same way.
     */
    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * May return null if the order was built without product details.
     */
    public ProductInfo getGoods_info() {
        return goods_info;
    }

    public String getGoods_jj() {
        return goods_jj;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_total_price() {
        return goods_total_price;
    }

    public String getGoods_yearsoutput() {
        return goods_yearsoutput;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int with no mapping to a boolean; callers compare the value themselves.
     */
    public int getIs_sale() {
        return is_sale;
    }

    /**
     * Returns the field mapped from pay_price. A rename on either the Java side or the JSON side
     * has to keep that annotation in sync.
     */
    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    /**
     * Returned as the raw String exactly as stored.
     */
    public String getRemain_dags() {
        return remain_dags;
    }

    public String getS_time() {
        return s_time;
    }

    /**
     * Returns 0 when the value was never set, the same as a real zero.
     */
    public int getSale_ing_num() {
        return sale_ing_num;
    }

    public int getSale_remaining() {
        return sale_remaining;
    }

    public String getSale_time() {
        return sale_time;
    }

    /**
     * Returns the count the inline comment calls the listing count. It is an int, so an absent
     * value reads as 0.
     */
    public int getSale_total_num() {
        return sale_total_num;
    }

    /**
     * status is a free String; no set of allowed values is checked here.
     */
    public String getStatus() {
        return status;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_info(ProductInfo goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_jj(String goods_jj) {
        this.goods_jj = goods_jj;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_total_price(String goods_total_price) {
        this.goods_total_price = goods_total_price;
    }

    public void setGoods_yearsoutput(String goods_yearsoutput) {
        this.goods_yearsoutput = goods_yearsoutput;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRemain_dags(String remain_dags) {
        this.remain_dags = remain_dags;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public void setSale_ing_num(int sale_ing_num) {
        this.sale_ing_num = sale_ing_num;
    }

    public void setSale_remaining(int sale_remaining) {
        this.sale_remaining = sale_remaining;
    }

    public void setSale_time(String sale_time) {
        this.sale_time = sale_time;
    }

    public void setSale_total_num(int sale_total_num) {
        this.sale_total_num = sale_total_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
