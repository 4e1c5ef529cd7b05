/*
 * Update prompt that reads an ApkUpdate from the Intent extra "apkUpdate", shows its version and
 * description, and opens its download address with whatever app handles a view intent. The forced
 * flag decides whether outside touches close the screen, whether the cancel label shows, whether
 * the screen closes after the address opens, and whether back works.
 */
package com.qualanex.toolslibrary.library.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.utils.ToastUtils;

/**
 * 版本更新: 显示新版本号与说明, "立即更新" 打开下载地址;
 * 强制更新不能关闭(没有 "以后再说", 返回键无效), 可选更新可以关闭
 */
public class UpdateActivity extends AppCompatActivity {

    private ApkUpdate apkUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_update);
        // The extra must be present; if it is null, the next line fails.
        apkUpdate = (ApkUpdate) getIntent().getSerializableExtra("apkUpdate");
        setFinishOnTouchOutside(!apkUpdate.isForceUpdate());
        TextView versionTv = findViewById(R.id.update_version_tv);
        TextView descriptionTv = findViewById(R.id.update_description_tv);
        TextView cancelTv = findViewById(R.id.update_cancel_tv);
        versionTv.setText("发现新版本 V" + apkUpdate.getNewVersion());
        descriptionTv.setText(apkUpdate.getUpdateDescription());
        cancelTv.setVisibility(apkUpdate.isForceUpdate() ? View.GONE : View.VISIBLE);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.update_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no app can handle the address, a toast is shown and the screen stays open
                    // in both modes.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUpdate.getUrl())));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("无法打开下载地址");
                    return;
                }
                // A forced update keeps this screen in place after the download address opens, so
                // coming back to the app lands here again.
                if (!apkUpdate.isForceUpdate()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // For forced updates the back key does nothing.
        if (!apkUpdate.isForceUpdate()) {
            super.onBackPressed();
        }
    }
}
