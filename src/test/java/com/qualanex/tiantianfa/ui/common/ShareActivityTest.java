package com.qualanex.tiantianfa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** The share screen: WeChat friends or moments (no WeChat here), cancel, closing on WeChat's answer. */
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
    public void sharingFindsNoWeChat() {
        Ui.click(share.findViewById(R.id.zone_layout));
        assertEquals("您还未安装微信客户端", Ui.toast());
        assertFalse(share.isFinishing());
        Ui.click(share.findViewById(R.id.weixin_layout));
        assertEquals("您还未安装微信客户端", Ui.toast());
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
