/*
 * Shows the user's promotion summary. initView binds the views and requests extension info from
 * ApiClient. On success the money and the count go into text views, the response is kept for later
 * clicks, and, when the member path list is present, that list fills the RecyclerView through the
 * inner MemberAdapter. memberList and extensionInfo are the state shared by the network callback,
 * the adapter and the click handler. The draw-cash button does nothing until that response has
 * arrived, and onDestroy releases the bindings made in initView.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.ExtendMemberBean;
import com.qualanex.tiantianfa.beans.ExtensionInfo;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.tiantianfa.R;

import java.util.List;

public class MyExtensionCenterActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.award_money_tv)
    TextView awardMoneyTv;
    @BindView(R.id.apply_draw_cash_tv)
    TextView applyDrawCashTv;
    @BindView(R.id.extension_num_tv)
    TextView extensionNumTv;
    @BindView(R.id.award_detail_tv)
    TextView awardDetailTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder unbinder;
    /**
     * Assigned only in the network callback, just before the adapter that reads it is installed,
     * so the adapter always has a list to read.
     */
    private List<ExtendMemberBean> memberList;
    /**
     * Stays null until the first successful response; onViewClicked relies on that to ignore
     * draw-cash taps that come before any data.
     */
    private ExtensionInfo extensionInfo;

    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields, including the title set below
        // and the views touched later by the network callback.
        unbinder = ButterKnife.bind(this);
        topTitle.setText("推广中心");
        loadExtensionInfo();
    }

    public void loadExtensionInfo() {
        // The two compose steps shape the result and tie the subscription to the activity's
        // lifecycle before subscribing.
        ApiClient.getInstance().getExtension().compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<ExtensionInfo>>() {
                    @Override
                    public void onResult(BaseResultBean<ExtensionInfo> baseResultBean) {
                        // The same getMoney value shown here is later passed as the balance extra,
                        // so DrawCashActivity receives what the user saw.
                        awardMoneyTv.setText(baseResultBean.getData().getMoney());
                        extensionInfo = baseResultBean.getData();
                        extensionNumTv.setText("推广人数："+baseResultBean.getData().getCount());
                        // The list is shown only when the response carries one; otherwise the
                        // RecyclerView gets no adapter and stays empty.
                        if (baseResultBean.getData().getP_path()!=null) {
                            memberList = baseResultBean.getData().getP_path();
                            // Each successful load installs a new layout manager and a new adapter
                            // instead of refreshing an existing adapter.
                            rv.setLayoutManager(new LinearLayoutManager(MyExtensionCenterActivity.this));
                            rv.setAdapter(new MemberAdapter());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return 2131427448;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if it is called twice, and onDestroy is the only place this activity calls
        // it.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left, R.id.apply_draw_cash_tv, R.id.award_detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.apply_draw_cash_tv:
                // Taps that come before the info has loaded fall through with no action.
                if (extensionInfo == null) {
                    break;
                }
                Intent intent=new Intent(this,DrawCashActivity.class);
                // The type and the current money go to DrawCashActivity as intent extras.
                intent.putExtra("type","2");
                intent.putExtra("balance",extensionInfo.getMoney());
                startActivity(intent);
                break;
            case R.id.award_detail_tv:
                startActivity(new Intent(this, MyAwardDetailActivity.class));
                break;
        }
    }
    /**
     * Reads the activity's memberList directly. It is only attached after that list has been set
     * to a non-null value, so getItemCount always has a list to size.
     */
    class MemberAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return memberList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
            // Rows map one-to-one onto memberList by adapter position.
            memberViewHolder.nameTv.setText(memberList.get(i).getUsername());
            memberViewHolder.joinTimeTv.setText(memberList.get(i).getJointime());
            ImageUtils.loadImage(memberViewHolder.avatarIv, memberList.get(i).getIcon(), 2131165402, false);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The row is inflated with a null parent, so none of the RecyclerView's layout
            // parameters are applied at this point.
            View view = View.inflate(MyExtensionCenterActivity.this, 2131427449, null);
            return new MemberViewHolder(view);
        }

        class MemberViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarIv;
            public TextView nameTv;
            public TextView joinTimeTv;

            public MemberViewHolder(@NonNull View itemView) {
                super(itemView);
                // The row layout reuses the id icon_iv, which is also the header image's id. The
                // lookup is scoped to itemView, so it finds the row's own image.
                avatarIv = itemView.findViewById(R.id.icon_iv);
                nameTv = itemView.findViewById(R.id.name_tv);
                joinTimeTv = itemView.findViewById(R.id.join_time_tv);
            }
        }
    }
}
