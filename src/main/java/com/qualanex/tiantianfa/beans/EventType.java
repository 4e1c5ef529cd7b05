/*
 * String constants that tag in-app events, such as loading more products or articles, refreshing
 * the balance or changing the notice state. Each value is distinct, so code can tell events apart
 * by comparing strings.
 */
package com.qualanex.tiantianfa.beans;

public class EventType {
    /**
     * 商品列表更多
     */
    public static final String PRODUCT_MORE = "product_more";
    /**
     * 文章列表更多
     */
    public static final String ARTICLE_MORE = "article_more";
    /**
     * 刷新账户余额
     */
    public static final String REFRESH_BALANCE = "refresh_balance";
    /**
     * 变更出售数量
     */
    public static final String SELL_RECORD_REFRESH = "sell_record_refresh";
    /**
     * 设置预约公售状态
     */
    public static final String NOTICE_STATE = "notice_state";
}
