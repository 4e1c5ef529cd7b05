/*
 * Shows purchase records as three swipeable BuyOrderFragment pages, each given a distinct "type"
 * argument. Tapping one of the three tab labels moves the pager to the matching page. Selecting a
 * page colours the current label with colorPrimary and the others grey. Scrolling slides
 * llPointView by a step width that is measured once after layout. The pages list is filled in
 * loadPages and read by the inner adapter, so it must be filled before the adapter is set on the
 * pager.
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

import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.tiantianfa.R;

import java.util.ArrayList;
import java.util.List;

public class MyBuyRecordActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.waitPayTv)
    TextView waitPayTv;
    @BindView(R.id.expiredTv)
    TextView expiredTv;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_pointView)
    LinearLayout llPointView;
    @BindView(R.id.vpPage)
    ViewPager vpPage;

    private Unbinder unbinder;
    /**
     * Pixel distance between the first two children of llContainer. It stays 0 until the first
     * layout pass, so any scroll before then keeps the indicator at margin 0.
     */
    private int indicatorWidth;
    /**
     * Holds the pages in order 0, 1, 2. It is read by BuyRecordPagerAdapter for both its count and
     * its items.
     */
    private List<Fragment> pages;
    @Override
    protected int getLayoutId() {
        return 2131427435;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("购买记录");
        loadPages();

    }

    public void loadPages(){
        // The three pages are separate instances of the same fragment class, told apart only by
        // their argument bundles.
        pages = new ArrayList<>();
        Fragment unpaidPage =  new BuyOrderFragment();
        Fragment completedPage =  new BuyOrderFragment();
        Fragment cancelledPage =  new BuyOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type","1");
        unpaidPage.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("type","2");
        completedPage.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("type","3");
        cancelledPage.setArguments(bundle2);

        pages.add(unpaidPage);
        pages.add(completedPage);
        pages.add(cancelledPage);

        // The adapter is set only after pages is filled, because getCount and getItem read that
        // list.
        BuyRecordPagerAdapter pagerAdapter = new BuyRecordPagerAdapter(getSupportFragmentManager());
        vpPage.setAdapter(pagerAdapter);

        vpPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The left margin follows the swipe. For example, with indicatorWidth 200,
                // position 1 and positionOffset 0.5, the margin is 100 + 200 = 300 pixels.
                int leftmagrin = (int) (indicatorWidth * positionOffset) + position * indicatorWidth;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPointView.getLayoutParams();
                layoutParams.leftMargin = leftmagrin;
                llPointView.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 highlights waitPayTv, 1 highlights expiredTv, and any other index
                // highlights finishTv, matching the tab-to-page mapping in onViewClicked.
                if(i == 0){
                    waitPayTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    expiredTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    finishTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }else if(i == 1){
                    waitPayTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    expiredTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    finishTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }else{
                    waitPayTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    expiredTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    finishTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        llPointView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the width is measured once.
                // llContainer must have at least two children by then.
                llPointView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取视图生成之后每个小圆点之间的距离
                indicatorWidth = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
    @OnClick({R.id.top_left, R.id.waitPayTv, R.id.expiredTv, R.id.finishTv})
    public void onViewClicked(View view) {
        // Each tab label maps to a page index. The pager's change listener then updates the label
        // colours.
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.waitPayTv:
                vpPage.setCurrentItem(0);
                break;
            case R.id.expiredTv:
                vpPage.setCurrentItem(1);
                break;
            case R.id.finishTv:
                vpPage.setCurrentItem(2);
                break;
        }
    }
    /**
     * Backed by the shared pages list, so its count is that list's size, three here.
     */
    class BuyRecordPagerAdapter extends FragmentPagerAdapter {

        public BuyRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
