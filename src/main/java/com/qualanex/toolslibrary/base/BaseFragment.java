/*
 * Fragment base that builds its view in onCreateView, then calls onRootViewCreated, initView and
 * initData in order. It reports becoming visible through onVisibleToUser, whether through the
 * ViewPager visibility hint or by being shown again after being hidden.
 */
package com.qualanex.toolslibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment 基类: rootView 为 getContentLayoutId() 的布局 (默认即 getLayoutId());
 * 两者不同时, getLayoutId() 的布局放在内容布局的最上面, 一起从 rootView 查找控件
 */
public abstract class BaseFragment extends RxFragment implements TabFragment {

    protected View rootView;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        // Stored so subclasses have a Context from attachment onward.
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // When getLayoutId differs from the content layout and is not 0, that layout is inflated
        // and inserted at index 0 of rootView, which must then be a ViewGroup. If the two ids are
        // equal, only one layout is used.
        if (getContentLayoutId() != getLayoutId() && getLayoutId() != 0) {
            ((ViewGroup) rootView).addView(inflater.inflate(getLayoutId(), (ViewGroup) rootView, false), 0);
        }
        onRootViewCreated();
        initView();
        initData();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected int getContentLayoutId() {
        return getLayoutId();
    }

    protected void onRootViewCreated() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** 页面切换到前台 (ViewPager 翻到本页, 或被 show 出来) 时回调 */
    public void onVisibleToUser() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, so the rootView check stops
        // onVisibleToUser from running before the views exist.
        if (isVisibleToUser && rootView != null) {
            onVisibleToUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && rootView != null) {
            onVisibleToUser();
        }
    }

    @Override
    public void onTabReselected() {
    }
}
