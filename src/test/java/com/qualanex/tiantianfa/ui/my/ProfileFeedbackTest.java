/*
 * Drives the feedback screen in Robolectric and checks what reaches the server's complaint list.
 * Each test starts from a reset device and a logged-in demo user, and addTwoPictures feeds two
 * generated PNGs back as the picker's result so that the submit path includes uploads. Outcomes
 * are read from toasts, the latest dialog, whether the activity is finishing, and the complaint
 * count taken before and after submit.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.ui.my.MineTestKit.awaitToast;
import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.click;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.idle;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.toolslibrary.library.picture.PictureHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** 投诉建议: the text, the pictures, who sends it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedbackTest {

    private MyFeedBackActivity feedback;

    @Before
    public void open() {
        MineTestKit.freshDevice();
        TestApi.loginDemo();
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage access are granted before the activity is built, so the screen is set
        // up already holding them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feedback = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
    }

    /**
     * Child 0 of the picture strip starts the picker, which answers with a ClipData of two file
     * Uris under RESULT_OK. Waiting for three children means both pictures were added beside the
     * one child present before.
     */
    private void addTwoPictures() throws Exception {
        ViewGroup images = feedback.findViewById(R.id.upload_images);
        images.getChildAt(0).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(PictureHelper.REQUEST_CODE_CHOOSE, pick.requestCode);
        Application app = RuntimeEnvironment.getApplication();
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(MineTestKit.picture(app.getExternalCacheDir(), "a.png", Color.RED)));
        picked.addItem(new ClipData.Item(Uri.fromFile(MineTestKit.picture(app.getExternalCacheDir(), "b.png", Color.BLUE))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, result);
        until("the pictures", () -> images.getChildCount() == 3);
    }

    @Test
    public void nineCharactersAreRefused() {
        // The count taken first lets the last assertion prove nothing was stored, whatever earlier
        // tests left on the server.
        int before = TestApi.server().complaints().size();
        // Nine characters, one short of the ten that the refusal toast asks for.
        type(feedback, R.id.feed_content_tv, "一二三四五六七八九");
        click(feedback, R.id.submit_feed_tv);
        assertEquals("内容不少于10个字", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that the length check refuses before any loading dialog or
        // request starts.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(feedback.isFinishing());
        assertEquals(before, TestApi.server().complaints().size());
    }

    @Test
    public void textAndTwoPicturesLandAtTheServer() throws Exception {
        addTwoPictures();
        // Choosing this category is what gives the stored complaint type "3", as asserted below.
        click(feedback, R.id.complaint_tv);
        type(feedback, R.id.feed_content_tv, "电站收益到账比说明的晚了两天");
        type(feedback, R.id.name_tv, "李四");
        type(feedback, R.id.phone_tv, "13800000000");
        click(feedback, R.id.submit_feed_tv);
        awaitToast("反馈提交成功");
        assertTrue(feedback.isFinishing());

        List<Map<String, Object>> all = TestApi.server().complaints();
        // The newest complaint is the last entry, so older ones in the list do not matter.
        Map<String, Object> c = all.get(all.size() - 1);
        assertEquals("3", c.get("type"));
        assertEquals("电站收益到账比说明的晚了两天", c.get("content"));
        assertEquals("李四", c.get("name"));
        assertEquals("13800000000", c.get("mobile"));
        // Images arrive as one comma-joined string of server paths; two entries, both under
        // uploads/, show that each picked file was uploaded before the complaint was sent.
        String[] images = c.get("images").toString().split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(image, image.startsWith("uploads/"));
        }
    }

    @Test
    public void aPhoneNotElevenLongIsRefusedAfterTheUploads() throws Exception {
        int before = TestApi.server().complaints().size();
        addTwoPictures();
        type(feedback, R.id.feed_content_tv, "电站收益到账比说明的晚了两天");
        type(feedback, R.id.name_tv, "李四");
        type(feedback, R.id.phone_tv, "1380000000");
        click(feedback, R.id.submit_feed_tv);
        awaitToast("请输入合法的手机号");
        // Ten digits, one short of eleven. The latest dialog exists but is hidden: a loading
        // dialog was shown for the uploads and closed when the number was refused, so no complaint
        // is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
        assertEquals(before, TestApi.server().complaints().size());
    }
}
