/*
 * Shows and edits the user's profile: avatar, nickname and phone, plus entries to real-name
 * verification, bank cards and logout. initView binds the views, loads the profile through
 * loadUserInfo and listens for nickname changes pushed by MyNicknameModifyActivity. Changing the
 * avatar runs in this order: permission request, selectImage, onActivityResult, uploadAvatar, then
 * updateAvatar, sharing avatarPath and one loading dialog along the way. On leaving, result code
 * 100 tells the caller the avatar changed and 10000 tells it the user logged out.
 */
package com.qualanex.tiantianfa.ui.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.UploadFileBean;
import com.qualanex.tiantianfa.beans.User;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.utils.PreferenceUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 我的-个人信息设置
 */
public class MyInfoSettingActivity extends BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    //用户信息
    private User user;
    //头像图片路径
    private String avatarPath;
    //头像是否修改过
    private boolean avatarChanged = false;
    //昵称修改布局
    @BindView(R.id.nickname_ll)
    LinearLayout nicknameLl;
    //手机号修改布局
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    //退出登录
    @BindView(R.id.login_out_tv)
    TextView loginOutTv;
    /**
     * Shared by uploadAvatar and updateAvatar: the first shows it, and either error path or the
     * final success dismisses it.
     */
    private LoadingDialog loadingDialog;
    //实名认证
    @BindView(R.id.real_name_auth_ll)
    LinearLayout realNameAuthLl;
    //银行账号管理
    @BindView(R.id.card_manager_ll)
    LinearLayout cardManagerLl;
    //版本信息
    @BindView(R.id.version_ll)
    LinearLayout versionLl;
    //头像修改布局
    @BindView(R.id.icon_change_ll)
    LinearLayout iconChangeLl;
    //版本号
    @BindView(R.id.version_tv)
    TextView version_tv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_setting;
    }

    @Override
    protected void initView() {
        // Binding comes first because loadUserInfo's callback and the nickname listener write to
        // the bound views.
        unbinder = ButterKnife.bind(this);
        topTitle.setText("个人信息");
        loadUserInfo();

        //修改昵称回调监听
        MyNicknameModifyActivity.getNicknameSubject().compose(this.<String>bindToLifecycle()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String nickname) throws Exception {
                if (nicknameTv != null) {
                    nicknameTv.setText(nickname);
                }
            }
        });
        // For a version name of 2.1.0 this shows V2.1.0.
        version_tv.setText("V" + Utils.getVersionName());
    }

    //加载用户数据
    public void loadUserInfo() {
        // On success the real name, ID number and phone are saved to preferences under fixed keys,
        // then the avatar, nickname and phone are shown. The avatar value is a path, so it is
        // prefixed with the host base address.
        ApiClient.getInstance().getUserInfo()
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<User>>() {
                    @Override
                    public void onResult(BaseResultBean<User> t) {
                        user = t.getData();
                        //保存实名信息
                        PreferenceUtils.put("user_real_name",
                                user.getUser().getReal_name());
                        PreferenceUtils.put("user_id_card",
                                user.getUser().getId_card());
                        PreferenceUtils.put("user_phone",
                                user.getUser().getMobile());
                        ImageUtils.loadImage(iconIv, System.getProperty("app.host.url", "http://app.example/") + user.getUser().getAvatar(), R.drawable.user_icon, true);
                        nicknameTv.setText(user.getUser().getNickname());
                        phoneTv.setText(user.getUser().getMobile());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK here is the picker's result. Only the first returned path is used, matching
        // setMaxCount(1), and a path that is missing or is a directory only shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            getPictureHelper()
                    .onActivityResult(requestCode,
                            resultCode,
                            data,
                            new PictureHelper.ResultCallback() {
                                @Override
                                public void onSuccess(List<String> path, String originalPath) {
                                    if (CollectionUtils.isNotEmpty(path)) {
                                        String filePath = path.get(0);
                                        File file = new File(filePath);
                                        if (file.exists() && file.isFile()) {
                                            avatarPath = filePath;
                                            uploadAvatar();
                                        } else {
                                            showToast("文件不存在");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure() {
                                }
                            });
        }

        // Any child screen returning 100 causes the profile to be reloaded.
        if(resultCode == 100){
            loadUserInfo();
        }
    }

    public void uploadAvatar() {
        // A dialog already on screen is reused so a second upload does not stack dialogs;
        // otherwise a new one is shown that the user cannot cancel mid-upload.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = null;
            loadingDialog = new LoadingDialog(MyInfoSettingActivity.this, "正在上传...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        File file = new File(avatarPath);
        //创建RequestBody
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);

        //创建Part
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.getInstance().uploadFile(part)
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResultBean<UploadFileBean>>() {
                    @Override
                    public void onResult(BaseResultBean<UploadFileBean> t) {
                        // Marked as changed once the file is stored, before updateProfile runs;
                        // the returned URL is then written to the profile.
                        avatarChanged = true;
                        String imgUrl = t.getData().getUrl();
                        updateAvatar(imgUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only failure closes the dialog here; on success it stays up until
                        // updateAvatar finishes.
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the top_left button: result 100 only if an upload succeeded; otherwise the
        // caller gets the default RESULT_CANCELED.
        if (avatarChanged) {
            setResult(100);
        }
        finish();
    }

    //更新用户信息
    public void updateAvatar(String url) {
        // Sends a single avatar entry; applyResult is used because no data is read back. On
        // success it shows the server message, closes the dialog and loads the local avatarPath
        // file into the icon instead of downloading the uploaded copy.
        Map<String, String> params = new HashMap<>();
        params.put("avatar", url);
        ApiClient.getInstance().updateProfile(params)
                .compose(ApiClient.applyResult())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        ToastUtils.show(result.getMsg());
                        loadingDialog.dismiss();
                        ImageUtils.loadImage(iconIv, avatarPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in initView.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left, R.id.card_manager_ll, R.id.real_name_auth_ll, R.id.icon_iv, R.id.nickname_ll, R.id.login_out_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_manager_ll:
                // Card management needs a loaded profile whose is_real flag is exactly 1;
                // otherwise a toast asks for verification first.
                if (user != null && user.getUser().getIs_real()==1){
                    startActivity(new Intent(MyInfoSettingActivity.this,MyManagerCardActivity.class));
                }else {
                    ToastUtils.show("请先实名认证");
                }
                break;
            case R.id.top_left:
                //返回
                if (avatarChanged) {
                    setResult(100);
                }
                finish();
                break;
            case R.id.real_name_auth_ll:
                //实名认证
                if (user != null) {
                    // Passes the current name, ID number and verification state to the child
                    // screen; request code 100 goes with the reload in onActivityResult.
                    Intent intent = new Intent(this, MyRealNameAuthActivity.class);
                    intent.putExtra("real_name", user.getUser().getReal_name());
                    intent.putExtra("id_card", user.getUser().getId_card());
                    //实名状态
                    intent.putExtra("is_real", user.getUser().getIs_real());
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.icon_iv:
                // Request code 1000 matches @AfterPermissionGranted(1000) on selectImage, which
                // opens the picker once these three permissions are granted.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermission(1000, perms);
                break;
            case R.id.nickname_ll:
                //昵称修改
                Intent intent = new Intent(this, MyNicknameModifyActivity.class);
                // The edited nickname comes back through the nickname subject subscribed in
                // initView, not through an activity result.
                intent.putExtra("nickname", nicknameTv.getText().toString());
                startActivity(intent);
                break;
            case R.id.login_out_tv:
                //退出登录
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setOnRightListener(new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onConfirm() {
                        // User data is cleared before result 10000 is set, and MyFragment turns
                        // that result into a jump to the login screen.
                        Utils.clearUserData();
                        setResult(10000);
                        finish();
                    }
                });
                confirmDialog.show(getSupportFragmentManager());
                break;
        }
    }

    @AfterPermissionGranted(1000)
    public void selectImage() {
        // Opens a single-image picker that allows the camera, crops to a circle and compresses;
        // the chosen path returns through onActivityResult with RESULT_OK.
        getPictureHelper()
                .setCaptureEnabled(true)
                .setCrop(true)
                .setCompress(true)
                .setMaxCount(1)
                .setCircleCrop(true)
                .openPicker();
    }
}
