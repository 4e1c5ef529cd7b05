/*
 * Brings up PayDialog by ordering goods that the new user's balance cannot pay for, then checks
 * the amount shown, the switch between WeChat and Alipay, the toasts when neither app is
 * installed, and how the dialog reacts to WeChat pay results posted on EventBus. The setup
 * registers and logs in a fresh user through TestApi, sets a real name and ID number, and opens
 * OrderActivity for goods id 1 of type 0. After each test, the order whose id the dialog carries
 * in its arguments is cancelled.
 */
package com.qualanex.tiantianfa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.ui.my.MyStationOrderActivity;
import com.qualanex.tiantianfa.ui.product.OrderActivity;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.ui.product.Ui;
import com.qualanex.toolslibrary.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The pay dialog of an order the balance does not cover: WeChat or Alipay, neither installed here. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    private OrderActivity order;
    private PayDialog dialog;

    @Before
    public void orderWithoutEnoughBalance() throws Exception {
        TestApi.registerAndLogin();
        Map<String, String> realName = new HashMap<>();
        realName.put("real_name", "赵六");
        realName.put("id_card", "110101199304045678");
        ApiClient.getInstance().updateProfile(realName).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("id", "1");
        order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        // A non-empty title means the goods details have arrived and the buttons below act on real
        // data.
        Ui.waitFor(() -> ((TextView) order.findViewById(R.id.tv_title)).length() > 0);
        Ui.click(order.findViewById(R.id.cb_coupon_iv)); // a balance of 0.00 does not cover 100.00
        Ui.click(order.findViewById(R.id.cb_btn));
        // cb_coupon_iv, cb_btn and pay_now_tv are clicked in that order; the dialog is then found
        // by the tag that equals its class name.
        Ui.click(order.findViewById(R.id.pay_now_tv));
        // The dialog is added and inflated asynchronously, so the test waits first for the
        // fragment and then for its view.
        Ui.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag(PayDialog.class.getName()) != null);
        dialog = (PayDialog) order.getSupportFragmentManager().findFragmentByTag(PayDialog.class.getName());
        Ui.waitFor(() -> dialog.getView() != null);
    }

    /** The unpaid order is cancelled, so that the goods' stock is as before. */
    @After
    public void cancelTheOrder() {
        // The order id is taken from the dialog's arguments, so this also works after the dialog
        // has been dismissed.
        ApiClient.getInstance().cancelOrder(dialog.getArguments().getString("id")).blockingFirst();
    }

    private View view(int id) {
        return dialog.getView().findViewById(id);
    }

    @Test
    public void showsTheAmountDueWithWeChatChosenAndSwitchesToAlipay() {
        // WeChat is the default method; tapping the Alipay row moves the selection, and the two
        // checkmarks stay mutually exclusive.
        assertEquals("100.00元", ((TextView) view(R.id.money_tv)).getText().toString());
        assertTrue(view(R.id.weixin_cb_iv).isSelected());
        assertFalse(view(R.id.zhifubao_cb_iv).isSelected());
        Ui.click(view(R.id.zhifubao_rl));
        assertTrue(view(R.id.zhifubao_cb_iv).isSelected());
        assertFalse(view(R.id.weixin_cb_iv).isSelected());
    }

    @Test
    public void weChatPayFindsNoWeChat() throws Exception {
        Ui.click(view(R.id.sure_tv));
        Ui.waitFor(() -> "您未安装微信~".equals(Ui.toast()));
    }

    @Test
    public void alipayFindsNoAlipay() throws Exception {
        Ui.click(view(R.id.zhifubao_rl));
        Ui.click(view(R.id.sure_tv));
        Ui.waitFor(() -> "您未安装支付宝~".equals(Ui.toast()));
    }

    @Test
    public void weChatsAnswerEndsThePayment() {
        // A "-2" WeChat result only shows the cancel toast and starts nothing.
        EventBus.getDefault().post(new MessageEvent("WEIXIN_PAY", "-2"));
        assertEquals("取消支付", Ui.toast());
        assertNull(Ui.started(order));
        EventBus.getDefault().post(new MessageEvent("WEIXIN_PAY", "0"));
        // The success path needs the main looper to run before its toast, the dialog's removal and
        // the start of MyStationOrderActivity with an order id can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("付款成功!", Ui.toast());
        assertNull(order.getSupportFragmentManager().findFragmentByTag(PayDialog.class.getName()));
        Intent next = Ui.started(order);
        assertEquals(MyStationOrderActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("id"));
    }
}
