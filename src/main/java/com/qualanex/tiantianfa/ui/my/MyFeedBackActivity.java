/*
 * Collects a complaint or suggestion, with optional pictures, and posts it to the server. The type
 * tabs set feedType. The add slot of UploadImageLayout requests camera and storage permission,
 * after which addImage opens the picker and onActivityResult appends the chosen paths to
 * imagePaths and to the layout. Submitting checks the content length; uploadImages then shows a
 * loading dialog, uploads each picture, and collects the returned URLs. When all of them have come
 * back it calls submitFeedback, which checks name and phone and sends the form.
 */
package com.qualanex.tiantianfa.ui.my;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.UploadFileBean;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.UploadImageLayout;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.qualanex.tiantianfa.R;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import okhttp3.MediaType;

public class MyFeedBackActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.ask_tv)
    TextView askTv;
    @BindView(R.id.complaint_tv)
    TextView complaintTv;
    @BindView(R.id.opinion_tv)
    TextView opinionTv;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.feed_content_tv)
    EditText feedContentTv;
    @BindView(R.id.upload_images)
    UploadImageLayout uploadImages;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.submit_feed_tv)
    TextView submitFeedTv;

    /**
     * Ordered to match selectTab's index: 0 ask, 1 complaint, 2 opinion, 3 other.
     */
    private List<TextView> tabViews;
    private Unbinder unbinder;
    /**
     * Local file paths of the chosen pictures. onDelete removes by the layout's position, which
     * relies on this list and the layout both being appended in the same order.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Replaced with a new list at the start of each upload run; upload callbacks compare against
     * it to tell the current run from an older one.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * The default 4 equals the ask tab's value, so it is the type sent when no tab has been
     * tapped.
     */
    private int feedType = 4;
    /**
     * Kept equal to imagePaths.size() after every add or delete; addImage uses it to cap the
     * picker.
     */
    private int imageCount = 0;
    /**
     * Created in uploadImages and dismissed on the success and error paths of the submit flow.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        tabViews = new ArrayList<>();
        tabViews.add(askTv);
        tabViews.add(complaintTv);
        tabViews.add(opinionTv);
        tabViews.add(otherTv);
        topTitle.setText("投诉建议");
        // The layout starts with no images; pictures are added later through addImages.
        uploadImages.setImageList(new ArrayList<>());
        uploadImages.setUploadManager(new UploadImageLayout.UploadManager() {
            @Override
            public void onDelete(int type, int position) {
                // imageCount is recomputed from the list instead of being decremented, so the two
                // stay equal.
                imagePaths.remove(position);
                imageCount = imagePaths.size();
            }

            @Override
            public void onAdd(int type, int position) {
                // The request code 1000 must match @AfterPermissionGranted(1000) on addImage,
                // which is how the picker opens once permission is granted.
                requestPermission(1000, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131427450;
    }

    /**
     * Called from uploadImages once the URLs are ready, or at once when there are no pictures, so
     * the loading dialog may already be showing; each early return dismisses it.
     */
    public void submitFeedback() {
        String content = feedContentTv.getText().toString();
        String name = nameTv.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            if (loadingDialog != null) loadingDialog.dismiss();
            return;
        }
        String phone = phoneTv.getText().toString();
        // Only presence and length are checked: a 10-digit entry is rejected, while any 11
        // characters pass.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show("请输入合法的手机号");
            if (loadingDialog != null) loadingDialog.dismiss();
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The int is sent as its decimal string; for example, 4 becomes "4".
        param.put("type", feedType + "");
        param.put("content", content);
        param.put("name", name);
        param.put("mobile", phone);
        // Joins the URLs gathered by the current upload run; with no pictures the list is empty.
        param.put("images", Utils.listToString(uploadedUrls));
        ApiClient.getInstance().addComplaint(param).compose(ApiClient.applyResult())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean baseResultBean) {
                        ToastUtils.show("反馈提交成功");
                        // The screen is finished and the dialog closed in the same success
                        // callback.
                        finish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                    }
                });
    }

    public void uploadImages() {
        // A new dialog is made only when none is showing, so a second submit during an upload does
        // not stack another dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = null;
            loadingDialog = new LoadingDialog(this, "正在提交...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        // A new list for each run. batchUrls captures it, so URLs from an earlier run that arrive
        // late land in that run's list and not in this one.
        uploadedUrls = new ArrayList<>();
        final List<String> batchUrls = uploadedUrls;
        // With no pictures the form is sent straight away, with an empty image list.
        if (imagePaths.isEmpty()) {
            submitFeedback();
            return;
        }
        // All uploads start together, so replies may arrive in any order; the URL list follows
        // reply order, not imagePaths order.
        for (int index = 0; index < imagePaths.size(); index++) {
            File file = new File(imagePaths.get(index));
            // Each file is sent as a multipart part named "file" with its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part load = MultipartBody.Part.createFormData("file", file.getName(), body);
            ApiClient.getInstance().uploadFile(load).compose(ApiClient.applyResultWithData())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResultBean<UploadFileBean>>() {
                        @Override
                        public void onResult(BaseResultBean<UploadFileBean> baseResultBean) {
                            // Example with three pictures: the third reply brings batchUrls to
                            // size 3, equal to imagePaths.size(), and only that reply calls
                            // submitFeedback. A reply from an older run fails the identity check
                            // because uploadedUrls has since been replaced.
                            batchUrls.add(baseResultBean.getData().getUrl());
                            // submit once every image of the latest batch has been uploaded
                            if (batchUrls == uploadedUrls && batchUrls.size() == imagePaths.size()) {
                                submitFeedback();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // A failed upload adds no URL, so the run's count stays short of
                            // imagePaths.size() and the form is not sent unless that list changes;
                            // only the dialog is closed.
                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    @AfterPermissionGranted(1000)
    public void addImage() {
        // cnt is how many more pictures the picker may return; with 1 already chosen it is 4 - 1 =
        // 3.
        int cnt = 0;
        if (imageCount < 4) {
            cnt = 4 - imageCount;
        } else if (imageCount == 4) {
            ToastUtils.show("一次最多上传四张");
            return;
        }
        // Camera capture and compression are turned on; the picked paths come back through
        // onActivityResult below.
        getPictureHelper().setCaptureEnabled(true).setCompress(true).setMaxCount(cnt).openPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getPictureHelper().onActivityResult(requestCode, resultCode, data, new PictureHelper.ResultCallback() {
            @Override
            public void onSuccess(List<String> lists, String s) {
                // An empty pick changes nothing. Otherwise the paths go into imagePaths and into
                // the layout in the same order, and imageCount is refreshed.
                if (!lists.isEmpty()) {
                    imagePaths.addAll(lists);
                    imageCount = imagePaths.size();
                    uploadImages.addImages(lists);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in initView; this is the only unbind call for this activity.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left, R.id.ask_tv, R.id.complaint_tv, R.id.opinion_tv, R.id.other_tv, R.id.submit_feed_tv})
    public void onViewClicked(View view) {
        // Each type tab highlights itself and sets the numeric type sent with the form: ask 4,
        // complaint 3, opinion 2, other 1.
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.ask_tv:
                selectTab(0);
                feedType = 4;
                break;
            case R.id.complaint_tv:
                selectTab(1);
                feedType = 3;
                break;
            case R.id.opinion_tv:
                selectTab(2);
                feedType = 2;
                break;
            case R.id.other_tv:
                selectTab(3);
                feedType = 1;
                break;
            case R.id.submit_feed_tv:
                // Content is checked here before any upload, so a 9-character text stops here.
                // Name and phone are checked later, in submitFeedback, after the pictures have
                // been uploaded.
                if (feedContentTv.getText().toString().length() < 10) {
                    ToastUtils.show("内容不少于10个字");
                    return;
                }
                uploadImages();
                break;
        }
    }


    public void selectTab(int pos) {
        // Only the tab at pos gets the selected background and the primary colour; every other tab
        // gets the unselected pair. A pos outside 0..3 leaves all tabs unselected.
        for (int index = 0; index < tabViews.size(); index++) {
            if (pos == index) {
                tabViews.get(index).setBackground(getResources().getDrawable(2131165397));
                tabViews.get(index).setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tabViews.get(index).setBackground(getResources().getDrawable(2131165398));
                tabViews.get(index).setTextColor(getResources().getColor(R.color.gray_6E6C6D));
            }
        }
    }
}
