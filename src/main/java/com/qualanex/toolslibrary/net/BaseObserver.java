/*
 * RxJava Observer base that hands each emitted value to onResult and turns errors into a toast
 * through ExceptionHandle; subscribe and complete events do nothing.
 */
package com.qualanex.toolslibrary.net;

import android.app.Activity;
import android.text.TextUtils;

import com.qualanex.toolslibrary.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果的观察者: 成功交给 onResult, 失败时提示服务端(或网络)的错误信息
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private Object view;

    public BaseObserver() {
    }

    /**
     * @param view 展示结果的页面; 页面已关闭时不再提示
     */
    public BaseObserver(Object view) {
        this.view = view;
    }

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only an Activity view is checked, and the toast is skipped while it is finishing; with
        // no view or another kind of view, any non-empty message is shown.
        if (view instanceof Activity && ((Activity) view).isFinishing()) {
            return;
        }
        ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(e);
        if (!TextUtils.isEmpty(throwable.message)) {
            ToastUtils.show(throwable.message);
        }
    }

    @Override
    public void onComplete() {
    }
}
