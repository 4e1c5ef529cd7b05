/*
 * Shows the user's coupons in a list and returns the chosen one to the activity that opened this
 * screen. initView binds the views and requests the coupon list with type "1". Only when the
 * result arrives does it store the list in coupons and attach the adapter; the adapter reads that
 * shared list for its row count and for every row. Tapping a row's use view sets result code 100
 * with that coupon under "coupon" and closes the screen, while the top-left view closes it without
 * setting a result.
 */
package com.qualanex.tiantianfa.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CouponBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCouponSelectActivity extends BaseActivity{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Set in initView and unbound in onDestroy, so initView must have run before the activity is
     * destroyed.
     */
    private Unbinder binder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        binder= ButterKnife.bind(this);

        topTitle.setText("优惠券");
        Map<String,String> map=new HashMap<>();
        map.put("type","1");
        ApiClient.getInstance().getCouponList(map).
                compose(ApiClient.applyResultWithData()).compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<List<CouponBean>>>() {
                    @Override
                    public void onResult(BaseResultBean<List<CouponBean>> result) {
                        coupons=result.getData();
                        // The layout manager and adapter are set only here, so the list stays
                        // empty until the request succeeds, and the adapter never reads coupons
                        // before it is assigned.
                        rv.setLayoutManager(new LinearLayoutManager(ProductCouponSelectActivity.this));

                        rv.setAdapter(new CouponAdapter());
                        // This is the only place the placeholder is made visible; an empty list
                        // still gets an adapter, which shows zero rows.
                        if(coupons.size()==0){
                            no_coupon_holder_ll.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }
    /**
     * Reads the activity's coupons field directly instead of holding its own list, so it always
     * reflects whatever list that field currently points to.
     */
    class CouponAdapter extends RecyclerView.Adapter{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView=View.inflate(getApplicationContext(),R.layout.item_product_coupon,null);
            return new CouponViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CouponViewHolder vh=((CouponViewHolder)holder);

            // For example, quota 100 and money 10 display as "满100-10".
            vh.quotaText.setText("满"+coupons.get(position).getQuota()+"-"+coupons.get(position).getMoney());
            vh.nameText.setText(coupons.get(position).getName());
            vh.validityText.setText("有效期："+coupons.get(position).getStart_time()+"-"+coupons.get(position).getEnd_time());
            // A new listener replaces the old one on each bind, so a recycled row always returns
            // the coupon at its current position.
            vh.useBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("coupon", coupons.get(position));
                    data.putExtras(bundle);
                    // The opener receives code 100 and reads the coupon back as the Parcelable
                    // extra "coupon".
                    setResult(100, data);
                    finish();
                }
            });


        }

        @Override
        public int getItemCount() {
            // Called only after onResult has attached this adapter, by which point coupons has
            // been assigned.
            return coupons.size();
        }

        class CouponViewHolder extends RecyclerView.ViewHolder {
            public TextView quotaText;
            public TextView nameText;
            public TextView validityText;
            public TextView useBtn;

            public CouponViewHolder(@NonNull View itemView) {
                super(itemView);
                quotaText=itemView.findViewById(R.id.item_coupon_quota_text);
                nameText=itemView.findViewById(R.id.product_coupon_item_name_text);
                validityText=itemView.findViewById(R.id.product_coupon_item_validity_text);
                useBtn=itemView.findViewById(R.id.product_coupon_item_use_btn);
            }
        }
    }
    /**
     * Stays null until the coupon request delivers a result.
     */
    List<CouponBean> coupons;
    @BindView(R.id.no_coupon_holder_ll)
    LinearLayout no_coupon_holder_ll;
}
