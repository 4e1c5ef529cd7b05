/*
 * Holds payment signing data as an Alipay sign String and a WeixinPayBean. Either one is null if
 * never set, so callers check the one they use.
 */
package com.qualanex.tiantianfa.beans;

public class PayResultBean {

    private String alipay_sign;
    private WeixinPayBean wxpay_sign;

    public String getAlipay_sign() {
        return alipay_sign;
    }

    public WeixinPayBean getWxpay_sign() {
        return wxpay_sign;
    }

    public void setAlipay_sign(String alipay_sign) {
        this.alipay_sign = alipay_sign;
    }

    public void setWxpay_sign(WeixinPayBean wxpay_sign) {
        this.wxpay_sign = wxpay_sign;
    }
}
