/*
 * Shows the invite page. On start it fetches invite data from the server and fills in the referrer
 * name, background picture and QR code. The share button opens a share dialog with the invite URL.
 * The save button asks for camera and storage permissions; once they are granted, downLoadImage
 * draws the on-screen invite card into a bitmap and hands it to ImageSaver. Both actions do
 * nothing while the invite data has not arrived.
 */
package com.qualanex.tiantianfa.ui.my;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.InviteInfo;
import com.qualanex.tiantianfa.utils.ImageSaver;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import java.io.IOException;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 邀请好友页面
 */
public class MyShareFriendActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.bg_iv)
    ImageView bg_iv;
    @BindView(R.id.top_iv_right)
    ImageView topIvRight;
    private Unbinder unbinder;
    @BindView(R.id.recommend_user_name_tv)
    TextView recommendUserNameTv;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    @BindView(R.id.save_to_album_tv)
    TextView saveToAlbumTv;

    @BindView(R.id.save_to_album_rl)
    RelativeLayout save_to_album_rl;
    /**
     * Null until the invite request succeeds; both the share path and the save path check it
     * before use.
     */
    InviteInfo inviteInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("邀请好友");
        topIvRight.setVisibility(View.VISIBLE);
        // The response lands asynchronously, so the name and images stay blank until it arrives.
        // bindToLifecycle stops delivery after the activity ends.
        ApiClient.getInstance().getInviteInfo().compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<InviteInfo>>() {
            @Override
            public void onResult(BaseResultBean<InviteInfo> bean) {
                inviteInfo = bean.getData();
                recommendUserNameTv.setText("推荐人：" + inviteInfo.getNickname());
                ImageUtils.load(bg_iv, inviteInfo.getBg_url());
                ImageUtils.load(qrCodeIv, inviteInfo.getQrcode_url());
            }
        });
    }

    @OnClick({R.id.top_left, R.id.save_to_album_tv, R.id.top_iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_iv_right:
                // 邀请信息未加载完成时无法分享
                if (inviteInfo == null) {
                    break;
                }
                ShareDialog shareDialog = ShareDialog.create("邀请您加入我们", "星辰共享电站热烈欢迎您的加入!", inviteInfo.getUrl());
                shareDialog.setOutCancel(true).show(getSupportFragmentManager());
                break;
            case R.id.save_to_album_tv:
                // Request code 1000 must match the @AfterPermissionGranted value on downLoadImage,
                // because that match is how the save continues once permission is granted.
                requestPermission(1000, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
        }
    }

    /***
     * 将view转换为bitmap
     * */
    public Bitmap createViewBitmap(View v) {
        // The bitmap matches the view's current pixel size at 4 bytes per pixel, so 720 × 1280
        // needs about 3.7 MB. createBitmap throws if the view has not been laid out and has zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and all of its children as currently shown, so the saved image
        // contains the on-screen card, QR code included.
        v.draw(canvas);
        return bitmap;
    }

    @AfterPermissionGranted(1000)
    public void downLoadImage() {
        // If the invite data has not loaded, the method returns without saving and without any
        // message.
        if (inviteInfo != null) {
            try {
                ImageSaver.saveImage(getApplication(), createViewBitmap(save_to_album_rl), "");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
