/*
 * Covers the personal-info screen and the screens it starts: avatar pick and crop, nickname,
 * real-name check, card management and logout. Every test resets the device and then logs in
 * itself, as the demo user or as a newly registered one. openSettings waits until the phone field
 * matches the server, and userIndex fetches fresh user data on each call, so assertions compare
 * the screens with what the server holds now. Activities a screen starts are read from its shadow,
 * built by hand from the same intent, and their results handed back through receiveResult.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.awaitToast;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.click;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.idle;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.text;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.UserinfoBean;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.utils.PreferenceUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** 个人信息 and the screens it opens: avatar, nickname, real name, bank cards, log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * One array both grants the permissions and names them in the hand-delivered permission
     * answer, so the two stay in step.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Login is left to each test, since some need the demo user and others a fresh account.
     */
    @Before
    public void freshDevice() {
        MineTestKit.freshDevice();
    }

    private static UserinfoBean userIndex() {
        // Blocks on a new request each call, so values read after a change reflect what the server
        // now holds.
        return ApiClient.getInstance().getUserInfo().blockingFirst().getData().getUser();
    }

    private static MyInfoSettingActivity openSettings() {
        MyInfoSettingActivity settings = Robolectric.buildActivity(MyInfoSettingActivity.class).setup().get();
        UserinfoBean user = userIndex();
        // The phone field fills only after the screen's own user request returns, so matching the
        // server's value marks the screen as loaded.
        until("user/index", () -> user.getMobile().equals(text(settings, R.id.phone_tv)));
        return settings;
    }

    @Test
    public void showsTheUserAndKeepsTheRealNameForTheAddCardScreen() {
        TestApi.loginDemo();
        MyInfoSettingActivity settings = openSettings();
        UserinfoBean user = userIndex();
        assertEquals(user.getNickname(), text(settings, R.id.nickname_tv));
        // The version label is the letter V followed by the app's version name.
        assertEquals("V" + Utils.getVersionName(), text(settings, R.id.version_tv));
        // Loading the settings screen also writes real name, ID card and phone to preferences,
        // where the add-card screen reads them.
        assertEquals(user.getReal_name(), PreferenceUtils.getString("user_real_name"));
        assertEquals(user.getId_card(), PreferenceUtils.getString("user_id_card"));
        assertEquals(user.getMobile(), PreferenceUtils.getString("user_phone"));
    }

    @Test
    public void avatarPickedFromTheDeviceIsWhatUserIndexReturns() throws Exception {
        TestApi.loginDemo();
        MyInfoSettingActivity settings = openSettings();
        click(settings, R.id.icon_iv);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The permission answer is delivered by hand with request code 1000 and all three granted,
        // after which the screen goes on to the picker.
        settings.onRequestPermissionsResult(1000, PERMS, granted);
        idle();

        // the picker: a picture on the device is picked
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(PictureHelper.REQUEST_CODE_CHOOSE, pick.requestCode);
        File photo = MineTestKit.picture(app.getExternalCacheDir(), "me.png", Color.RED);
        // A single picked picture comes back as the intent's data Uri, not as ClipData.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        // the crop screen: confirmed
        ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop screen's confirm control is found by its label and pressed; its result intent
        // then names the output file.
        MineTestKit.withText(cropper.getWindow().getDecorView(), "确定").performClick();
        File cropped = new File(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath());
        // The crop screen's own result code and intent go back to the settings screen, which
        // starts the upload from them.
        shadowOf(settings).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        awaitToast("头像修改成功");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String avatar = userIndex().getAvatar();
        String site = System.getProperty("app.host.url"); // set by TestApi to the stand-in's root
        // The avatar path is resolved against the host in the app.host.url system property; the
        // downloaded bytes must equal the cropped file exactly.
        try (InputStream in = new URL(site + avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), readAll(in));
        }
        settings.onBackPressed();
        // After the avatar change, backing out finishes the settings screen with result code 100.
        assertEquals(100, shadowOf(settings).getResultCode());

        // 个人信息 opened again shows it, from the site that the setting names
        ImageView icon = openSettings().findViewById(R.id.icon_iv);
        // A bitmap not created from the user_icon resource means the default icon was replaced by
        // another image.
        until("the uploaded avatar", () -> icon.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.user_icon);
    }

    @Test
    public void failedAvatarUploadClosesTheLoadingDialog() throws Exception {
        TestApi.loginDemo();
        MyInfoSettingActivity settings = openSettings();
        // An empty file is handed over as if the crop screen had produced it, skipping the picker
        // and crop; createNewFile must return true, so it did not exist before.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        assertTrue(empty.createNewFile());
        Intent cropped = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(empty));
        settings.onActivityResult(PictureHelper.REQUEST_CODE_CROP, Activity.RESULT_OK, cropped);
        // The loading dialog shows at once; the refusal toast must then arrive with it closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitToast("请选择要上传的文件");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nicknameSavedIsWhatUserIndexReturnsAndShowsInTheSettings() {
        TestApi.registerAndLogin();
        MyInfoSettingActivity settings = openSettings();
        click(settings, R.id.nickname_ll);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        // The nickname shown is passed on as an extra and prefills the edit field.
        assertEquals(text(settings, R.id.nickname_tv), opened.getStringExtra("nickname"));
        MyNicknameModifyActivity modify = Robolectric.buildActivity(MyNicknameModifyActivity.class, opened).setup().get();
        assertEquals(opened.getStringExtra("nickname"), text(modify, R.id.et_nick_name_et));

        type(modify, R.id.et_nick_name_et, "");
        click(modify, R.id.top_right);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        type(modify, R.id.et_nick_name_et, "晴天电站");
        click(modify, R.id.top_right);
        awaitToast("修改成功");
        assertEquals("晴天电站", userIndex().getNickname());
        // The settings screen, still open, shows the new nickname without being rebuilt.
        assertEquals("晴天电站", text(settings, R.id.nickname_tv));
    }

    @Test
    public void realNameWithABadIdIsRefusedAndWithAGoodOneAcceptedAndShown() {
        TestApi.registerAndLogin();
        MyInfoSettingActivity settings = openSettings();
        click(settings, R.id.real_name_auth_ll);
        ShadowActivity.IntentForResult opened = shadowOf(settings).getNextStartedActivityForResult();
        MyRealNameAuthActivity auth = Robolectric.buildActivity(MyRealNameAuthActivity.class, opened.intent).setup().get();

        type(auth, R.id.real_name_et, "张三");
        // Seventeen characters, one short of the eighteen in the accepted number; the server keeps
        // is_real at 0.
        type(auth, R.id.id_card_et, "11010519491231002");
        click(auth, R.id.save_tv);
        assertEquals("请输入合法的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        assertEquals(0, userIndex().getIs_real());

        type(auth, R.id.id_card_et, "11010519491231002X");
        click(auth, R.id.save_tv);
        awaitToast("身份信息提交成功");
        assertTrue(auth.isFinishing());
        // The auth screen's result code goes back with no data; the settings screen then reloads,
        // which rewrites the preferences awaited below.
        shadowOf(settings).receiveResult(opened.intent, shadowOf(auth).getResultCode(), null);
        until("the reload", () -> "张三".equals(PreferenceUtils.getString("user_real_name")));
        assertEquals("11010519491231002X", PreferenceUtils.getString("user_id_card"));

        click(settings, R.id.real_name_auth_ll);
        MyRealNameAuthActivity shown = Robolectric.buildActivity(MyRealNameAuthActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("张三", text(shown, R.id.real_name_et));
        assertEquals("11010519491231002X", text(shown, R.id.id_card_et));
        // Once verified, the ID field shows the saved number and is not focusable, so it cannot be
        // edited.
        assertFalse(shown.findViewById(R.id.id_card_et).isFocusable());
    }

    @Test
    public void cardManagementOpensOnlyAfterRealName() {
        TestApi.registerAndLogin();
        MyInfoSettingActivity settings = openSettings();
        // A fresh account has no real name, so the toast appears and no activity starts.
        click(settings, R.id.card_manager_ll);
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        // As the demo user, with settings reopened, the same click starts the card list.
        TestApi.loginDemo();
        settings = openSettings();
        click(settings, R.id.card_manager_ll);
        assertEquals(MyManagerCardActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutCancelledKeepsTheUserLoggedIn() {
        TestApi.loginDemo();
        String token = Utils.getToken();
        MyInfoSettingActivity settings = openSettings();
        click(settings, R.id.login_out_tv);
        // The confirm dialog is found by its class name as tag; cancel removes it, the screen
        // stays open and the token taken before is unchanged.
        ConfirmDialog confirm = (ConfirmDialog) settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        assertNotNull(confirm);
        click(confirm.getView(), R.id.cancle_tv);
        assertFalse(confirm.isAdded());
        assertFalse(settings.isFinishing());
        assertEquals(token, Utils.getToken());
    }

    /**
     * Copies in 8 KB chunks until read returns -1; with a non-empty buffer read never returns 0,
     * so the > 0 test stops only at the end.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
