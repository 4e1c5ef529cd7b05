/*
 * Hosts the two product market pages in a ViewPager with a TabLayout strip. initView binds the
 * views, adjusts the container for the status bar, builds the pages and then changes the tab
 * width. onDestroyView releases the binding.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.utils.ReflectUtils;
import com.qualanex.toolslibrary.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *商品
 */
public class ProductFragment extends BaseFragment {

    Unbinder unbinder;
    //选项卡
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.container_ll)
    LinearLayout container_ll;

    private List<Fragment> fragments;
    /**
     * Order matches the fragments list in setupTabs: index 0 titles the trade page and index 1 the
     * sell page.
     */
    public static final String[] tabTitles = {"交易市场","挂卖市场"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initView() {
        unbinder= ButterKnife.bind(this,rootView);
        StatusBarUtils.fitStatusBar(container_ll);
        setupTabs();
        // Tabs exist only after setupTabs has linked them to the pager, so the width change comes
        // after that call.
        ReflectUtils.changeTabLength(tabs, 60);
    }

    /**
     * Each call creates a new list, new page fragments and a new adapter. The pages are managed by
     * the child fragment manager, tying them to this fragment.
     */
    public void setupTabs() {
        fragments=new ArrayList<>();
        ProductTradeFragment productTradeFragment=new ProductTradeFragment();
        ProductSellFragment productSellFragment=new ProductSellFragment();
        fragments.add(productTradeFragment);
        fragments.add(productSellFragment);
        TabPagerAdapter tabPagerAdapter=new TabPagerAdapter(getChildFragmentManager(),fragments,tabTitles);
        vp.setAdapter(tabPagerAdapter);
        // Creates one tab per adapter page, labelled by getPageTitle.
        tabs.setupWithViewPager(vp);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * titles must have at least as many entries as fragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
