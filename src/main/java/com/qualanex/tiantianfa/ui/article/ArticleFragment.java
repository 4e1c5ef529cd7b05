/*
 * Shows a paged list of articles using the list machinery inherited from BaseListFragment.
 * initViews binds the views and builds a row adapter over the inherited items list, getAdapter
 * hands that adapter back, and requestPage supplies the network call for a page by passing its
 * request map unchanged to ApiClient.getNewsList. Each row shows an image, a title and a publish
 * time, and tapping the row opens the article URL in WebViewActivity. The ButterKnife binding made
 * in initViews is released in onDestroyView, so initViews must have run before the view is
 * destroyed.
 */
package com.qualanex.tiantianfa.ui.article;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.ArticleBean;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.widgets.BaseListFragment;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.utils.ViewUtils;

import java.util.Map;

public class ArticleFragment extends BaseListFragment<ArticleBean> {

    private BaseRecyclerAdapter<ArticleBean> adapter;
    private Unbinder unbinder;
    @BindView(R.id.container_ll)
    LinearLayout container_ll;

    @Override
    protected int getLayoutId() {
        return 2131427373;
    }

    @Override
    protected void initViews() {
        // Binding against rootView fills container_ll from the fragment's inflated layout; the
        // returned Unbinder is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, rootView);
        ViewUtils.adjustLayout(container_ll);
        // The adapter wraps the inherited items list itself, so whatever the base class places in
        // items is what the rows display.
        adapter = new BaseRecyclerAdapter<ArticleBean>(items) {
            @Override
            protected void convert(BaseViewHolder holder, final ArticleBean bean, int position) {
                ImageView talkIv = holder.getView(2131230940);
                TextView titleTv = holder.getView(R.id.title_tv);
                TextView timeTv = holder.getView(2131231097);
                ImageUtils.loadImage(talkIv, bean.getImage_url());
                titleTv.setText(bean.getTitle());
                // The creation time is shown exactly as the bean holds it, after a fixed label
                // meaning publish time.
                timeTv.setText("发布时间：" + bean.getCreate_time());
                holder.setOnClickListener(2131230848, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is final so each row's listener captures its own article; the
                        // screen title passed along is a fixed label meaning article details.
                        WebViewActivity.start(context, "文章详情", bean.getUrl());
                    }
                });


            }

            @Override
            protected int getItemLayoutId(int position) {
                return 2131427417;
            }
        };

    }

    @Override
    @NonNull
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call nulls container_ll; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<ArticleBean>>> requestPage(@NonNull Map map) {
        return ApiClient.getInstance().getNewsList(map);
    }
}
