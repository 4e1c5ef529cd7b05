/*
 * Hosts the sell-record screen: three SellListFragment pages in a ViewPager, one per status code
 * "0", "1" and "2", switched by tapping the three tab labels or by swiping. While swiping, the
 * indicator under the tabs moves by setting its left margin from the scroll position and a tab
 * width measured once after the first layout. The selected page's label is tinted with the primary
 * colour. The activity registers on EventBus in initView and unregisters in onDestroy. On a
 * SELL_RECORD_REFRESH event, such as the one MySellDetailActivity posts after a cancel, it asks
 * every page to refresh.
 */
package com.qualanex.tiantianfa.ui.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.tiantianfa.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySellRecordActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.checking_tv)
    TextView checkingTv;
    @BindView(R.id.selling_tv)
    TextView sellingTv;
    @BindView(R.id.sell_tv)
    TextView sellTv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_point_view)
    LinearLayout llPointView;
    @BindView(R.id.vp_page)
    ViewPager vpPage;
    @BindView(R.id.bottom_line)
    View bottomLine;
    private Unbinder unbinder;
    /**
     * Built once in setupViewPager and read by both the adapter and onEvent, so it must be filled
     * before the adapter is attached.
     */
    private List<Fragment> fragments;

    /**
     * The horizontal distance in pixels between neighbouring tab labels. It stays 0 until the
     * first global layout, so the indicator does not move before then.
     */
    private int tabWidth;

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setStatusBarMode(false);
        unbinder = ButterKnife.bind(this);
        topTitle.setText("出售记录");
        setupViewPager();
    }

    public void setupViewPager() {
        // Each page's status code travels in its arguments Bundle, which the FragmentManager keeps
        // when it recreates a fragment.
        fragments = new ArrayList<>();
        Fragment checkingFragment = new SellListFragment();
        Fragment sellingFragment = new SellListFragment();
        Fragment soldFragment = new SellListFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("type", "0");
        checkingFragment.setArguments(bundle0);
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        sellingFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        soldFragment.setArguments(bundle2);
        fragments.add(checkingFragment);
        fragments.add(sellingFragment);
        fragments.add(soldFragment);
        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        // The adapter reads the fragments list, so the list is filled above before it is attached.
        vpPage.setAdapter(pagerAdapter);
        vpPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //偏移距离
                int leftMargin = (int) (tabWidth * positionOffset) + position * tabWidth;
                //改变View的左边距
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPointView.getLayoutParams();

                // The margin is the current page times tabWidth, plus the fraction scrolled toward
                // the next page. With tabWidth 200, position 1 and offset 0.5, that gives 200 +
                // 100 = 300 px.
                layoutParams.leftMargin = leftMargin;
                // Setting the params back is what makes the indicator re-layout at the new margin.
                llPointView.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2, and any higher one, falls to the last branch, which highlights the
                // third label.
                if (position == 0) {
                    checkingTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    sellingTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    sellTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                } else if (position == 1) {
                    checkingTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    sellingTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    sellTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                } else {
                    checkingTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    sellingTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    sellTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //布局加载完毕后计算指示条每页的偏移距离
        llPointView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // This runs once, because the listener removes itself on the first layout pass. It
            // then measures the gap between the left edges of the first two children of
            // llContainer, which needs at least two children there.
            @Override
            public void onGlobalLayout() {
                //当布局加载完毕  将观察者 移除
                llPointView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取间距  起始点
                //偏移的距离  下标0 起始位置为0
                tabWidth = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_record;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields, so nothing may touch them after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.top_left, R.id.checking_tv, R.id.selling_tv, R.id.sell_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.checking_tv:
                // When the page changes, setCurrentItem still fires onPageSelected, so the label
                // colours update the same way as after a swipe.
                vpPage.setCurrentItem(0);
                break;
            case R.id.selling_tv:
                vpPage.setCurrentItem(1);
                break;
            case R.id.sell_tv:
                vpPage.setCurrentItem(2);
                break;
        }
    }

    /**
     * 接收出售记录刷新事件,刷新各列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForumFilterBean event) {
        String eventType = event.type;
        // A switch on a String needs EventType.SELL_RECORD_REFRESH to be a compile-time constant.
        // Any other event type is ignored.
        switch (eventType) {
            case EventType.SELL_RECORD_REFRESH:
                for (int i = 0; i < fragments.size(); i++) {
                    // The cast holds because setupViewPager puts only SellListFragment instances
                    // into the list.
                    SellListFragment fragment = (SellListFragment) fragments.get(i);
                    fragment.refreshData();
                }
                break;
        }
    }

    /**
     * Both the count and the pages come from the outer fragments list. getItem returns the
     * pre-built instance at that index instead of creating one.
     */
    class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
