/*
 * Exercises the bank-card screens against the test server and supplies click, text, newCardNumber,
 * submitCard and rowOf, which the other wallet tests import. Every test that needs a card adds its
 * own through the real add-card form with a unique number, so tests do not depend on each other's
 * cards. Rows are found by forcing a layout and matching card_num_tv, and results between screens
 * are delivered by hand with receiveResult and result code 100.
 */
package com.qualanex.tiantianfa.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.beans.CardBean;
import com.qualanex.toolslibrary.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** Bank cards: the card list with delete and add, the add-card form and its checks, picking a card for a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardTest {

    /**
     * Preferences are set after the login, so the add-card form finds the name, ID card and phone
     * it prefills.
     */
    @Before
    public void login() {
        TestApi.server();
        TestApi.loginDemo();
        // what the profile screen stores from user/index, and the add-card screen shows
        PreferenceUtils.put("user_real_name", "张三");
        PreferenceUtils.put("user_id_card", "110101199001011234");
        PreferenceUtils.put("user_phone", "13800000000");
    }

    /**
     * Idles the main looper after the click so posted work, such as toasts, finish or a dialog,
     * has run before the caller asserts.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A 19-digit card number no other test uses. */
    static String newCardNumber() {
        // "62" plus 17 zero-padded digits gives 19 digits; e.g. a nanoTime of 123456789 gives
        // "6200000000123456789".
        return "62" + String.format("%017d", System.nanoTime() % 100000000000000000L);
    }

    /** Fills the add-card form as a user would and submits it. */
    static MyAddCardActivity submitCard(String number) throws Exception {
        // A new form per call; bank name, address and branch are filled with fixed values.
        MyAddCardActivity add = Robolectric.buildActivity(MyAddCardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_card_num)).setText(number);
        ((EditText) add.findViewById(R.id.et_card_name)).setText("招商银行");
        ((EditText) add.findViewById(R.id.et_open_bank_address)).setText("北京");
        ((EditText) add.findViewById(R.id.et_open_bank_all_name)).setText("北京分行");
        click(add.findViewById(R.id.sure_add_tv));
        return add;
    }

    /**
     * Measures the list 100000 px tall so every row is laid out as a child; with no scroll, child
     * i is row i, and -1 means no row shows the number.
     */
    static int rowOf(RecyclerView rv, String cardNumber) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.card_num_tv).equals(cardNumber)) return i;
        }
        return -1;
    }

    @Test
    public void addCardPrefillsTheUserAndRefusesA15DigitNumber() throws Exception {
        MyAddCardActivity add = Robolectric.buildActivity(MyAddCardActivity.class).setup().get();
        // Filled from the preferences stored in login.
        assertEquals("张三", text(add.getWindow().getDecorView(), R.id.et_card_user_name));
        assertEquals("110101199001011234", text(add.getWindow().getDecorView(), R.id.et_card_id_card));
        assertEquals("13800000000", text(add.getWindow().getDecorView(), R.id.et_phone));

        // Dropping the first four of 19 digits leaves 15, which the form rejects as a card number.
        add = submitCard(newCardNumber().substring(4));
        assertEquals("请输入正确的卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_card_num)).setText(newCardNumber());
        ((EditText) add.findViewById(R.id.et_card_name)).setText("");
        click(add.findViewById(R.id.sure_add_tv));
        assertEquals("请输入开户行名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_card_name)).setText("招商银行");
        ((EditText) add.findViewById(R.id.et_open_bank_address)).setText("");
        click(add.findViewById(R.id.sure_add_tv));
        assertEquals("请输入开户行所在地", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The back button in the title bar closes the form without saving.
        click(add.findViewById(R.id.top_left));
        assertTrue(add.isFinishing());
    }

    @Test
    public void addCardTakesA16DigitNumber() throws Exception {
        // Dropping three digits leaves 16, which the form accepts and submits.
        MyAddCardActivity add = submitCard(newCardNumber().substring(3));
        Screens.until(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardAddedFromTheListIsShownAndDeletedAfterConfirming() throws Exception {
        final MyManagerCardActivity list = Robolectric.buildActivity(MyManagerCardActivity.class).setup().get();
        final RecyclerView rv = list.findViewById(R.id.rv);
        // A non-null adapter marks the end of the first load.
        Screens.until(() -> rv.getAdapter() != null);

        click(list.findViewById(R.id.top_right));
        ShadowActivity.IntentForResult addIntent = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MyAddCardActivity.class.getName(), addIntent.intent.getComponent().getClassName());

        final String number = newCardNumber();
        final MyAddCardActivity add = submitCard(number);
        Screens.until(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(add).getResultCode());

        // The list sets a new adapter on reload, so a changed adapter instance marks the refresh
        // after the result.
        final RecyclerView.Adapter before = rv.getAdapter();
        shadowOf(list).receiveResult(addIntent.intent, 100, null);
        Screens.until(() -> rv.getAdapter() != before);
        int row = rowOf(rv, number);
        assertTrue("the new card is listed", row >= 0);
        assertEquals("招商银行", text(rv.getChildAt(row), R.id.card_type_tv));
        assertEquals(View.GONE, list.findViewById(R.id.no_card_holder_ll).getVisibility());

        int count = rv.getAdapter().getItemCount();
        // Delete only opens a ConfirmDialog, found by its class-name tag; the row count is
        // unchanged until it is confirmed.
        click(rv.getChildAt(row).findViewById(R.id.delete_iv));
        DialogFragment confirm = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        assertNotNull("asks before deleting", confirm);
        assertEquals(count, rv.getAdapter().getItemCount());
        click(confirm.getView().findViewById(R.id.tv_sure));
        // The confirmed delete removes exactly one row, and the number is no longer listed.
        Screens.until(() -> rv.getAdapter().getItemCount() == count - 1);
        assertEquals(-1, rowOf(rv, number));
    }

    @Test
    public void pickingACardHandsItToTheWithdrawal() throws Exception {
        final String number = newCardNumber();
        Screens.until(submitCard(number)::isFinishing);

        // The picker is opened without extras.
        final CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class).setup().get();
        final RecyclerView rv = select.findViewById(R.id.rv);
        Screens.until(() -> rv.getAdapter() != null);
        assertEquals(View.GONE, select.findViewById(R.id.no_card_holder_ll).getVisibility());
        click(rv.getChildAt(rowOf(rv, number)));

        assertTrue(select.isFinishing());
        assertEquals(100, shadowOf(select).getResultCode());
        // The chosen card comes back as a parcelable under "card_bean".
        CardBean card = shadowOf(select).getResultIntent().getExtras().getParcelable("card_bean");
        assertEquals(number, card.getCardNum());
        assertEquals("招商银行", card.getCardType());
    }

    @Test
    public void noCardPlaceholderAddsOneAndReloads() throws Exception {
        // Another account, with no cards, so the picker shows its empty placeholder.
        TestApi.login("13900000000", "123456");
        PreferenceUtils.put("user_real_name", "李四");
        final CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class).setup().get();
        final RecyclerView rv = select.findViewById(R.id.rv);
        Screens.until(() -> rv.getAdapter() != null);
        assertEquals(View.VISIBLE, select.findViewById(R.id.no_card_holder_ll).getVisibility());

        click(select.findViewById(R.id.no_card_holder_ll));
        ShadowActivity.IntentForResult addIntent = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(MyAddCardActivity.class.getName(), addIntent.intent.getComponent().getClassName());
        // The placeholder starts the add form with request code 100.
        assertEquals(100, addIntent.requestCode);

        String number = newCardNumber();
        Screens.until(submitCard(number)::isFinishing);
        final RecyclerView.Adapter before = rv.getAdapter();
        // The card is added between the two results, so the picker's reload must list it and hide
        // the placeholder.
        shadowOf(select).receiveResult(addIntent.intent, 100, new Intent());
        Screens.until(() -> rv.getAdapter() != before);
        assertTrue(rowOf(rv, number) >= 0);
        assertEquals(View.GONE, select.findViewById(R.id.no_card_holder_ll).getVisibility());
    }
}
