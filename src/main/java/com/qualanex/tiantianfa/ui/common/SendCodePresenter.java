package com.qualanex.tiantianfa.ui.common;

import android.text.TextUtils;

import c.a.k;
import c.a.p;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.PhoneUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

public class SendCodePresenter extends CommonPresenter{



    // emits 60 down to 0, one value per second
    private void startCountdown() {
        k.a(0, 1, TimeUnit.SECONDS).d(61).c(new c.a.x.e_2<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        }).a(((CommonView) view).bindUntilEvent(ActivityEvent.DESTROY)).a(c.a.u.c.a_2.a())
                .b(new c.a.x.d_2<c.a.v.b_2>() {
                    @Override
                    public void accept(c.a.v.b_2 disposable) throws Exception {
                        view.showMessage("验证码发送成功");
                        view.onCountdownStart();
                    }
                }).a(new p<Long>() {
            @Override
            public void onSubscribe(c.a.v.b_2 d) {

            }

            @Override
            public void onNext(Long aLong) {
                 view.onCountdownTick(aLong);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (view != null) {
                    ((CommonView) view).onCountdownFinish();
                }
            }
        });
    }

    public void sendCode(String phone, String key) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            showMessage("手机号格式不正确");
            return;
        }
        ApiClient.getInstance().getVerifyCode(phone,key)
                .a(ApiClient.applyResult())
                .a(((CommonView) view).bindToLifecycle())
                .a(new BaseObserver<BaseResultBean>(view) {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SendCodePresenter.this.view.onRequestError();
                    }
                });

    }
}
