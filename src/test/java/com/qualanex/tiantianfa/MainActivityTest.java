/*
 * Robolectric tests of the main activity against the test API server, with the demo user logged in
 * before each test. TABS and BUTTONS are parallel arrays, so pressing button i should show
 * fragment i. click runs the main looper so the fragment switch is committed, and assertShown
 * checks that only the expected tab is visible. Checks that need server data poll with
 * Screens.await until the answer appears on screen.
 */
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
    /**
     * Index-aligned with BUTTONS: the fragment in slot i is the one button i should show.
     */
    private static final int[] TABS = {R.id.fragment_home, R.id.fragment_order, R.id.fragment_notice, R.id.fragment_mine};
    private static final int[] BUTTONS = {R.id.nav_button_first, R.id.nav_button_second, R.id.nav_button_third, R.id.nav_button_fourth};

    @Before
    public void login() {
        TestApi.loginDemo();
    }

    static Fragment tab(MainActivity main, int i) {
        return main.getSupportFragmentManager().findFragmentById(TABS[i]);
    }

    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // idle runs the tasks the click posted, so the fragment transaction is committed before
        // the assertions read hidden states.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void assertShown(MainActivity main, int shown) {
        for (int i = 0; i < TABS.length; i++) {
            // Expects every tab except the shown one to be hidden; the message names the tab that
            // failed.
            assertEquals("tab " + i, i != shown, tab(main, i).isHidden());
        }
    }

    @Test
    public void eachTabShowsTheServersDataAndReselectingIsSafe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected text per tab index; the first two tabs expect the same string.
        String[] shows = {"阳光一号屋顶电站", "阳光一号屋顶电站", "分布式光伏迎来新一轮发展机遇", "演示用户"};
        for (int i = 0; i < TABS.length; i++) {
            click(main, BUTTONS[i]);
            assertShown(main, i);
            View v = tab(main, i).getView();
            // The lambda below needs effectively final locals, hence the copies v and text.
            String text = shows[i];
            Screens.await(() -> Screens.hasText(v, text));
            // Pressing the already selected button again must leave the same tab shown.
            click(main, BUTTONS[i]);
            assertShown(main, i);
        }
    }

    @Test
    public void moreLinksSwitchTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, 0);
        // From the home tab, the product "more" link switches to tab 1. Button 0 then returns home
        // before the article link is clicked, which switches to tab 2.
        click(main, R.id.product_more_tv);
        assertShown(main, 1);
        click(main, BUTTONS[0]);
        click(main, R.id.article_more_tv);
        assertShown(main, 2);
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpdateScreen() throws Exception {
        // Sets the installed versionName below the "1.0.0" the test expects the server to offer,
        // so the start-up check finds a newer version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek does not consume the intent, so getNextStartedActivity can still read it on the
        // next line.
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("1.0.0", ((ApkUpdate) update.getSerializableExtra("apkUpdate")).getNewVersion());
    }

    @Test
    public void noNewerVersionOpensNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the start-up check time to get an answer; without this, the null check could pass
        // only because no answer had arrived yet.
        Screens.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
