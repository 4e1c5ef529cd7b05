package com.qualanex.tiantianfa;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.qualanex.tiantianfa.ui.common.CommonNoticeActivity;
import com.qualanex.toolslibrary.library.update.ApkUpdate;
import com.qualanex.toolslibrary.library.update.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the four tabs with the server's data, reselecting, "more", the update check at start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] TABS = {R.id.fragment_home, R.id.fragment_order, R.id.fragment_notice, R.id.fragment_mine};
    private static final int[] BUTTONS = {R.id.nav_button_first, R.id.nav_button_second, R.id.nav_button_third, R.id.nav_button_fourth};

    @Before
    public void login() {
        TestApi.loginDemo();
    }

    static Fragment tab(MainActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentById(TABS[i]);
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void assertShown(MainActivity a, int shown) {
        for (int i = 0; i < TABS.length; i++) {
            assertEquals("tab " + i, i != shown, tab(a, i).isHidden());
        }
    }

    @Test
    public void eachTabShowsTheServersDataAndReselectingIsSafe() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] shows = {"阳光一号屋顶电站", "阳光一号屋顶电站", "分布式光伏迎来新一轮发展机遇", "演示用户"};
        for (int i = 0; i < TABS.length; i++) {
            click(a, BUTTONS[i]);
            assertShown(a, i);
            View v = tab(a, i).getView();
            String text = shows[i];
            Screens.await(() -> Screens.hasText(v, text));
            click(a, BUTTONS[i]);
            assertShown(a, i);
        }
    }

    @Test
    public void moreLinksSwitchTabs() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(a, 0);
        click(a, R.id.product_more_tv);
        assertShown(a, 1);
        click(a, BUTTONS[0]);
        click(a, R.id.article_more_tv);
        assertShown(a, 2);
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpdateScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent update = shadowOf(a).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("1.0.0", ((ApkUpdate) update.getSerializableExtra("apkUpdate")).getNewVersion());
    }

    @Test
    public void noNewerVersionOpensNothing() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
