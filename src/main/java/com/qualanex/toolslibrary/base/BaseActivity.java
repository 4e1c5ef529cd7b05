/*
 * Abstract activity base. onCreate sets the layout, builds the presenter, then runs initView and
 * initData in that order. It also wraps toasts, status bar text color, a lazily built
 * PictureHelper and EasyPermissions requests, whose results come back through
 * onRequestPermissionsResult. Being abstract, it leaves the PermissionCallbacks methods to
 * subclasses.
 */
package com.qualanex.toolslibrary.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 页面基类: 设置 getLayoutId() 的布局, 依次调用 createPresenter / initView / initData;
 * 权限申请交给 EasyPermissions, 全部授予后执行 @AfterPermissionGranted 的方法
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected P presenter;
    private PictureHelper pictureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Created after the content view and before initView, so initView and initData may use
        // presenter; the default createPresenter yields null.
        presenter = createPresenter();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected P createPresenter() {
        return null;
    }

    /** 绑定控件, 设置监听 */
    protected void initView() {
    }

    /** 加载数据 */
    protected void initData() {
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /** 本应用的页面没有侧滑返回, 只有返回键关闭页面, 所以这里没有可开关的 */
    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * 状态栏文字颜色
     * @param lightMode true 深色文字(浅色状态栏), false 浅色文字
     */
    public void setStatusBarMode(boolean lightMode) {
        StatusBarCompat.setLightStatusBar(getWindow(), lightMode);
    }

    /** 本页面的选图/拍照/裁剪助手 */
    public PictureHelper getPictureHelper() {
        // Built on the first request and reused afterwards, giving one helper per activity.
        if (pictureHelper == null) {
            pictureHelper = new PictureHelper(this);
        }
        return pictureHelper;
    }

    /** 申请权限; 全部授予后执行该请求码的 @AfterPermissionGranted 方法, 被拒绝的交给 onPermissionsDenied */
    public void requestPermission(int requestCode, String[] perms) {
        EasyPermissions.requestPermissions(this, requestCode, perms);
    }

    /** @return 未授予的权限, 全部已授予时为 null */
    public String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Returns null, not an empty array, when every permission is granted, so callers must
        // check for null. With one of two permissions denied, the array holds just that one.
        return denied.isEmpty() ? null : denied.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
