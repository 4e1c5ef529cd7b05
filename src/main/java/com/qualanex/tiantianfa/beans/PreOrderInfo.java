/*
 * Bundles what an order needs before it is placed: a coupon list, the product's ProductInfo and
 * the user's UserinfoBean. Each is stored by reference, and each is null until set.
 */
package com.qualanex.tiantianfa.beans;

import java.util.List;

public class PreOrderInfo {
    private List<CouponBean> coupon_list;
    private ProductInfo goods_info;
    private UserinfoBean user_info;

    /**
     * Returns null, not an empty list, if no coupon list was set. The list is not copied.
     */
    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public ProductInfo getGoods_info() {
        return goods_info;
    }

    public UserinfoBean getUser_info() {
        return user_info;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setGoods_info(ProductInfo goods_info) {
        this.goods_info = goods_info;
    }

    public void setUser_info(UserinfoBean user_info) {
        this.user_info = user_info;
    }
}
