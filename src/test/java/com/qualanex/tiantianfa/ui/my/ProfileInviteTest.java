/*
 * Exercises the invite screen and its share dialog against invite data fetched straight from the
 * API client. Setup waits until the screen shows the nickname that this direct fetch returned, so
 * each test starts from a loaded page. Share tests reach the dialog through the top-right icon, or
 * build it with ShareDialog.create, and check the clipboard, toasts and the started activity; the
 * save test checks the file written under DCIM/Camera.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.click;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.ui.product.Ui;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.InviteInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** 邀请好友 and its share dialog; the album's media store decodes the saved card, as only native graphics do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileInviteTest {

    private MyShareFriendActivity invite;
    private InviteInfo info;

    @Before
    public void open() {
        MineTestKit.freshDevice();
        TestApi.loginDemo();
        info = ApiClient.getInstance().getInviteInfo().blockingFirst().getData();
        invite = Robolectric.buildActivity(MyShareFriendActivity.class).setup().get();
        // The recommender line is a fixed prefix plus the nickname from the same endpoint, so a
        // match means the screen's own request has landed.
        until("user/invite", () -> ("推荐人：" + info.getNickname()).equals(text(invite, R.id.recommend_user_name_tv)));
    }

    private ShareDialog openShare() {
        // The icon must be visible before it is clicked; the dialog is then looked up by its class
        // name as fragment tag, and null comes back if it was not shown.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.top_iv_right).getVisibility());
        click(invite, R.id.top_iv_right);
        return (ShareDialog) invite.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
    }

    @Test
    public void theShareDialogCopiesTheInviteLink() {
        ShareDialog share = openShare();
        click(share.getView(), R.id.ll_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must be exactly the invite URL from the API.
        assertEquals(info.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        click(share.getView(), R.id.btn_Talk_cancle_share);
        assertFalse(share.isAdded());
    }

    @Test
    public void sharingToWeChatWithoutTheAppSaysSo() {
        ShareDialog share = openShare();
        click(share.getView(), R.id.wechat_linear);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the second assertion prove that the timeline button
        // raised its own toast, not that the first one was still there.
        ShadowToast.reset();
        click(share.getView(), R.id.timeline_linear);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeChatShareCarriesTheDialogsTitle() {
        Ui.weChatInstalled();
        // Built directly so its title is known; idling lets the fragment create its view before
        // the button is clicked.
        ShareDialog share = ShareDialog.create("一起来发电", "欢迎加入", info.getUrl());
        share.show(invite.getSupportFragmentManager());
        MineTestKit.idle();
        click(share.getView(), R.id.wechat_linear);
        // The one-slot array lets the polling lambda keep the intent it found, since a local it
        // assigned would have to be effectively final.
        Intent[] sent = new Intent[1];
        until("the share request", () -> (sent[0] = shadowOf(invite).getNextStartedActivity()) != null);
        assertEquals("一起来发电", sent[0].getStringExtra("_wxobject_title"));
    }

    @Test
    public void theInviteCardIsSavedToTheAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite, R.id.save_to_album_tv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // freshDevice laid out external storage as on a device, so the card is looked for in
        // DCIM/Camera there, and exactly one non-empty .jpg must exist.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }
}
