/*
 * RxDialogFragment base. onCreateView inflates getLayoutId and passes the view to convertView.
 * onStart applies the settings stored by the chainable setters: outside-touch cancelling, and a
 * width taken from setWidth or from the screen width minus setMargin on both sides.
 */
package com.qualanex.toolslibrary.library.nicedialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.qualanex.toolslibrary.utils.DensityUtil;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * 对话框基类: 子类给出布局并在 convertView 里绑定视图
 */
public abstract class BaseNiceDialog extends RxDialogFragment {

    private int margin;
    private int width;
    private boolean outCancel = true;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title area, so the inflated layout fills the dialog.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        convertView(ViewHolder.wrap(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the fragment has no Dialog there is no window to size, so the stored settings are
        // skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A width of 0 or less falls back to margins: if dp2px(16) is 48 on a 1080px-wide
            // screen, the dialog is 1080 - 96 = 984px wide.
            if (width > 0) {
                params.width = DensityUtil.dp2px(width);
            } else {
                params.width = getResources().getDisplayMetrics().widthPixels - 2 * DensityUtil.dp2px(margin);
            }
            window.setAttributes(params);
        }
    }

    /**
     * 左右边距(dp), 对话框宽度为屏幕宽度减去两边边距
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * 宽度(dp), 大于 0 时代替边距
     */
    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 点击对话框外部是否关闭
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The class name serves as the fragment tag.
        show(manager, getClass().getName());
        return this;
    }
}
