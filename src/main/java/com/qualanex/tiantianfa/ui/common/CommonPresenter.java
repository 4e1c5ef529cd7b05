/*
 * Base presenter that keeps the CommonView passed in and forwards messages to its showToast.
 */
package com.qualanex.tiantianfa.ui.common;

/**
 * presenter 基类: 持有它服务的页面
 */
public class CommonPresenter {

    protected CommonView view;

    public CommonPresenter(CommonView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        view.showToast(msg);
    }
}
