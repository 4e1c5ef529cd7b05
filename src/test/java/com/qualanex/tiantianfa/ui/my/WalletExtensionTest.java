/*
 * Robolectric tests for the promotion centre and the bonus-detail screen, run against the test
 * server. `login` runs before each test, so every test starts with a server and a demo session.
 * Each test builds an activity and polls with `until` until the asynchronous load has landed. It
 * then reads views through `text`, clicks through `click` and checks the intent the screen started
 * through `shadowOf`. The last test confirms a start date and then an end date in date pickers,
 * and the list shrinks from two entries to one.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.click;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** The promotion centre: bonus and members, withdrawing the bonus, and the bonus details by date range. */
@RunWith(RobolectricTestRunner.class)
public class WalletExtensionTest {

    /**
     * Runs before every test, so each test starts logged in. The second test then overrides this
     * by clearing the token.
     */
    @Before
    public void login() {
        TestApi.server();
        TestApi.loginDemo();
    }

    @Test
    public void centreShowsBonusAndMembersAndOpensWithdrawalAndDetails() throws Exception {
        final MyExtensionCenterActivity centre = Robolectric.buildActivity(MyExtensionCenterActivity.class).setup().get();
        final RecyclerView members = centre.findViewById(R.id.rv);
        // The adapter is set only after the centre's data arrives, so waiting for it keeps the
        // later reads from seeing empty views.
        until(() -> members.getAdapter() != null);
        View root = centre.findViewById(android.R.id.content);
        assertEquals("推广中心", text(root, R.id.top_title));
        assertEquals("88.00", text(root, R.id.award_money_tv));
        assertEquals("推广人数：1", text(root, R.id.extension_num_tv));
        assertEquals("李四", text(members.getChildAt(0), R.id.name_tv));

        // Withdrawal must open the cash screen with type "2" and a balance extra equal to the
        // bonus shown in `award_money_tv` ("88.00").
        click(centre.findViewById(R.id.apply_draw_cash_tv));
        Intent draw = shadowOf(centre).getNextStartedActivity();
        assertEquals(DrawCashActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("2", draw.getStringExtra("type"));
        assertEquals("88.00", draw.getStringExtra("balance"));

        click(centre.findViewById(R.id.award_detail_tv));
        assertEquals(MyAwardDetailActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawAfterTheCentreFailedToLoadOpensNothing() {
        // With an empty token the server refuses the centre's request and a login-prompt toast
        // appears, so the centre never receives its data.
        Utils.setToken("");
        MyExtensionCenterActivity centre = Robolectric.buildActivity(MyExtensionCenterActivity.class).setup().get();
        until("the refused request", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        click(centre.findViewById(R.id.apply_draw_cash_tv));
        // Without loaded data, tapping withdraw must start no activity at all.
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    /**
     * Row count of the detail adapter, polled by the range test while the list reloads.
     */
    private static int size(MyAwardDetailActivity details) {
        return details.getAdapter().getData().size();
    }

    /** Opens the date picker from a date field and confirms the given day. */
    private static DatePickerDialog pick(MyAwardDetailActivity details, int viewId, Calendar day) {
        // The cast assumes the date field opens a `DatePickerDialog` and that it is the latest
        // dialog shown.
        click(details.findViewById(viewId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `Calendar.MONTH` is zero-based, like the picker's month, so it is passed through
        // unchanged before the positive button confirms the day.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    @Test
    public void bonusDetailsPickADateRange() throws Exception {
        final MyAwardDetailActivity details = Robolectric.buildActivity(MyAwardDetailActivity.class).setup().get();
        // Idles the main looper 300 ms so posted or delayed work on the main thread runs before
        // the poll starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        until(() -> size(details) == 2);
        RecyclerView rv = details.findViewById(R.id.recyclerView);
        assertEquals("+68.00", text(rv.getChildAt(0), R.id.my_award_value));
        assertEquals("李四", text(rv.getChildAt(0), R.id.my_award_name));

        Calendar from = Calendar.getInstance();
        // The start is 150 days before today, a day that lies after the picker's fixed earliest
        // date.
        from.add(Calendar.DATE, -150);
        DatePickerDialog dialog = pick(details, R.id.startTimeTv, from);
        // The picker's minimum date is a fixed day that does not depend on today.
        assertEquals("2019-11-26", DateUtils.format(new java.util.Date(dialog.getDatePicker().getMinDate()), "yyyy-MM-dd"));
        assertEquals(DateUtils.format(from.getTime(), "yyyy-MM-dd"), text(details.findViewById(android.R.id.content), R.id.startTimeTv));
        // Choosing only a start date must leave both entries in the list.
        assertEquals(2, size(details));

        // Confirming today as the end date completes the range. After idling, the list reloads and
        // one entry (+68.00) remains.
        pick(details, R.id.endTimeTv, Calendar.getInstance());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        until(() -> size(details) == 1);
        assertEquals("+68.00", text(rv.getChildAt(0), R.id.my_award_value));
    }
}
