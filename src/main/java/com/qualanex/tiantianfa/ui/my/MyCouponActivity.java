/*
 * Shows coupons as three swipeable pages (FragmentUnUseCoupon, FragmentUsedCoupon and
 * FragmentExpiredCoupon) behind a tab row with a sliding indicator. Tapping a tab label moves the
 * pager to that page. Selecting a page colours the current label with colorPrimary and the others
 * grey. Scrolling shifts llPointView by the gap between the first two children of llContainer,
 * measured once after layout. loadPages fills the shared pages list before the adapter that reads
 * it is attached. Views bound in initView are released in onDestroy.
 */
package com.qualanex.tiantianfa.ui.my;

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

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.unUse_tv)
    TextView unUseTv;
    @BindView(R.id.used_tv)
    TextView usedTv;
    @BindView(R.id.expired_tv)
    TextView expiredTv;

    @BindView(R.id.vp_page)
    ViewPager vpPage;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_point_view)
    LinearLayout llPointView;


    private Unbinder unbinder;
    private List<Fragment> pages;
    /**
     * Stays 0 until the first global layout has measured it, so early scroll events keep the
     * indicator at margin 0.
     */
    private int indicatorWidth;


    @Override
    protected int getLayoutId() {
        return 2131427439;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        // The divider is hidden on this screen before the pages are loaded.
        bottomLine.setVisibility(View.GONE);
        topTitle.setText("优惠券");
        loadPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.top_left, R.id.unUse_tv, R.id.used_tv, R.id.expired_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.unUse_tv:
                vpPage.setCurrentItem(0);
                break;
            case R.id.used_tv:
                vpPage.setCurrentItem(1);
                break;
            case R.id.expired_tv:
                vpPage.setCurrentItem(2);
                break;
        }
    }

    public void loadPages() {
        // Each page here is its own fragment class and is given no arguments.
        pages = new ArrayList<>();

        FragmentUnUseCoupon fragmentUnUseCoupon = new FragmentUnUseCoupon();
        FragmentUsedCoupon fragmentUsedCoupon = new FragmentUsedCoupon();
        FragmentExpiredCoupon fragmentExpiredCoupon = new FragmentExpiredCoupon();

        pages.add(fragmentUnUseCoupon);
        pages.add(fragmentUsedCoupon);
        pages.add(fragmentExpiredCoupon);

        // Attached only after pages is filled, since getCount and getItem read that list.
        CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        vpPage.setAdapter(couponPagerAdapter);

        vpPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, with indicatorWidth 150, position 0 and positionOffset 0.4, the
                // margin is 60 pixels. On page 2 at rest it is 300 pixels.
                int leftmagrin = (int) (indicatorWidth * positionOffset) + position * indicatorWidth;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPointView.getLayoutParams();
                layoutParams.leftMargin = leftmagrin;
                llPointView.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 highlights unUseTv, 1 highlights usedTv, and any other index highlights
                // expiredTv. This matches the mapping in onViewClicked.
                if(i == 0){
                    unUseTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    usedTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    expiredTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }else if(i == 1){
                    unUseTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    usedTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    expiredTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }else{
                    unUseTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    usedTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    expiredTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        llPointView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the gap is measured on the first layout only.
                // llContainer needs at least two children by then.
                llPointView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取视图生成之后每个小圆点之间的距离
                indicatorWidth = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
            }
        });
    }

    /**
     * Serves the fragments straight from the shared pages list, so it reports three pages.
     */
    class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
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
