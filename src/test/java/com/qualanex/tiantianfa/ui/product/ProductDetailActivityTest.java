/*
 * Robolectric tests for `ProductDetailActivity`, opened for goods (type 0) or a resale lot (type
 * 1) against the test server. `open` waits on the activity's `productInfo` field, which the tests
 * read directly as the sign that the detail answer arrived. The tests check the header data and
 * the four-tab pager, the sold-out mark, and the buy paths. Buying opens `OrderActivity` for
 * result with code 200, unless the user lacks real-name verification, in which case the
 * verification screen comes first and its result is forwarded back. Further tests drive the share
 * sheet, the pager's scroll hand-off, the rules web view with its JavaScript bridge and error
 * handling, and the address's map choice.
 */
package com.qualanex.tiantianfa.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.ui.common.ShareDialog;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.ui.my.MyRealNameAuthActivity;
import com.qualanex.tiantianfa.utils.SecurityJsBridge;
import com.qualanex.toolslibrary.dialog.NavigationDialog;
import com.qualanex.toolslibrary.widget.ScrollableHelper;
import com.qualanex.toolslibrary.widget.ScrollableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The product detail: data and four pages, share, buy (real-name check, sold out, order). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    static ProductDetailActivity open(int type, String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // `productInfo` stays null until the detail answer is applied, so every test that uses
        // `open` sees loaded data.
        Ui.waitFor(() -> detail.productInfo != null);
        return detail;
    }

    private static String text(ProductDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheGoodsWithItsDataAndFourPages() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        assertEquals("产品详情", text(detail, R.id.top_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.top_iv_right).getVisibility());
        // For goods (type 0) the header shows the share icon and leaves `all_num_tv` invisible.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.all_num_tv).getVisibility());
        assertEquals("收益期限", text(detail, R.id.station_time_tv));
        assertEquals("阳光一号屋顶电站", text(detail, R.id.tv_title));
        assertEquals("100.00", text(detail, R.id.price_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner_ll).getVisibility());
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("相关文件", tabs.getTabAt(3).getText());
        // the station page, filled from the same answer
        Ui.waitFor(() -> detail.findViewById(R.id.all_capacity_tv) != null);
        assertEquals("500kW", text(detail, R.id.all_capacity_tv));
        assertEquals("江南省临川市工业园区12号", text(detail, R.id.station_address_tv));
    }

    @Test
    public void opensAResaleLotWithItsPriceAndRemainingTerm() throws Exception {
        TestApi.loginDemo();
        Map<String, String> query = new HashMap<>();
        query.put("order", "sale_price");
        query.put("sort", "desc");
        // The same query as the order test: the first lot when sorted by sale price, descending.
        OrderBean lot = ApiClient.getInstance().getOrderIndex(query).blockingFirst().getData().getList().get(0);
        ProductDetailActivity detail = open(1, lot.getOrder_id());
        assertEquals("剩余期限", text(detail, R.id.station_time_tv));
        assertEquals(lot.getGoods_name(), text(detail, R.id.tv_title));
        assertEquals(lot.getSale_price(), text(detail, R.id.price_tv));
    }

    @Test
    public void soldOutGoodsShowTheMarkAndCannotBeBought() throws Exception {
        TestApi.loginDemo();
        // Goods 2 is the sold-out goods. Buying only raises a toast and starts no activity.
        ProductDetailActivity detail = open(0, "2");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.state_iv).getVisibility());
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        assertEquals("已经售罄", Ui.toast());
        assertNull(Ui.started(detail));
    }

    @Test
    public void buyingWithRealNameOpensTheOrder() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(OrderActivity.class.getName(), next.intent.getComponent().getClassName());
        // Request code 200 is the code whose result `afterAPurchaseTheButtonSaysSoAndCloses` feeds
        // back to mark a purchase.
        assertEquals(200, next.requestCode);
        assertEquals("1", next.intent.getStringExtra("id"));
        assertEquals(0, next.intent.getIntExtra("type", -1));
    }

    @Test
    public void buyingWithoutRealNameGoesThroughTheRealNameScreenAndBack() throws Exception {
        // A freshly registered user has no real-name verification, so buying must first toast and
        // open the verification screen.
        TestApi.registerAndLogin();
        ProductDetailActivity detail = open(0, "1");
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        assertEquals("需要认证个人信息后方可认筹电站产品", Ui.toast());
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MyRealNameAuthActivity.class.getName(), asked.intent.getComponent().getClassName());

        MyRealNameAuthActivity auth = Ui.open(asked.intent);
        ((EditText) auth.findViewById(R.id.real_name_et)).setText("王五");
        ((EditText) auth.findViewById(R.id.id_card_et)).setText("110101199203034567");
        Ui.click(auth.findViewById(R.id.save_tv));
        Ui.waitFor(auth::isFinishing);
        // Forwards the verification screen's result. The detail then reloads until `getIs_real()`
        // returns 1.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());

        Ui.waitFor(() -> detail.productInfo.getIs_real() == 1);
        // After the reload there must still be four tabs and four pages, so reloading replaces the
        // pages rather than adding to them.
        assertEquals(4, ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        assertEquals(4, ((ViewPager) detail.findViewById(R.id.vp)).getAdapter().getCount());
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        assertEquals(OrderActivity.class.getName(), Ui.started(detail).getComponent().getClassName());
    }

    @Test
    public void afterAPurchaseTheButtonSaysSoAndCloses() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        // Result code 200 from the order marks a purchase. The button then reads "购买成功", and
        // tapping it finishes the screen instead of starting another order.
        shadowOf(detail).receiveResult(Ui.started(detail), 200, null);
        assertEquals("购买成功", text(detail, R.id.buy_now_tv));
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        assertTrue(detail.isFinishing());
        assertNull(Ui.started(detail));
    }

    @Test
    public void backCloses() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        Ui.click(detail.findViewById(R.id.top_left));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shareShowsTheSheetWhichCopiesTheLinkAndFindsNoWeChat() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        Ui.click(detail.findViewById(R.id.top_iv_right));
        // The sheet is looked up by its tag, which is `ShareDialog`'s class name.
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        assertNotNull(sheet);
        View v = sheet.getView();
        // No messaging client is installed under Robolectric, so the first share target only
        // toasts that its client is missing.
        Ui.click(v.findViewById(R.id.wx));
        assertEquals("您还未安装微信客户端", Ui.toast());
        Ui.click(v.findViewById(R.id.copy));
        assertEquals("链接已复制", Ui.toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the goods id as `goods_id=1`.
        assertEquals("http://portal.example//dist/#/rule?goods_id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Ui.click(v.findViewById(R.id.cancel));
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()));
    }

    @Test
    public void turningToAPageHandsItTheScroll() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        ViewPager vp = detail.findViewById(R.id.vp);
        vp.setCurrentItem(1);
        Ui.waitFor(() -> vp.getCurrentItem() == 1);
        ScrollableHelper helper = ((ScrollableLayout) detail.findViewById(R.id.scrollableLayout)).getHelper();
        // Reflection reads `ScrollableHelper`'s private `currentContainer`. The test breaks if
        // that field is renamed. Page 1 must hand the scroll to `ProductDetailStationFragment`.
        Field current = ScrollableHelper.class.getDeclaredField("currentContainer");
        current.setAccessible(true);
        assertTrue(current.get(helper) instanceof ProductDetailStationFragment);
    }

    @Test
    public void theRulesPageLoadsItsAddressAndItsBridgeOpensTheSecurityPage() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        WebView web = detail.findViewById(R.id.webview);
        // The rules page loads the `rules_url` from the product data and never allows mixed
        // content.
        assertEquals(detail.productInfo.getRules_url(), shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        ((SecurityJsBridge) shadowOf(web).getJavascriptInterface("android")).checkMore("http://127.0.0.1/security");
        Intent next = Ui.started(detail);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("安全保障", next.getStringExtra("title"));
    }

    @Test
    public void aFailedPageShowsTheErrorViewAndAPhoneLinkDials() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        WebView web = detail.findViewById(R.id.webview);
        // The error view `error_wb` sits under the web view's grandparent, not inside the web
        // view.
        View page = (View) web.getParent().getParent();
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // `onPageStarted` is sent before the error, the order a real failed load follows.
        client.onPageStarted(web, "http://127.0.0.1/x", null);
        client.onReceivedError(web, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "unreachable", "http://127.0.0.1/x");
        assertEquals(View.VISIBLE, page.findViewById(R.id.error_wb).getVisibility());
        // A tel: link is consumed (returns true) and starts `ACTION_DIAL`.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
        assertEquals(Intent.ACTION_DIAL, Ui.started(detail).getAction());
        // With activity checking on, Robolectric throws for a start that no activity resolves. The
        // second tel: link must still return true, so the screen handles a device without a
        // dialer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a device with no dialer
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
    }

    @Test
    public void theStationAddressOpensTheMapChoice() throws Exception {
        TestApi.loginDemo();
        ProductDetailActivity detail = open(0, "1");
        // The address lives in the station fragment, so it is polled until the pager has created
        // it.
        Ui.waitFor(() -> detail.findViewById(R.id.station_address_tv) != null);
        Ui.click(detail.findViewById(R.id.station_address_tv));
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag(NavigationDialog.class.getName()));
    }
}
