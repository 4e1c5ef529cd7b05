package com.qualanex.tiantianfa.wxapi;

/**
 * 微信支付结果回调: 微信按此类名回调, 处理与 WXEntryActivity 相同
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
