/*
 * Runs an image pick, crop and compress flow for an RxAppCompatActivity or RxFragment, and the
 * fragment wins wherever both are set. openPicker launches the Matisse picker, and the host
 * forwards its onActivityResult here, where the request code selects the branch. Picked or camera
 * paths go to handleResults, which starts a UCrop screen for a single non-gif image, compresses in
 * the background, or hands the paths straight to the callback. A finished crop comes back through
 * onActivityResult and is delivered as one path. The chained setters configure each step, and
 * release drops the host references.
 */
package com.qualanex.toolslibrary.library.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.utils.FileTypeUtils;
import com.qualanex.toolslibrary.utils.ImageCompressUtils;
import com.qualanex.toolslibrary.utils.StoragePaths;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import android.content.pm.ActivityInfo;

public class PictureHelper implements Parcelable {
    /*启动相机*/
    private String cameraPath;
    private Uri cameraUri;
    /**
     * The picker's selection limit; setMaxCount keeps it at 1 or more.
     */
    private int maxCount = 1;
    private boolean captureEnabled = true;
    private boolean crop = false;
    private boolean compress = false;
    private boolean circleCrop = false;
    private RxAppCompatActivity activity;
    private RxFragment fragment;
    private boolean showProgress = true;
    private SelectionCreator matisseBuilder;
    private String tag;
    private boolean showCamera = true;
    /**
     * The crop ratio is aspectX:aspectY. The default 1:1 also turns on free-style cropping in
     * buildCropOptions.
     */
    private int aspectX = 1, aspectY = 1;

    public static final Creator<PictureHelper> CREATOR = new Creator<PictureHelper>() {
        @Override
        public PictureHelper createFromParcel(Parcel in) {
            return new PictureHelper(in);
        }

        @Override
        public PictureHelper[] newArray(int size) {
            return new PictureHelper[size];
        }
    };

    private PictureHelper() {
    }

    /**
     * The activity may be null when a fragment is supplied through setFragment. Each branch that
     * picks a host uses the activity only when fragment is null.
     */
    public PictureHelper(@Nullable RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void setActivity(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 是否需要剪裁图片
     */
    public PictureHelper setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /**
     * 是否需要压缩
     */
    public PictureHelper setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * 是否显示加载动画
     * 默认 true
     */
    public PictureHelper setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }


    /**
     * Created only in compressInBackground when showProgress is true, and cleared by
     * dismissLoading.
     */
    protected LoadingDialog loadingDialog;

    /**
     * The field is nulled only after a showing dialog is dismissed. A dialog that exists but is
     * not showing keeps its reference.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns the fragment's hosting activity when a fragment is set, otherwise the activity. It
     * supplies the package name, resources and the loading dialog's context.
     */
    private Context getContext() {
        if (this.fragment != null) {
            return this.fragment.getActivity();
        }
        return activity;
    }

    public void setFragment(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 打开图片选择器
     */
    public void openPicker() {
        // A preset matisseBuilder is used as is. Otherwise a default image-only builder is made
        // from the fragment or activity, and the result returns to that same host.
        SelectionCreator builder = matisseBuilder;
        if (builder == null) {
            Matisse matisse;
            if (fragment != null) {
                matisse = Matisse.from(fragment);
            } else {
                matisse = Matisse.from(activity);
            }
            builder = matisse.choose(MimeType.ofImage(), true);
            builder.countable(true);
            builder.capture(captureEnabled);
            // The capture authority is the app's package name followed by .FileProvider. A
            // FileProvider with that authority must be declared for in-picker camera capture to
            // work.
            builder.captureStrategy(new CaptureStrategy(true, getContext().getPackageName() + ".FileProvider"));
            //最大图片选择数量
            builder.maxSelectable(maxCount);
            builder.showSingleMediaType(true);
            builder.gridExpectedSize(getContext().getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
            builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            builder.thumbnailScale(0.85f);
            builder.imageEngine(new GlideEngine());
        }
        // The chooser result comes back under REQUEST_CODE_CHOOSE, which onActivityResult matches.
        builder.forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * onActivityResult dispatches on these three codes, so they must stay distinct from any other
     * request codes the host uses.
     */
    public static final int REQUEST_CODE_CROP = 20001;
    public static final int REQUEST_CODE_CHOOSE = 20002;
    public static final int REQUEST_CODE_CAMERA = 20000;

    /**
     * onSuccess receives file paths together with this helper's tag. onFailure carries no reason.
     */
    public interface ResultCallback {
        void onSuccess(List<String> fileList, String tag);

        void onFailure();
    }

    public PictureHelper setMaxCount(int maxCount) {
        // Non-positive counts are stored as 1; for example, setMaxCount(0) and setMaxCount(-3)
        // both store 1.
        if (maxCount <= 0) {
            maxCount = 1;
        }
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 是否剪裁成圆形
     */
    public PictureHelper setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public PictureHelper setCaptureEnabled(boolean captureEnabled) {
        this.captureEnabled = captureEnabled;
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data,
                                 PictureHelper.ResultCallback callback) {
        // Nothing happens unless the result is RESULT_OK and a callback is given. A cancelled pick
        // calls neither callback method.
        if (resultCode == Activity.RESULT_OK) {
            if (callback != null) {
                // A crop result is delivered as the single path of UCrop's output Uri. It skips
                // handleResults, so no second crop or background compression runs on it.
                if (requestCode == REQUEST_CODE_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String filePath = resultUri.getPath();
                        List<String> filePaths = new ArrayList<>();
                        filePaths.add(filePath);
                        callback.onSuccess(filePaths, tag);
                    } else {
                        callback.onFailure();
                    }
                } else {
                    // An empty or missing path list from the picker counts as failure. Request
                    // codes other than the three constants are ignored, with no callback.
                    if (requestCode == REQUEST_CODE_CHOOSE) {
                        List<String> results = Matisse.obtainPathResult(data);
                        if (CollectionUtils.isNotEmpty(results)) {
                            handleResults(results, callback);
                        } else {
                            callback.onFailure();
                        }
                    } else if (requestCode == REQUEST_CODE_CAMERA) {//启动相机
                        // The camera file is reported only if it exists on disk. It then passes
                        // through the same crop and compress handling as picked images.
                        if (new File(cameraPath).exists()) {
                            List<String> results = new ArrayList<>();
                            results.add(cameraPath);
                            handleResults(results, callback);
                        } else {
                            callback.onFailure();
                        }
                    }
                }
            }
        }
    }

    /**
     * Output is JPEG at quality 90 in the configured ratio. Free-style cropping is allowed only at
     * the default 1:1, so a 16:9 setting locks the frame. The compress flag goes through
     * setImageNeddZip, and circleCrop controls the circular dimmed layer.
     */
    private UCrop.Options buildCropOptions() {
        final UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.withAspectRatio(aspectX, aspectY);
        if (aspectX == 1 && aspectY == 1) {
            options.setFreeStyleCropEnabled(true);
        } else {
            options.setFreeStyleCropEnabled(false);
        }
        options.setImageNeddZip(compress);
        options.setCircleDimmedLayer(circleCrop);
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cameraPath);
        dest.writeParcelable(this.cameraUri, flags);
        dest.writeInt(this.maxCount);
        dest.writeByte(this.captureEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.crop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.compress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCamera ? (byte) 1 : (byte) 0);
        dest.writeInt(this.aspectX);
        dest.writeInt(this.aspectY);
        dest.writeString(this.tag);
    }

    /**
     * 释放资源
     */
    public void release() {
        dismissLoading();
        this.activity = null;
        this.fragment = null;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Booleans are stored as bytes, and any
     * nonzero byte reads as true.
     */
    protected PictureHelper(Parcel in) {
        this.cameraPath = in.readString();
        this.cameraUri = in.readParcelable(Uri.class.getClassLoader());
        this.maxCount = in.readInt();
        this.captureEnabled = in.readByte() != 0;
        this.crop = in.readByte() != 0;
        this.compress = in.readByte() != 0;
        this.showProgress = in.readByte() != 0;
        this.showCamera = in.readByte() != 0;
        this.aspectX = in.readInt();
        this.aspectY = in.readInt();
        this.tag = in.readString();
    }

    private void handleResults(List<String> results, final PictureHelper.ResultCallback callback) {
        // The type of the first path alone decides the gif check for the crop decision.
        String type = FileTypeUtils.getFileType(results.get(0));
        //如果是gif。则不压缩不剪切
        if (crop && results.size() == 1 && !"gif".equalsIgnoreCase(type)) {
            cropImage(results.get(0), buildCropOptions());
        } else {
            if (compress) {
                //需要压缩
                if (fragment != null) {
                    // The stream is bound with bindToLifecycle to the fragment when one is set,
                    // otherwise to the activity.
                    compressInBackground(results, fragment.bindToLifecycle(), callback);
                } else {
                    compressInBackground(results, activity.bindToLifecycle(), callback);
                }
            } else {
                callback.onSuccess(results, tag);
            }
        }
    }

    private void compressInBackground(List<String> results, LifecycleTransformer<String> transformer, PictureHelper.ResultCallback callback) {
        // Runs on an io thread and emits one path per input, in input order. Gifs pass through
        // unchanged, and every other image is replaced by the path that
        // ImageCompressUtils.compress returns. Results are then observed on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    for (String result : results) {
                        //gif图片不处理
                        if ("gif".equalsIgnoreCase(FileTypeUtils.getFileType(result))) {
                            emitter.onNext(result);
                        } else {
                            //如果是图片就压缩处理
                            emitter.onNext(ImageCompressUtils.compress(result));
                        }
                    }
                    emitter.onComplete();
                }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(new Observer<String>() {
                    // Collects the emitted paths so that onComplete can deliver them as one list
                    // in input order.
                    List<String> compressResults = new ArrayList<>();

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Any earlier dialog is dismissed before a new one is shown, so only one
                        // loading dialog is tracked at a time.
                        dismissLoading();
                        if (showProgress) {
                            loadingDialog = new LoadingDialog(getContext());
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(String value) {
                        compressResults.add(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure on any image fails the whole batch, and paths already
                        // compressed are not delivered.
                        callback.onFailure();
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        callback.onSuccess(compressResults, tag);
                    }
                });
    }

    private void cropImage(String imagePath, UCrop.Options options) {
        // The destination file is named from the current time in milliseconds plus .jpg inside
        // StoragePaths.IMAGE_DIR. That directory is created first if it does not exist.
        String dest = StoragePaths.IMAGE_DIR
                + String.valueOf(new Date().getTime()) + ".jpg";
        File file = new File(StoragePaths.IMAGE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        final UCrop uCrop = UCrop.of(Uri.fromFile(new File(imagePath)),
                Uri.fromFile(new File(dest)));
        uCrop.withOptions(options);
        // Starting through the fragment sends the crop result to the fragment's onActivityResult;
        // otherwise it goes to the activity's.
        if (fragment != null) {
            uCrop.start(fragment.getContext(), fragment, REQUEST_CODE_CROP);
        } else {
            uCrop.start(activity, REQUEST_CODE_CROP);
        }
    }


}
