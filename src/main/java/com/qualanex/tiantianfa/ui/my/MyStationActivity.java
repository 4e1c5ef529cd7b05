/*
 * Shows the user's stations: a summary of counts and money loaded from the server, plus a two-page
 * pager with a tab strip and a sliding indicator. initView finds the views, starts the summary
 * request, and builds the pager over a shared fragment list. It then wires the tab clicks, the
 * page changes and the back button. The indicator needs tabWidth, which a one-shot layout listener
 * measures after the first layout.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的电站
 */
public class MyStationActivity extends BaseActivity {

    private ViewPager viewPager;
    TextView stationCountTv;
    TextView commissionCountTv;
    TextView saleCountTv;
    private TextView moneyTv;
    private LinearLayout tabContainer;
    private LinearLayout indicatorLayout;
    /**
     * Distance in pixels between the left edges of the first two tabs. It stays 0 until the first
     * layout pass, so scrolling before then leaves the indicator at the left edge.
     */
    private int tabWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_station;
    }

    private ImageView backIv;
    private TextView titleTv;

    /**
     * Page order matters: index 0 belongs to the first tab text and index 1 to the second,
     * matching onPageSelected and the tab click handlers.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setStatusBarMode(false);
        viewPager = findViewById(R.id.view_pager);
        tabContainer = findViewById(2131230992);
        indicatorLayout = findViewById(2131230993);
        stationCountTv = findViewById(2131231207);
        commissionCountTv = findViewById(R.id.component_num_tv);
        saleCountTv = findViewById(2131231160);
        moneyTv = findViewById(2131230760);
        TextView tvTab1 = findViewById(2131231293);
        TextView tvTab2 = findViewById(2131231278);
        backIv = findViewById(R.id.top_left);
        titleTv = findViewById(R.id.top_title);

        // The request is asynchronous, so the summary text views fill in later. They must be found
        // above before this call.
        loadStationInfo();

        StationOrderResultFragment stationOrderResultFragment = new StationOrderResultFragment();
        StationOrderFragment stationOrderFragment = new StationOrderFragment();
        fragments.add(stationOrderResultFragment);
        fragments.add(stationOrderFragment);
        StationPagerAdapter adapter = new StationPagerAdapter(this, getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // i is the page on the left and v is the fraction scrolled toward the next page. With
            // tabWidth 300, i 0 and v 0.5 give a margin of 150, and i 1 with v 0 gives 300, so the
            // indicator follows the finger between the tabs.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Slide the indicator along with the pager
                int leftMargin = (int) (tabWidth * v) + i * tabWidth;
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) indicatorLayout.getLayoutParams();
                linearLayoutParams.leftMargin = leftMargin;
                // Setting the params again makes the new left margin take effect on the next
                // layout.
                indicatorLayout.setLayoutParams(linearLayoutParams);
            }

            @Override
            public void onPageSelected(int i) {
                // There are only two pages, so every non-zero index highlights the second tab.
                if (i == 0) {
                    tvTab1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvTab2.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                } else {
                    tvTab1.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                    tvTab2.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ViewTreeObserver observer = indicatorLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the measurement runs once, and later layouts do
                // not change tabWidth.
                indicatorLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Needs at least two children in tabContainer to measure the step from one tab to
                // the next.
                tabWidth = tabContainer.getChildAt(1).getLeft() - tabContainer.getChildAt(0).getLeft();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("我的电站");
        tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    public void loadStationInfo() {
        // applyResultWithData unwraps the response, and bindToLifecycle ends the subscription with
        // the activity's lifecycle.
        ApiClient.getInstance().getMyStation().compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<StationInfo>>() {
            @Override
            public void onResult(BaseResultBean<StationInfo> bean) {
                StationInfo info = bean.getData();
                // Counts get Chinese label prefixes: station count, share count and shares on
                // sale. The money value is shown exactly as returned.
                stationCountTv.setText("电站数量:" + info.getSta_num());
                commissionCountTv.setText("电站份数:" + info.getCom_num());
                saleCountTv.setText("出售中份数:" + info.getSale_num());
                moneyTv.setText(info.getMoney());
            }
        });
    }

    /**
     * Serves the list owned by the activity, so the page count always equals that list's size.
     */
    public class StationPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public StationPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
