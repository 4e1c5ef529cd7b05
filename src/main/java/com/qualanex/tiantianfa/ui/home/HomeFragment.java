/*
 * Home tab. It fills a banner, a product list and an article list from one home-index request, and
 * shows an unread marker from a message-count request. Taps go to web pages, a contact dialog, the
 * notice screen or EventBus events. initView binds the views, sets up the header, starts both
 * requests and hooks pull-to-refresh to reload only the home index. loadHomeIndex also stores
 * aboutUsId and safetyNewId, which onViewClicked later appends to page URLs, and saves the phone
 * number under the "contact" preference.
 */
package com.qualanex.tiantianfa.ui.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.ArticleBean;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.HomeIndexInfo;
import com.qualanex.tiantianfa.beans.NoticeBean;
import com.qualanex.tiantianfa.beans.ProductBean;
import com.qualanex.tiantianfa.ui.common.CommonNoticeActivity;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.ui.product.ProductDetailActivity;
import com.qualanex.tiantianfa.utils.BannerImageLoader;
import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullListView;
import com.qualanex.toolslibrary.library.nestfulllistview.NestListAdapter;
import com.qualanex.toolslibrary.library.nestfulllistview.NestViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BannerBean;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.utils.PreferenceUtils;
import com.qualanex.toolslibrary.utils.StatusBarUtils;
import com.qualanex.tiantianfa.ui.my.ContactDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.top_left)
    ImageView topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_iv_right)
    ImageView topIvRight;
    @BindView(R.id.unread_iv)
    ImageView unread_iv;
    @BindView(R.id.home_banner_ll)
    Banner homeBannerLl;

    /**
     * Set in initView by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.bottom_line)
    View bottomLine;


    @BindView(R.id.nestFullListView1)
    NestFullListView productNestFullListView;
    @BindView(R.id.nestFullListView2)
    NestFullListView articleNestFullListView;
    @BindView(R.id.share_power_station_ll)
    LinearLayout sharePowerStationLl;
    @BindView(R.id.security_ll)
    LinearLayout securityLl;
    @BindView(R.id.about_us_ll)
    LinearLayout aboutUsLl;
    @BindView(R.id.contact_service_ll)
    LinearLayout contactServiceLl;
    @BindView(R.id.product_more_tv)
    TextView productMoreTv;
    @BindView(R.id.article_more_tv)
    TextView articleMoreTv;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    /**
     * Both stay empty until loadHomeIndex succeeds, so a tap before that builds a URL that ends
     * right after "id/".
     */
    private String aboutUsId = "";
    private String safetyNewId = "";


    /**
     * A count above zero shows the unread marker and zero hides it; for example, 3 shows it and 0
     * hides it. Pull-to-refresh does not call this.
     */
    public void loadNotice(){
        ApiClient.getInstance().getMessageCount()
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<NoticeBean>>() {
                    @Override
                    public void onResult(BaseResultBean<NoticeBean> bean) {

                        if(bean.getData().getCount()>0){
                            unread_iv.setVisibility(View.VISIBLE);
                        }else{
                            unread_iv.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * A new adapter is made on every call, so a refresh replaces both lists instead of appending
     * to them.
     */
    public void loadHomeIndex() {
        ApiClient.getInstance().getHomeIndex()
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<HomeIndexInfo>>() {
                    @Override
                    public void onResult(BaseResultBean<HomeIndexInfo> bean) {
                        setBanners(bean.getData().getBanner_info());
                        //商品列表
                        ProductAdapter productAdapter = new ProductAdapter(2131427419, bean.getData().getGoods_info());
                        productNestFullListView.setAdapter(productAdapter);
                        //文章列表
                        ArticleAdapter articleAdapter = new ArticleAdapter(2131427417, bean.getData().getNews_info());
                        articleNestFullListView.setAdapter(articleAdapter);
                        //关于我们的id
                        aboutUsId = bean.getData().getAbout_us();
                        //安全保障
                        safetyNewId = bean.getData().getSafety_new();
                        //联系客服
                        PreferenceUtils.put("contact",bean.getData().getTel());
                        // The spinner is stopped on success here and on failure in onError, so a
                        // refresh never leaves it running.
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipe.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initView, which sets the bound fields to null.
        unbinder.unbind();
    }

    @OnClick({R.id.share_power_station_ll, R.id.security_ll, R.id.about_us_ll, R.id.contact_service_ll, R.id.product_more_tv, R.id.article_more_tv, R.id.top_iv_right})
    public void onViewClicked(View view) {
        // One handler serves all seven ids in the @OnClick list; the switch picks the action by
        // view id.
        switch (view.getId()) {
            //共享电站
            case R.id.share_power_station_ll:
                WebViewActivity.start(getContext(), "共享电站", "http://portal.example/api/news/swiper/id/43");
                break;
            //安全保障
            case R.id.security_ll:
                // The id stored by loadHomeIndex is appended to the page path.
                WebViewActivity.start(getContext(), "安全保障", "http://portal.example/api/news/swiper/id/" + safetyNewId);
                break;
            //关于我们
            case R.id.about_us_ll:
                WebViewActivity.start(getContext(), "关于我们", "http://portal.example/api/news/swiper/id/" + aboutUsId);
                break;
            //联系客服
            case R.id.contact_service_ll:
                ContactDialog.newInstance().show(getFragmentManager());
                break;
            //产品更多
            case R.id.product_more_tv:
                // No navigation happens here; the event, with type PRODUCT_MORE and two empty
                // strings, is posted on the default bus for its subscribers.
                ForumFilterBean bean = new ForumFilterBean(EventType.PRODUCT_MORE, "", "");
                EventBus.getDefault().post(bean);
                break;
            //文章更多
            case R.id.article_more_tv:
                ForumFilterBean bean1 = new ForumFilterBean(EventType.ARTICLE_MORE, "", "");
                EventBus.getDefault().post(bean1);
                break;
            case R.id.top_iv_right:
                // context is taken from BaseFragment.
                startActivity(new Intent(context, CommonNoticeActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        // Binding must come first, because every following line uses bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        StatusBarUtils.fitStatusBar(ll_container);
        topLeft.setVisibility(View.GONE);
        topTitle.setText("天天发共享电站");
        topIvRight.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.GONE);
        topIvRight.setImageDrawable(getResources().getDrawable(2131165539));
        // The first load fires both requests; a later refresh reloads only the home index.
        loadHomeIndex();
        loadNotice();
        swipe.setColorSchemeResources(R.color.colorPrimaryDark,R.color.colorPrimary);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on explicitly, then loadHomeIndex turns it off on success
                // or error.
                swipe.setRefreshing(true);
                loadHomeIndex();
            }
        });
    }

    /**
     * 首页banner
     */
    private void setBanners(final List<BannerBean> list) {
        // Returns when the banner field is null, for example after unbind has cleared the bound
        // fields.
        if (homeBannerLl == null) {
            return;
        }
        final List<String> images;
        // A null or empty list leaves images empty, which hides the banner instead of starting it.
        if (list != null && !list.isEmpty()) {
            images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                images.add(list.get(i).getB_image());
            }
        } else {
            images = new ArrayList<>();
        }
        if (images.isEmpty()) {
            homeBannerLl.setVisibility(View.GONE);
        } else {
            homeBannerLl.setVisibility(View.VISIBLE);
            homeBannerLl.setImages(images)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // position indexes list in the same order as images, so a click opens
                            // the URL that belongs to the tapped image.
                            if(!list.isEmpty()){
                                String url = list.get(position).getB_url();
                                WebViewActivity.start(getContext(), "", url);
                            }
                        }
                    })
                    .start();
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427418;
    }

    /**
     * Binds one ProductBean into a row and opens the product detail page when the card is tapped.
     */
    class ProductAdapter extends NestListAdapter<ProductBean> {
        public ProductAdapter(int layoutId, List<ProductBean> datas) {
            super(layoutId, datas);
        }

        @Override
        public void onBind(int position, final ProductBean item, NestViewHolder helper) {
            ProgressBarView progressBarView=helper.getView(R.id.progress_bar_chart);
            TextView title=helper.getView(R.id.tv_title);
            TextView introduce=helper.getView(R.id.tv_introduce);
            TextView goods_years=helper.getView(R.id.tv_goods_years);
            TextView goods_price=helper.getView(R.id.tv_goods_price);
            TextView goods_remaining=helper.getView(R.id.tv_goods_remaining);
            TextView goods_sales=helper.getView(R.id.tv_goods_sales);
            TextView goods_kucun=helper.getView(R.id.tv_goods_kucun);
            ImageView state = helper.getView(R.id.state_iv);
            title.setText(item.getGoods_name());
            goods_years.setText(item.getGoods_years());
            goods_price.setText(item.getGoods_price());
            goods_remaining.setText("共"+item.getGoods_remaining()+"份");
            introduce.setText(item.getGoods_jj());
            goods_sales.setText(item.getGoods_sales());
            goods_kucun.setText(item.getGoods_kucun());
            // sold share in percent of sold plus remaining stock
            progressBarView.setProgress((int)(new Double(item.getGoods_sales())/(new Double(item.getGoods_kucun())+(new Double(item.getGoods_sales())))*100));

            // Goods state 2 shows the state image.
            if(item.getGoods_state()==2){
                state.setVisibility(View.VISIBLE);
            }
            helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail page with type 0 and this item's goods id.
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", item.getGoods_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds one ArticleBean into a row and opens the article page for its id when the card is
     * tapped.
     */
    class ArticleAdapter extends NestListAdapter<ArticleBean> {
        public ArticleAdapter(int layoutId, List<ArticleBean> datas) {
            super(layoutId, datas);
        }

        @Override
        public void onBind(int position, final ArticleBean item, NestViewHolder helper) {
            ImageView image=helper.getView(R.id.iv_img);
            TextView title=helper.getView(R.id.tv_content);
            TextView time=helper.getView(R.id.tv_time);
            ImageUtils.loadImage(image,item.getImage_url());
            title.setText(item.getTitle());
            // The creation time is shown as given, after a fixed label.
            time.setText("发布时间："+item.getCreate_time());
            helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(context, "文章详情", "http://portal.example//api/news/swiper/id/"+item.getId());
                }
            });
        }
    }
}
