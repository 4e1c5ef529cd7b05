/*
 * Robolectric tests of the list screens' empty and error states, run against the API server
 * through TestApi. Each test sets up its own login state with TestApi or Utils.clearUserData,
 * opens a screen, and polls with Screens.await until the list shows the expected views, because
 * the answers arrive asynchronously. The last test builds eleven unpaid orders so that the list
 * needs a second page, then makes a refresh fail in the middle of paging.
 */
package com.qualanex.tiantianfa.widgets;

import android.support.v7.widget.RecyclerView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.ui.common.CommonNoticeActivity;
import com.qualanex.tiantianfa.ui.my.MyAwardDetailActivity;
import com.qualanex.tiantianfa.ui.my.MyBuyRecordActivity;
import com.qualanex.tiantianfa.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The list framework's other branches: an empty answer shows the empty view, a failed one the error view with retry. */
@RunWith(RobolectricTestRunner.class)
public class BaseListTest {

    @Test
    public void anEmptyAnswerShowsTheEmptyView() {
        TestApi.login("13900000000", "123456");
        RecyclerView list = Robolectric.buildActivity(MyAwardDetailActivity.class).setup().get().findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.hasText(list, "暂无数据"));
        // A missing retry view shows that the error view was not shown in place of the empty view.
        assertNull(list.findViewById(R.id.tv_retry));
    }

    @Test
    public void aRefusedCallShowsTheErrorViewAndRetryReloads() {
        TestApi.server();
        // With the stored login cleared, the list's first call carries no token and is refused,
        // which brings up the error view.
        Utils.clearUserData();
        RecyclerView list = Robolectric.buildActivity(CommonNoticeActivity.class).setup().get().findViewById(R.id.recyclerView);
        Screens.await(() -> list.findViewById(R.id.tv_retry) != null);
        // Logging in before the tap is what lets the retried call succeed.
        TestApi.loginDemo();
        list.findViewById(R.id.tv_retry).performClick();
        Screens.await(() -> list.findViewById(R.id.content_tv) != null);
        assertFalse(Screens.hasText(list, "没有更多数据了")); // a first page that is the last: no footer
    }

    @Test
    public void aFailedRefreshKeepsThePagesShownAndTheNextLoadMoreAppends() {
        String phone = TestApi.registerAndLogin();
        Map<String, String> form = new HashMap<>();
        form.put("real_name", "赵六");
        form.put("id_card", "110101199001019999");
        ApiClient.getInstance().updateProfile(form).blockingFirst();
        form.clear();
        form.put("goods_id", "1");
        form.put("num", "1");
        form.put("coupon_id", "");
        // Eleven orders is one more than the default page size of 10, so a second page is needed.
        // No balance or coupon is sent, so every order stays unpaid. The real-name step above is
        // required before any order can be created.
        for (int i = 0; i < 11; i++) ApiClient.getInstance().createOrder(form).blockingFirst();
        MyBuyRecordActivity records = Robolectric.buildActivity(MyBuyRecordActivity.class).setup().get();
        BaseListFragment<?> unpaid = (BaseListFragment<?>) records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = unpaid.getRecyclerView();
        Screens.await(() -> unpaid.getAdapter().getItemCount() == 10);
        Screens.settle();
        // Scrolling far past the end triggers load-more for the second page.
        list.scrollBy(0, 100000);
        Screens.await(() -> unpaid.getAdapter().getItemCount() == 11);
        // Without a login, the refresh below is refused.
        Utils.clearUserData();
        unpaid.getRefreshLayout().autoRefresh();
        Screens.settle(); // the refresh is refused: the rows stay, the footer offers a retry
        TestApi.login(phone, "123456");
        list.scrollToPosition(0);
        Screens.settle();
        list.scrollBy(0, 100000);
        Screens.await(() -> Screens.hasText(list, "没有更多数据了"));
        // Eleven rows means the failed refresh dropped no rows and the later load-more added no
        // duplicates.
        assertEquals(11, unpaid.getAdapter().getItemCount());
    }
}
