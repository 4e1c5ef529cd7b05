/*
 * Lists system notices using the paging framework of BaseListActivity and marks a notice as read
 * when it is opened. initViews binds the title view and builds a row adapter over the inherited
 * items list; each row shows time and content, plus a marker that is visible only when status is
 * 2. Tapping a row starts CommonNoticeDetailActivity with the notice as a parcelable extra and
 * then calls markAsRead. On success, markAsRead sets that item's status to 1, redraws the list and
 * posts a NOTICE_STATE event on the default EventBus. requestPage fetches the message list, and
 * onDestroy releases the ButterKnife binding.
 */
package com.qualanex.tiantianfa.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.NoticeBean;
import com.qualanex.tiantianfa.widgets.BaseListActivity;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.qualanex.tiantianfa.R;

import java.util.Map;

public class CommonNoticeActivity extends BaseListActivity<NoticeBean> {


    private BaseRecyclerAdapter<NoticeBean> adapter;
    private Unbinder unbinder;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    protected int getLayoutId() {
        return 2131427387;
    }

    @Override
    protected void initViews() {
        // Binds against the activity's own content view, filling topTitle and wiring the back view
        // to onViewClicked.
        unbinder = ButterKnife.bind(this);
        topTitle.setText("系统消息");
        adapter = new BaseRecyclerAdapter<NoticeBean>(items) {
            @Override
            protected void convert(BaseViewHolder holder, final NoticeBean bean, final int position) {
                TextView timeTv = holder.getView(R.id.time_tv);
                ImageView redIv = holder.getView(2131231201);
                TextView contentTv = holder.getView(R.id.content_tv);

                timeTv.setText(bean.getCreate_time_text());
                // Status 2 shows the marker and every other value hides it; markAsRead later sets
                // status 1, so the marker disappears on the next redraw.
                if (bean.getStatus() == 2) {
                    redIv.setVisibility(View.VISIBLE);
                }else {
                    redIv.setVisibility(View.GONE);
                }
                contentTv.setText(bean.getContent());

                // The listener is set on each bind, replacing the one left by whichever item the
                // recycled row showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), CommonNoticeDetailActivity.class);

                        Bundle bundle = new Bundle();
                        // The key notice must match the key CommonNoticeDetailActivity reads back
                        // from its extras.
                        bundle.putParcelable("notice", bean);
                        intent.putExtras(bundle);
                        startActivity(intent);

                        // The detail screen is started first, and the read request is sent without
                        // waiting on it, using the id and position captured when this row was
                        // bound.
                        markAsRead(bean.getId(), position);
                    }
                });

            }

            @Override
            protected int getItemLayoutId(int position) {
                return 2131427389;
            }
        };


    }

    @Override
    @NonNull
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.top_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }

    /**
     * 标记成已读
     */
    public void markAsRead(String id, final int position) {
        // The call passes through applyResult and is bound to the DESTROY event, so the result
        // handler stops running once the activity is destroyed.
        ApiClient.getInstance().setMessageStatus(id)
                .compose(ApiClient.<BaseResultBean>applyResult())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        // The item is looked up by the position captured at bind time and changed
                        // in place, so the object held in items now carries status 1.
                        NoticeBean noticeBean = items.get(position);
                        noticeBean.setStatus(1);
                        // Redrawing every row re-runs convert, which hides the marker for the item
                        // now at status 1.
                        adapter.notifyDataSetChanged();

                        //通知小红点
                        ForumFilterBean bean = new ForumFilterBean(EventType.NOTICE_STATE, "", "");
                        // Subscribers on the default bus receive this bean with type NOTICE_STATE
                        // and two empty strings.
                        EventBus.getDefault().post(bean);
                    }
                });
    }



    @Override
    public Observable<BaseResultBean<ResultListBean<NoticeBean>>> requestPage(@NonNull Map map) {
        return ApiClient.getInstance().getMessageList();
    }
}
