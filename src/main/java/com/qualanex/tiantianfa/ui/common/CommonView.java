package com.qualanex.tiantianfa.ui.common;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 获取验证码的页面: SendCodePresenter 在请求与倒计时的各阶段回调它
 */
public interface CommonView {

    /** 验证码已发送, 倒计时开始 */
    void onCountdownStart();

    /** 倒计时剩余秒数 (60..0) */
    void onCountdownTick(Long seconds);

    /** 倒计时结束, 可重新获取 */
    void onCountdownFinish();

    /** 发送验证码失败 (错误信息已由 BaseObserver 提示) */
    void onRequestError();

    void showToast(String msg);

    <T> LifecycleTransformer<T> bindToLifecycle();

    <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event);
}
