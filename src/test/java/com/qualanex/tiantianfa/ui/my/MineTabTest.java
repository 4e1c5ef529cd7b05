/*
 * Tests the mine tab of MainActivity (tab index 3) on a fresh device logged in as the demo user.
 * The displayed numbers are compared with getMyStation fetched directly through ApiClient. The
 * tests also cover a reload triggered by a REFRESH_BALANCE event on EventBus, the screen each menu
 * entry opens, and the contact number that PreferenceUtils holds under "contact". Logout is
 * followed through MyInfoSettingActivity, whose result is handed back to main by hand.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.click;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.idle;
import static com.qualanex.tiantianfa.ui.my.MineTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.tiantianfa.ui.common.LoginRegisterActivity;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;

/** The mine tab of the main screen, logged in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private MainActivity main;
    private View mine;

    @Before
    public void openMineTab() {
        MineTestKit.freshDevice();
        TestApi.loginDemo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(3);
        idle();
        mine = main.getSupportFragmentManager().findFragmentById(R.id.fragment_mine).getView();
    }

    @Test
    public void showsTheServersNumbers() {
        StationInfo s = ApiClient.getInstance().getMyStation().blockingFirst().getData();
        // Only the balance is awaited, because the tab loads asynchronously; the other fields are
        // asserted right after it.
        until("the station info", () -> s.getMoney().equals(text(mine, R.id.all_balance_tv)));
        assertEquals(s.getName(), text(mine, R.id.name_tv));
        assertEquals("电站数量:" + s.getSta_num(), text(mine, R.id.station_num_tv));
        assertEquals("电站份数:" + s.getCom_num(), text(mine, R.id.component_num_tv));
        assertEquals("出售中份数:" + s.getSale_num(), text(mine, R.id.sell_component_num_tv));
        assertEquals(s.getZ_income(), text(mine, R.id.yesterday_income_tv));
        assertEquals(s.getAll_income(), text(mine, R.id.all_income_tv));
        assertEquals(s.getUser_money(), text(mine, R.id.balance_tv));
        assertEquals(s.getAward(), text(mine, R.id.ward_num_tv));
        assertEquals(s.getSite_name(), text(mine, R.id.app_name_tv));
        assertEquals(s.getSite_app_title(), text(mine, R.id.copyright_tv));
        assertEquals(s.getSite_beian(), text(mine, R.id.ipc_tv));
    }

    @Test
    public void refreshBalanceEventReloadsTheNumbers() {
        String money = ApiClient.getInstance().getMyStation().blockingFirst().getData().getMoney();
        until("the station info", () -> money.equals(text(mine, R.id.all_balance_tv)));
        // Blanking the balance first makes the wait below prove a reload rather than match the old
        // text.
        MineTestKit.type(main, R.id.all_balance_tv, "");
        EventBus.getDefault().post(new ForumFilterBean(EventType.REFRESH_BALANCE, "", ""));
        until("the reload", () -> money.equals(text(mine, R.id.all_balance_tv)));
    }

    @Test
    public void everyMenuEntryOpensItsScreen() throws Exception {
        // entries and screens are parallel arrays of 11 items: entries[i] must open screens[i],
        // and both the avatar and the settings entry open MyInfoSettingActivity.
        int[] entries = {R.id.icon_iv, R.id.setting_ll, R.id.al_station_ll, R.id.station_ll, R.id.record_ll,
                R.id.sell_record_ll, R.id.buy_record_ll, R.id.share_friend_ll, R.id.extension_ll, R.id.feedback_ll,
                R.id.help_ll};
        Class<?>[] screens = {MyInfoSettingActivity.class, MyInfoSettingActivity.class, MyBalanceActivity.class,
                MyStationActivity.class, MyCouponActivity.class, MySellRecordActivity.class, MyBuyRecordActivity.class,
                MyShareFriendActivity.class, MyExtensionCenterActivity.class, MyFeedBackActivity.class,
                WebViewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(mine, entries[i]);
            // Each click's intent is consumed, so the next round reads only the screen its own
            // click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // 关于我们 is a page of the site that the setting names
        click(mine, R.id.help_ll);
        // The URL passed by the help entry is fetched, and reading one byte (read returning at
        // least 0) shows that it serves a page; this needs the network.
        try (InputStream page = new URL(shadowOf(main).getNextStartedActivity().getStringExtra("url")).openStream()) {
            assertTrue(page.read() >= 0);
        }
    }

    @Test
    public void aboutShowsTheContactNumberTheHomeTabStoredAndDialsIt() {
        // The contact number is waited for until it is non-empty in PreferenceUtils.
        until("the home tab's contact number", () -> !PreferenceUtils.getString("contact").isEmpty());
        String tel = PreferenceUtils.getString("contact");
        click(mine, R.id.about_ll);
        ContactDialog dialog = (ContactDialog) main.getSupportFragmentManager().findFragmentByTag(ContactDialog.class.getName());
        assertEquals(tel, text(dialog.getView(), R.id.contact_tv));
        click(dialog.getView(), R.id.tv_sure);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tel, dial.getDataString());
    }

    @Test
    public void logoutInTheSettingsReturnsToLoginAndClearsTheToken() {
        click(mine, R.id.setting_ll);
        // Settings is started for a result; Robolectric does not launch it, so it is built from
        // the captured intent.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        MyInfoSettingActivity settings = Robolectric.buildActivity(MyInfoSettingActivity.class, opened.intent).setup().get();
        click(settings, R.id.login_out_tv);
        ConfirmDialog confirm = (ConfirmDialog) settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        click(confirm.getView(), R.id.tv_sure);
        assertTrue(settings.isFinishing());
        assertEquals("", Utils.getToken());

        // Handing the settings screen's result code and intent back to main is what makes main
        // open the login screen and finish.
        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
