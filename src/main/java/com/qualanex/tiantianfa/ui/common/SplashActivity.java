/*
 * A launch screen that first asks for external storage read and write permission. Once that is
 * granted, it creates the app directory, makes the status bar transparent, binds the views and
 * runs a countdown of about three seconds. Every exit from the splash, whether by timer, skip
 * button or ad link, goes through navigateAfterSplash, which opens the login screen or
 * MainActivity depending on login state and passes an optional link. A refusal loops through
 * EasyPermissions dialogs, the system settings screen and a confirm dialog that ends the process
 * if the user gives up.
 */
package com.qualanex.tiantianfa.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualanex.tiantianfa.App;
import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.utils.DensityUtil;
import com.qualanex.toolslibrary.utils.FileUtil;
import com.qualanex.toolslibrary.utils.PermissionUtil;
import com.qualanex.toolslibrary.utils.StatusBarUtils;
import com.qualanex.toolslibrary.widget.ConfirmDialog;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    private ImageView skipIv;
    private TextView countdownTv;
    private CountDownTimer countDownTimer;//倒计时
    private Context context;
    private int duration = 3000;
    private LinearLayout skipLayout;
    private String link;


    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The timer is created once and kept, so a second call only restarts it. onDestroy and
        // navigateAfterSplash cancel it.
        if (countDownTimer == null) {
            // The extra 100 ms keeps the first tick from rounding down. With 3100 ms the ticks
            // show 3100/1000=3, then 2, then 1. Starting from a plain 3000, an elapsed millisecond
            // would give 2999/1000=2.
            countDownTimer = new CountDownTimer(duration + 100, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The skip area appears only when the countdown is at least one second long;
                    // with the default of 3000 it appears on the first tick.
                    if (duration >= 1000) {
                        skipLayout.setVisibility(View.VISIBLE);
                    }

                    countdownTv.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // 倒计时结束后进行跳转
                    navigateAfterSplash("");
                }
            };
        }

        countDownTimer.start();
    }

    /**
     * 开始闪屏倒计时
     */
    private void startSplash() {
        startCountDown();
    }

    /**
     * 点击广告跳转
     */
    private void jumpToLink() {
        // jumpToLink does nothing while link is empty.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        navigateAfterSplash(link);
    }

    /**
     * 有权限
     */
    @AfterPermissionGranted(10001)
    private void hasPer() {
        onPermissionGranted();
    }

    @Override
    protected void initData() {
        context = this;
        requestPermission(10001, permissions);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * This is only called from onPermissionGranted, so the view fields stay null and no click
     * listeners exist until permission is given.
     */
    protected void initView() {
        LinearLayout layout = findViewById(R.id.top_layout);
        skipIv = findViewById(R.id.skip_iv);
        ImageView iconIv = findViewById(R.id.icon_iv);
        skipIv.setOnClickListener(this);
        countdownTv = findViewById(R.id.countdown_tv);
        TextView skipTv = findViewById(R.id.skip_tv);
        skipLayout = findViewById(R.id.skip_layout);
        skipLayout.setOnClickListener(this);

        /**
         * 避开状态栏
         */
        setTopMargin(skipLayout);
    }


    /**
     * 权限申请成功回调
     */
    public void onPermissionGranted() {

        // The app directory is created only after storage permission has been granted.
        FileUtil.initAppDir(App.getInstance().getAppFileName());
        setStatusBarStyle(this);
        initView();
        startSplash();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. This lets the "暂不" button in onPermissionsDenied call
        // this method directly with its own result code and null data to reach the same
        // quit-or-retry dialog. A null denied list goes straight to onPermissionGranted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //从设置页面返回
            final String[] deniedPermissions = getDeniedPermissions(this, permissions);

            if (deniedPermissions == null) {
                onPermissionGranted();
            } else {
                String msg = PermissionUtil.getPermissionMessage(deniedPermissions);

                // Cancel means "keep asking": it opens the settings dialog if any permission is
                // permanently denied, and otherwise asks again. Confirm finishes the activity and
                // ends the process.
                final Dialog dialog = new ConfirmDialog(SplashActivity.this, msg + "将会关闭应用程序,确定不开启吗?") {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onCancelClick() {
                        super.onCancelClick();
                        List<String> deniedPermissionsList = Arrays.asList(deniedPermissions);
                        if (EasyPermissions.somePermissionPermanentlyDenied(SplashActivity.this, deniedPermissionsList)) {
                            String msg = PermissionUtil.getPermissionMessage(deniedPermissionsList);
                            new AppSettingsDialog.Builder(SplashActivity.this)
                                    .setTitle("权限申请")
                                    .setRationale(msg)
                                    .setNegativeButton("暂不")
                                    .setPositiveButton("设置")
                                    .build().show();

                        } else {
                            // This is the Activity method, available from API 23, hence
                            // @RequiresApi. A grant comes back to hasPer through code 10001.
                            requestPermissions(deniedPermissions, 10001);
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        super.onConfirmClick();
                        finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                };
                // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.skip_iv:
                jumpToLink();
                break;
            case R.id.skip_layout:
                // Cancelling here keeps onFinish from navigating a second time;
                // navigateAfterSplash cancels again, which has no further effect.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                navigateAfterSplash("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy keeps onFinish from starting the next screen after this activity
        // is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String msg = PermissionUtil.getPermissionMessage(perms);

        if (EasyPermissions.somePermissionPermanentlyDenied(SplashActivity.this, perms)) {

            new AppSettingsDialog.Builder(this).setTitle("权限申请")
                    .setRationale(msg)
                    .setNegativeButton("暂不").setPositiveButton("设置")
                    .setThemeResId(R.style.MyDialogStyle).build().show();
        } else {

            // The denied list is copied into an array because requestPermissions takes a String
            // array.
            final String[] permissionS = new String[perms.size()];
            for (int i = 0; i < perms.size(); i++) {
                permissionS[i] = perms.get(i);
            }
            new AlertDialog.Builder(context,R.style.MyDialogStyle)
                    .setCancelable(false)
                    .setTitle("权限申请")
                    .setMessage(msg)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(permissionS, 10001);
                        }
                    }).setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onActivityResult(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, 1005, null);
                }
            }).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载完毕之后进行界面的跳转
     */
    private void navigateAfterSplash(final String extraUrl) {
        // Both branches differ only in the target activity. The link extra is empty for the timer
        // and the skip button, and holds the ad link for skip_iv. finish() keeps Back from
        // returning to the splash.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                if (!Utils.checkLogin()) { // 未登录
                    Intent intent = new Intent(context, LoginRegisterActivity.class);
                    intent.putExtra("link", extraUrl);// 携带要跳转的地址
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("link", extraUrl);// 携带要跳转的地址
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * 沉浸式状态栏的设置
     */
    public void setStatusBarStyle(Activity activity) {
        // From Lollipop on, the status bar is given a transparent color with the translucent
        // status flag cleared, and the navigation bar is made translucent. Older versions only set
        // the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 按状态栏高度设置视图的上边距
     */
    protected void setTopMargin(final View view) {
        // The change is posted so it runs once the view is attached, and the cast assumes the
        // view's parent is a RelativeLayout. For example, with a 72 px status bar and 15 dp equal
        // to 45 px at 3x density, the top margin becomes 117 px and the right margin 45 px. Before
        // Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int statusHeight = StatusBarUtils.getStatusBarHeight();
            view.post(new Runnable() {

                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(0, statusHeight + DensityUtil.dp2px(15f), DensityUtil.dp2px(15f), 0);
                    view.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
