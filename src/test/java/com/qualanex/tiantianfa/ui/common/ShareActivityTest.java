/*
 * Tests ShareActivity, which the setup opens with a title and URL on a device where WeChat is
 * missing. Without WeChat, both share buttons show the same toast; only weixin_layout also closes
 * the screen. Cancel closes the screen, and a WEIXIN_SHARE event on EventBus closes it for "0" but
 * not for "-2". Two tests call Ui.weChatInstalled first: one builds its own ShareActivity with an
 * image URL that cannot be fetched, the other shows ShareDialog in a bare AppCompatActivity and
 * reads the intent sent to WeChat.
 */
package com.qualanex.tiantianfa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.DialogFragment;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.ui.product.Ui;
import com.qualanex.toolslibrary.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The share screen: WeChat friends or moments (no WeChat here), cancel, closing on WeChat's answer; with a WeChat
 * installed, an image that can't be fetched, and the title the share sheet (ShareDialog) hands WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private ShareActivity share;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("title", "天天发共享电站");
        intent.putExtra("url", "http://127.0.0.1/h5/");
        share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void anImageThatCannotBeFetchedFailsTheShare() {
        Ui.weChatInstalled();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("image", "http://127.0.0.1:1/logo.png"); // nothing answers there, as with no network
        // This local share hides the field, because the field's screen was built before WeChat was
        // marked as installed.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        Ui.click(share.findViewById(R.id.zone_layout));
        Ui.waitFor(() -> "分享失败".equals(Ui.toast()));
    }

    @Test
    public void theShareSheetSendsItsTitle() {
        Ui.weChatInstalled();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The arguments are the title, the description and an id; the first two are expected in
        // the WeChat intent's extras.
        ShareDialog.newInstance("邀请好友", "一起来", "7").show(host.getSupportFragmentManager());
        Ui.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()) != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        Ui.click(sheet.getView().findViewById(R.id.wx));
        // The intent to WeChat is started on the application rather than the host, so it is read
        // from the application's shadow; peek waits without consuming it, and get then takes it.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("邀请好友", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals("一起来", toWeChat.getStringExtra("_wxobject_description"));
    }

    @Test
    public void sharingFindsNoWeChat() {
        Ui.click(share.findViewById(R.id.zone_layout));
        assertEquals("您还未安装微信客户端", Ui.toast());
        assertFalse(share.isFinishing());
        Ui.click(share.findViewById(R.id.weixin_layout));
        assertEquals("您还未安装微信客户端", Ui.toast());
        // The moments button keeps the screen open but the friends button closes it, even though
        // both only show the missing-WeChat toast.
        assertTrue(share.isFinishing());
    }

    @Test
    public void cancelCloses() {
        Ui.click(share.findViewById(R.id.cancel_tv));
        assertTrue(share.isFinishing());
    }

    @Test
    public void weChatsSuccessAnswerCloses() {
        EventBus.getDefault().post(new MessageEvent("WEIXIN_SHARE", "-2"));
        assertFalse(share.isFinishing());
        EventBus.getDefault().post(new MessageEvent("WEIXIN_SHARE", "0"));
        assertTrue(share.isFinishing());
    }
}
