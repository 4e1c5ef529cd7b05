/*
 * Shows the user's expired coupons in a list fetched once when the view is created. initView binds
 * the views against rootView and requests coupons with type "3". On the response it stores the
 * list and attaches a CouponAdapter, which renders each coupon's threshold, amount, name and
 * validity period. The empty-list placeholder is only ever made visible here.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CouponBean;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentExpiredCoupon extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Assigned from the response before the adapter is created, which getItemCount depends on.
     */
    private List<CouponBean> coupons;

    private Unbinder unbinder;

    @BindView(R.id.no_coupon_holder_ll)
    LinearLayout no_coupon_holder_ll;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding happens against rootView in initView, so it is released with the view rather
        // than the fragment.
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expired_coupon;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this,rootView);

        Map<String,String> value=new HashMap<>();
        // Type "3" is the coupon category this fragment requests.
        value.put("type","3");
        ApiClient.getInstance().getCouponList(value).compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<List<CouponBean>>>() {
            @Override
            public void onResult(BaseResultBean<List<CouponBean>> listBaseResultBean) {
                coupons=listBaseResultBean.getData();
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(new CouponAdapter());

                // Nothing here hides the placeholder, so in the non-empty case its visibility is
                // whatever the layout sets.
                if(coupons.size()==0){
                    no_coupon_holder_ll.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    class CouponAdapter extends RecyclerView.Adapter{

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(context,R.layout.item_coupon,null);
            return new CouponViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            CouponViewHolder couponViewHolder=(CouponViewHolder)viewHolder;
            // Builds "满quota-money". For example, a quota of 100 and a money value of 10 give
            // "满100-10".
            couponViewHolder.quotaTv.setText("满"+coupons.get(position).getQuota()+"-"+coupons.get(position).getMoney());
            couponViewHolder.nameTv.setText(coupons.get(position).getName());
            // Prints the start and end times as returned, joined by a hyphen after the label.
            couponViewHolder.validityTv.setText("有效期："+coupons.get(position).getStart_time()+"-"+coupons.get(position).getEnd_time());
        }

        class CouponViewHolder extends RecyclerView.ViewHolder{

            //优惠券金额
            public TextView quotaTv;

            //优惠券名称
            public TextView nameTv;

            //优惠券有效期
            public TextView validityTv;


            public CouponViewHolder(@NonNull View itemView) {
                super(itemView);
                quotaTv=itemView.findViewById(R.id.quota_tv);
                nameTv=itemView.findViewById(R.id.name_tv);
                validityTv=itemView.findViewById(R.id.validity_tv);
                //优惠券描述
                TextView describeTv=itemView.findViewById(R.id.describe_tv);
            }
        }
    }
}
