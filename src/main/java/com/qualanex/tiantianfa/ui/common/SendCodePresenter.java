/*
 * Checks a phone number, asks the server for an SMS code and, once the request succeeds, runs a
 * one-minute countdown whose values go to the view. sendCode is the only public entry point.
 * startCountdown is reached only from its onResult, so a failed check or a failed request never
 * starts the countdown. The request is bound to the view's lifecycle, and the countdown is bound
 * until the activity's DESTROY event, so neither calls back into a screen that is gone.
 */
package com.qualanex.tiantianfa.ui.common;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.PhoneUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SendCodePresenter extends CommonPresenter{

    public SendCodePresenter(CommonView view) {
        super(view);
    }


    // emits 60 down to 0, one value per second
    private void startCountdown() {
        // take(61) is used because interval fires its first value, 0, with no delay. Values 0..60
        // become 60..0, so the view gets 61 ticks over about 60 seconds; for example, the tick at
        // 10 s reports 50.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        }).compose(view.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs once when subscribe is called, before the first value, so the
                    // success message and onCountdownStart come ahead of the tick showing 60.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showMessage("验证码发送成功");
                        view.onCountdownStart();
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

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
                // onComplete arrives after the tick showing 0 and only if the stream was not cut
                // short by the DESTROY binding.
                if (view != null) {
                    view.onCountdownFinish();
                }
            }
        });
    }

    /**
     * The empty check runs before the format check. Each failure shows a message and returns
     * before any network call.
     */
    public void sendCode(String phone, String key) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            showMessage("手机号格式不正确");
            return;
        }
        ApiClient.getInstance().sendSms(phone,key)
                .compose(ApiClient.applyResult())
                .compose(view.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean>(view) {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        // The result bean is not read; a successful response only starts the
                        // countdown.
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view is told
                        // through onRequestError.
                        super.onError(e);
                        SendCodePresenter.this.view.onRequestError();
                    }
                });

    }
}
