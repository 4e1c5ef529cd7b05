/*
 * Shows one product: it reads a product id and a type flag from the launching Intent, fetches the
 * product from one of two endpoints chosen by that flag, and fills the header views, a banner and
 * a four-tab pager from the returned ProductInfo. The pager is built only on the first response;
 * later reloads refresh the header and the station tab but keep the existing pages. The buy button
 * routes either to real-name authentication or to the order screen. onActivityResult either
 * reloads the product or marks it as bought. productInfo stays null until the first response
 * arrives, and the click handlers check for that.
 */
package com.qualanex.tiantianfa.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.ProductInfo;
import com.qualanex.tiantianfa.ui.common.ShareDialog;
import com.qualanex.tiantianfa.ui.my.MyRealNameAuthActivity;
import com.qualanex.tiantianfa.utils.BannerImageLoader;
import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BannerBean;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ReflectUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.ScrollableHelper;
import com.qualanex.toolslibrary.widget.ScrollableLayout;
import com.qualanex.tiantianfa.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.top_iv_right)
    ImageView topIvRight;
    @BindView(R.id.banner_ll)
    Banner homeBannerLl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.year_income_tv)
    TextView yearIncomeTv;
    @BindView(R.id.time_investment_tv)
    TextView timeInvestmentTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.progress_bar)
    ProgressBarView progressBar;
    @BindView(R.id.sell_num_tv)
    TextView sellNumTv;
    @BindView(R.id.available_num_tv)
    TextView availableNumTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.buy_now_tv)
    TextView buyNowTv;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.all_num_tv)
    TextView all_num_tv;
    @BindView(R.id.station_time_tv)
    TextView station_time_tv;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;

    //电站id
    private String productId;
    /**
     * Product kind from the "type" extra: 0 selects the goods endpoint and the start-time label,
     * and 1 selects the sale endpoint and the end-time label. Any other value leaves the screen
     * unfilled, because loadProduct matches neither branch.
     */
    private int type = 0;

    /**
     * Set to 1 only when a started screen returns result code 200; after that the buy button
     * closes this screen instead of starting a purchase.
     */
    private int purchased = 0;


    /**
     * Tab titles in pager order, where index i names fragments.get(i), so the four entries must
     * stay in step with the four pages added in setupPager.
     */
    public static final String[] tabTitles = {"规则介绍", "电站详情", "发电详情", "相关文件"};
    /**
     * Pager pages, empty until the first product response; setupPager fills the list once, and
     * loadProduct reads index 1 as the station page.
     */
    private List<Fragment> fragments;
    /**
     * Latest loaded product, null before the first response and replaced on every reload.
     */
    public ProductInfo productInfo;
    @Override
    protected void initView() {
        setImmersive(false);

        // Binding must happen before any bound view below is touched; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);

        topIvRight.setVisibility(View.VISIBLE);
        topTitle.setText("产品详情");
        all_num_tv.setVisibility(View.INVISIBLE);
        fragments = new ArrayList<>();

        Intent intent = getIntent();

        // Defaults to 0 when the extra is absent, so a caller that passes only "id" gets the goods
        // endpoint and start-time label.
        type = intent.getIntExtra("type", 0);
        productId = intent.getStringExtra("id");

        if(type == 0){
            station_time_tv.setText(getResources().getString(R.string.station_time));
        }else{
            station_time_tv.setText(getResources().getString(R.string.station_end_time));
        }

        // Asynchronous: the views are filled later, in the observer's onResult.
        loadProduct(type,productId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. A result of 100 re-fetches the product so that
        // fields such as is_real are read again, and 200 records a finished purchase.
        if(resultCode == 100){
            loadProduct(type,productId);
        }else if(resultCode == 200){
            purchased = 1;
            buyNowTv.setText("购买成功");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left,R.id.buy_now_tv,R.id.top_iv_right})
    public void onViewClicked(View view) {
        // Only the buy branch sets clazz. The shared tail below starts an activity only when one
        // was chosen, and uses startActivityForResult whenever requestCode is non-zero.
        Intent intent = new Intent();
        Class<?> clazz = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_iv_right:
                {
                    // Sharing needs the goods id, so taps before the first response do nothing.
                    if (null != productInfo) {
                        ShareDialog dialog =  ShareDialog.newInstance("天天发共享电站","我正在使用天天发共享电站，快来一起使用吧...", productInfo.getGoods_id());
                        dialog.show(getSupportFragmentManager());

                    }
                }
                break;
            case R.id.buy_now_tv:
                // The checks run in this order: an already bought product closes the screen, and a
                // product not yet loaded does nothing. A user who is not real-name verified gets
                // authentication with request code 100. goods_state 2 shows a sold-out toast, and
                // otherwise the order screen opens with request code 200, carrying the same id and
                // type.
                if (purchased == 1) {//已经购买
                    finish();
                } else {
                    if (null != productInfo) {
                        if (productInfo.getIs_real() == 1) {
                            if (productInfo.getGoods_state() == 2) {
                                ToastUtils.show("已经售罄");
                            } else {
                                clazz = OrderActivity.class;
                                requestCode = 200;
                                intent.putExtra("id", productId);
                                intent.putExtra("type", type);
                            }
                        } else {
                            ToastUtils.show("需要认证个人信息后方可认筹电站产品");
                            startActivityForResult(new Intent(this, MyRealNameAuthActivity.class), 100);
                        }
                    }
                }
                break;
        }

        if (clazz != null) {
            intent.setClass(this, clazz);
            if (requestCode != 0) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        }
    }


    /**
     * Fetches the product for the given type and, on success, fills every header view. Both
     * branches run the same steps and differ only in the endpoint called, and type values other
     * than 0 and 1 issue no request.
     */
    public void loadProduct(final int type,String productId){
        if(type == 0){
            ApiClient.getInstance().getGoodsInfo(productId).compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<ProductInfo>>() {
                @Override
                public void onResult(BaseResultBean<ProductInfo> result) {
                    productInfo = result.getData();

                    // Each banner URL becomes a BannerBean whose banner and ap ids are its index;
                    // for example, two URLs give ids 0 and 1.
                    List<BannerBean>  mBannerList = new ArrayList<>();
                    String[] goodsBanners = productInfo.getGoods_banner();
                    for (int i = 0; i < goodsBanners.length; i++) {
                        BannerBean mBannerBean = new BannerBean();
                        mBannerBean.setBanner_id(i);
                        mBannerBean.setAp_id(i);
                        mBannerBean.setB_image(goodsBanners[i]);
                        mBannerList.add(mBannerBean);
                    }

                    setupBanner(mBannerList);

                    tvTitle.setText(productInfo.getGoods_name());
                    yearIncomeTv.setText(productInfo.getGoods_jj());
                    timeInvestmentTv.setText(productInfo.getGoods_years());
                    priceTv.setText(productInfo.getGoods_price());

                    // Percentage sold is sales / (remaining + sales) * 100, truncated by the int
                    // cast. Sales "30" with kucun "70" gives 30, and sales "1" with kucun "2"
                    // gives 33.33, shown as 33. If both are "0" the division is 0.0/0.0, which is
                    // NaN and casts to 0. Non-numeric text makes the Double constructor throw
                    // NumberFormatException.
                    int progress = (int) ((new Double(productInfo.getGoods_sales()) / (new Double(productInfo.getGoods_kucun()) + new Double(productInfo.getGoods_sales()))) * 100);
                    progressBar.setProgress(progress);
                    sellNumTv.setText(productInfo.getGoods_sales());
                    availableNumTv.setText(productInfo.getGoods_kucun());

                    // Does nothing on reloads once the pages exist, which is why the station page
                    // is refilled explicitly just below.
                    setupPager(productInfo);

                    // Index 1 is the station page only because setupPager adds it second, so
                    // changing the page order breaks this cast.
                    ProductDetailStationFragment fragment = (ProductDetailStationFragment) fragments.get(1);
                    fragment.fillStationInfo(productInfo);


                    ReflectUtils.changeTabLength(tabs, 20);
                    // State 2 is the same value the buy handler treats as sold out.
                    if (productInfo.getGoods_state() == 2) {//已售罄
                        stateIv.setVisibility(View.VISIBLE);
                        buyNowTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_5_bk));
                    }
                }
            });
        }else if(type == 1){
            // Identical to the type 0 branch apart from the endpoint, so an edit to one branch
            // must be mirrored in the other.
            ApiClient.getInstance().getSaleGoodsDetail(productId).compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<ProductInfo>>() {
                @Override
                public void onResult(BaseResultBean<ProductInfo> result) {
                    productInfo = result.getData();

                    List<BannerBean>  mBannerList = new ArrayList<>();
                    String[] goodsBanners = productInfo.getGoods_banner();
                    for (int i = 0; i < goodsBanners.length; i++) {
                        BannerBean mBannerBean = new BannerBean();
                        mBannerBean.setBanner_id(i);
                        mBannerBean.setAp_id(i);
                        mBannerBean.setB_image(goodsBanners[i]);
                        mBannerList.add(mBannerBean);
                    }

                    setupBanner(mBannerList);

                    tvTitle.setText(productInfo.getGoods_name());
                    yearIncomeTv.setText(productInfo.getGoods_jj());
                    timeInvestmentTv.setText(productInfo.getGoods_years());
                    priceTv.setText(productInfo.getGoods_price());

                    int progress = (int) ((new Double(productInfo.getGoods_sales()) / (new Double(productInfo.getGoods_kucun()) + new Double(productInfo.getGoods_sales()))) * 100);
                    progressBar.setProgress(progress);
                    sellNumTv.setText(productInfo.getGoods_sales());
                    availableNumTv.setText(productInfo.getGoods_kucun());

                    setupPager(productInfo);
                    ProductDetailStationFragment fragment = (ProductDetailStationFragment) fragments.get(1);
                    fragment.fillStationInfo(productInfo);


                    ReflectUtils.changeTabLength(tabs, 20);
                    if (productInfo.getGoods_state() == 2) {//已售罄
                        stateIv.setVisibility(View.VISIBLE);
                        buyNowTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_5_bk));
                    }
                }
            });
        }

    }


    /**
     * Turns the banners into their b_image URLs in list order and hands them to the Banner view; a
     * null or empty list hides the banner instead.
     */
    private void setupBanner(final List<BannerBean> banners) {
        // Guards against the binding having been cleared, which sets this field to null.
        if (null == homeBannerLl) {
            return;
        }
        List<String> imgs;
        if (null != banners && !banners.isEmpty()) {
            imgs = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                imgs.add(banners.get(i).getB_image());
            }
        } else {
            imgs = new ArrayList<>();
        }
        if (imgs.isEmpty()) {
            homeBannerLl.setVisibility(View.GONE);
        } else {
            homeBannerLl.setVisibility(View.VISIBLE);
            //设置图片加载器
            homeBannerLl.setImages(imgs).setImageLoader(new BannerImageLoader()).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (!banners.isEmpty()) {
                        String b_url = banners.get(position).getB_url();
                    }
                }
            }).start();
        }
    }

    /**
     * Builds the four pages once from the first ProductInfo, so their URLs stay those of the first
     * response on reloads. Pages 0, 2 and 3 are the same fragment class, each given type 3, a page
     * URL and an empty title. Page 1 is the station page; it gets no arguments and is filled
     * through fillStationInfo.
     */
    public void setupPager(ProductInfo productInfo) {
        if (!fragments.isEmpty()) return; // 重新加载时沿用已建好的四页
        ProductDetailRulerFragment fragment1 = new ProductDetailRulerFragment();
        ProductDetailStationFragment fragment2 = new ProductDetailStationFragment();
        ProductDetailRulerFragment fragment3 = new ProductDetailRulerFragment();
        ProductDetailRulerFragment fragment4 = new ProductDetailRulerFragment();

        Bundle rulesArgs = new Bundle();
        rulesArgs.putInt("type",3);
        rulesArgs.putString("url",productInfo.getRules_url());
        rulesArgs.putString("title","");
        fragment1.setArguments(rulesArgs);

        Bundle situationArgs = new Bundle();
        situationArgs.putInt("type", 3);
        situationArgs.putString("url", productInfo.getSituation_url());
        situationArgs.putString("title", "");
        fragment3.setArguments(situationArgs);

        Bundle fileArgs = new Bundle();
        fileArgs.putInt("type",3);
        fileArgs.putString("url",productInfo.getFile_url());
        fileArgs.putString("title","");
        fragment4.setArguments(fileArgs);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page is cast to ScrollableContainer, so each fragment in the list must
                // implement it or selecting its tab throws ClassCastException. The cast result
                // tells scrollableLayout which page scrolls inside it.
                ScrollableHelper.ScrollableContainer pageFragment = (ScrollableHelper.ScrollableContainer) fragments.get(position);
                scrollableLayout.getHelper().setCurrentScrollableContainer(pageFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is shown first and gets no page-selected event, so its container is set by hand.
        scrollableLayout.getHelper().setCurrentScrollableContainer(fragment1);
        // Tabs take their labels from the adapter's getPageTitle, so this call must follow
        // setAdapter.
        tabs.setupWithViewPager(vp);
    }


    /**
     * Pager adapter over the activity's own fragment list rather than a copy. getCount follows
     * that list, and titles are indexed by the same position, so titles needs at least as many
     * entries as the list.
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
