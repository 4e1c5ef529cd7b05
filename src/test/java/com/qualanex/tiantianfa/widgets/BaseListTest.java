package com.qualanex.tiantianfa.widgets;

import android.support.v7.widget.RecyclerView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.ui.common.CommonNoticeActivity;
import com.qualanex.tiantianfa.ui.my.MyAwardDetailActivity;
import com.qualanex.tiantianfa.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertNull(list.findViewById(R.id.tv_retry));
    }

    @Test
    public void aRefusedCallShowsTheErrorViewAndRetryReloads() {
        TestApi.server();
        Utils.clearUserData();
        RecyclerView list = Robolectric.buildActivity(CommonNoticeActivity.class).setup().get().findViewById(R.id.recyclerView);
        Screens.await(() -> list.findViewById(R.id.tv_retry) != null);
        TestApi.loginDemo();
        list.findViewById(R.id.tv_retry).performClick();
        Screens.await(() -> list.findViewById(R.id.content_tv) != null);
        assertFalse(Screens.hasText(list, "没有更多数据了")); // a first page that is the last: no footer
    }
}
