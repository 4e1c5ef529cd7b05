/*
 * Covers the balance screen, the withdrawal form and the income and expense list, reusing
 * WalletCardTest's click, text, newCardNumber and submitCard so that a withdrawal test can first
 * add a fresh card through the real form. Each test starts the test server, logs in the demo user
 * and stores a real name in preferences. Screens are built directly or from intents captured by
 * shadows, and results are handed back with receiveResult to stand in for the round trip between
 * activities. Waits use Screens.until on a field, a toast text or a list size, because every load
 * answers asynchronously.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.click;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.newCardNumber;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.submitCard;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** The balance, the withdrawal form and the income and expense details with their filters. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    @Before
    public void login() {
        TestApi.server();
        TestApi.loginDemo();
        // The same stored real name WalletCardTest sets, since submitCard is called from here.
        PreferenceUtils.put("user_real_name", "张三");
    }

    /**
     * stationInfo becomes non-null once the balance request has returned; callers read the
     * server's user_money from it.
     */
    private static MyBalanceActivity balance() throws Exception {
        final MyBalanceActivity activity = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        until(() -> activity.stationInfo != null);
        return activity;
    }

    private static DrawCashActivity drawCash(String balance) {
        // Balance as a string extra and type "1", matching what the balance screen is shown to
        // start in the first test.
        Intent intent = new Intent().putExtra("balance", balance).putExtra("type", "1");
        return Robolectric.buildActivity(DrawCashActivity.class, intent).setup().get();
    }

    /** Picks the card through the card screen, as DrawCashActivity asks for it. */
    private static void pickCard(DrawCashActivity draw, String number) throws Exception {
        // Waits, through reflection on its private field, until the form has loaded its user;
        // before that the card button starts nothing, as the expired-token test shows.
        until(() -> ReflectionHelpers.getField(draw, "user") != null);
        click(draw.findViewById(R.id.select_back_card_tv));
        ShadowActivity.IntentForResult pick = shadowOf(draw).getNextStartedActivityForResult();
        assertEquals(CardSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        final CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class, pick.intent).setup().get();
        // The card list gets an adapter only after its load; rowOf then lays out the list and
        // returns the child index of the card.
        until(() -> ((RecyclerView) select.findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView rv = select.findViewById(R.id.rv);
        click(rv.getChildAt(WalletCardTest.rowOf(rv, number)));
        // Clicking the row finishes the picker with a result, which is handed back to the form
        // under the same request intent, as the framework would deliver it.
        shadowOf(draw).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void balanceShowsTheServersMoneyAndOpensDetailsAndWithdrawal() throws Exception {
        MyBalanceActivity activity = balance();
        String money = text(activity.findViewById(android.R.id.content), R.id.balanceTv);
        assertEquals(activity.stationInfo.getUser_money(), money);
        // The balance must be a positive amount, or the withdrawal tests below could not take
        // 100.50 from it.
        assertTrue(new BigDecimal(money).signum() > 0);
        assertEquals("收支明细", text(activity.findViewById(android.R.id.content), R.id.top_right));

        click(activity.findViewById(R.id.top_right));
        assertEquals(IncomeOutDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.drawCashNowTv));
        ShadowActivity.IntentForResult draw = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DrawCashActivity.class.getName(), draw.intent.getComponent().getClassName());
        assertEquals(money, draw.intent.getStringExtra("balance"));
        assertEquals("1", draw.intent.getStringExtra("type"));

        // Result code 100 from the withdrawal screen means it was done, and the balance screen
        // then closes itself.
        shadowOf(activity).receiveResult(draw.intent, 100, null);
        assertTrue("a done withdrawal closes the balance", activity.isFinishing());
    }

    @Test
    public void amountKeepsMoneyFormatAndAllTakesTheBalance() {
        DrawCashActivity draw = drawCash("5000.00");
        EditText money = draw.findViewById(R.id.money_et);
        TextView sure = draw.findViewById(R.id.sure_tv);
        assertEquals("5000.00", ((TextView) draw.findViewById(R.id.balance_tv)).getText().toString());

        // Input is kept to money format: "12.345" is cut to two decimals, "12.34"; an amount of
        // "0" makes the confirm button unclickable; "1.." loses its second dot.
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        assertTrue(sure.isClickable());
        money.setText("0");
        assertFalse(sure.isClickable());
        money.setText("1..");
        assertEquals("1.", money.getText().toString());

        // "All" copies the balance extra, "5000.00", into the amount field.
        click(draw.findViewById(R.id.all_draw_tv));
        assertEquals("5000.00", money.getText().toString());
        click(draw.findViewById(R.id.top_left));
        assertTrue(draw.isFinishing());
    }

    @Test
    public void cardButtonAfterTheUserRequestFailedDoesNotCrash() throws Exception {
        // An invalid token makes the user request fail, which the screen reports with the 请先登录
        // toast.
        Utils.setToken("expired");
        DrawCashActivity draw = drawCash("5000.00");
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        click(draw.findViewById(R.id.select_back_card_tv));
        // With no user loaded, tapping the card button starts no activity and does not crash.
        assertNull(shadowOf(draw).getNextStartedActivityForResult());
    }

    @Test
    public void withdrawalNeedsACardAndTheServerRefusesMoreThanTheBalance() throws Exception {
        // A fresh number per test, so rows from earlier runs on the server cannot match.
        String number = newCardNumber();
        // submitCard returns the add screen; it finishes only after the server has saved the card.
        until(submitCard(number)::isFinishing);
        final DrawCashActivity draw = drawCash("5000.00");
        ((EditText) draw.findViewById(R.id.money_et)).setText("100");
        // Without a chosen card the form refuses on the client before any request is sent.
        click(draw.findViewById(R.id.sure_tv));
        assertEquals("请选择提现银行卡", ShadowToast.getTextOfLatestToast());

        pickCard(draw, number);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.card_num_ll).getVisibility());
        assertEquals(number, text(draw.findViewById(android.R.id.content), R.id.card_num_tv));
        ((EditText) draw.findViewById(R.id.money_et)).setText("99999999");
        click(draw.findViewById(R.id.sure_tv));
        until(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(draw.isFinishing());
    }

    @Test
    public void withdrawingPartOfTheBalanceChangesBalanceAndDetails() throws Exception {
        String number = newCardNumber();
        until(submitCard(number)::isFinishing);
        // The starting balance is read from the server so the arithmetic below does not depend on
        // seeded money.
        BigDecimal before = new BigDecimal(balance().stationInfo.getUser_money());

        final DrawCashActivity draw = drawCash(before.toPlainString());
        pickCard(draw, number);
        ((EditText) draw.findViewById(R.id.money_et)).setText("100.50");
        click(draw.findViewById(R.id.sure_tv));
        until(draw::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(draw).getResultCode());

        MyBalanceActivity after = balance();
        // E.g. a balance of 1000.00 minus 100.50 gives 899.50; BigDecimal keeps two decimals,
        // matching the screen's text.
        assertEquals(before.subtract(new BigDecimal("100.50")).toPlainString(),
                text(after.findViewById(android.R.id.content), R.id.balanceTv));

        IncomeOutDetailActivity details = details();
        View first = ((RecyclerView) details.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("-100.50", text(first, R.id.numTv));
        // The card number has 19 digits, so substring(15) is its last four, which the withdrawal
        // row's type text ends with before ")".
        assertTrue(text(first, R.id.typeTv), text(first, R.id.typeTv).endsWith(number.substring(15) + ")"));
    }

    private static IncomeOutDetailActivity details() throws Exception {
        final IncomeOutDetailActivity details = Robolectric.buildActivity(IncomeOutDetailActivity.class).setup().get();
        // Lets 300 ms of delayed main-thread work run before waiting for the first page of
        // details.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        until(() -> size(details) > 0);
        return details;
    }

    /**
     * Counts the adapter's data, not the laid-out child views, so it is independent of layout.
     */
    private static int size(IncomeOutDetailActivity details) {
        return details.getAdapter().getData().size();
    }

    @Test
    public void detailsFilterByTypeAndTime() throws Exception {
        final IncomeOutDetailActivity details = details();
        View panel = details.findViewById(R.id.screen_ll);
        // The filter panel opens together with a background holder over the list.
        click(details.findViewById(R.id.top_right));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.bg_holder_fl).getVisibility());

        // Choosing the electric-fee type and the week range turns the chosen type colorPrimary;
        // finishing hides the panel and reloads the list after a delay.
        click(details.findViewById(R.id.electric_fee_tv));
        click(details.findViewById(R.id.week_tv));
        TextView fee = details.findViewById(R.id.electric_fee_tv);
        assertEquals(details.getResources().getColor(R.color.colorPrimary), fee.getCurrentTextColor());
        click(details.findViewById(R.id.finish_tv));
        assertEquals(View.GONE, panel.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        until(() -> size(details) == 1);
        View row = ((RecyclerView) details.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("电费收益", text(row, R.id.typeTv));
        // With that filter exactly one row is expected, an electric-fee income of +12.50.
        assertEquals("+12.50", text(row, R.id.numTv));

        click(details.findViewById(R.id.top_right));
        // Reset greys the option again, but closing the panel by its background does not reload,
        // so the list still holds the one filtered row.
        click(details.findViewById(R.id.reset_tv));
        assertEquals(details.getResources().getColor(R.color.gray_6E6C6D), fee.getCurrentTextColor());
        click(details.findViewById(R.id.bg_holder_fl));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, size(details));
        click(details.findViewById(R.id.top_right));
        // Finishing with the reset filter reloads the unfiltered list, which has more than one
        // row.
        click(details.findViewById(R.id.finish_tv));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        until(() -> size(details) > 1);
    }
}
