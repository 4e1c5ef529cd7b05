/*
 * Shows the coupon list fetched with type "1", with a button on each row that leaves the coupon
 * screen. initData binds the views and requests the list. When the result arrives it is stored in
 * the shared coupons field, and the RecyclerView gets its layout manager and adapter; an empty
 * list shows the placeholder layout. The inner adapter reads coupons for both its count and its
 * rows. Its use button posts an EventBus event and finishes the host activity that onAttach saved.
 */
package com.qualanex.tiantianfa.ui.my;

import android.app.Activity;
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
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentUnUseCoupon extends BaseFragment{


    private Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Set in onAttach only when the host is a MyCouponActivity; the row button's click calls
     * finish on it.
     */
    private MyCouponActivity activity;
    /**
     * Filled in onResult, and the adapter reads it directly, so it is assigned before the adapter
     * is attached.
     */
    private List<CouponBean> coupons;
    @BindView(R.id.no_coupon_holder_ll)
    LinearLayout no_coupon_holder_ll;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof MyCouponActivity){
            this.activity = (MyCouponActivity) activity;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initData, so the fragment keeps no references to a destroyed
        // view hierarchy.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Binds against rootView here, so rv and no_coupon_holder_ll can be used only from this
        // call on; onDestroyView depends on this unbinder.
        unbinder = ButterKnife.bind(this,rootView);

        Map<String,String> p = new HashMap<>();
        // Type "1" is the only request parameter, and it is the one value that differs from the
        // used-coupon fragment, which sends "2".
        p.put("type","1");

        // applyResultWithData is applied first, then bindToLifecycle, which ties the subscription
        // to the fragment's lifecycle.
        ApiClient.getInstance().getCouponList(p)
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<List<CouponBean>>>() {
                    @Override
                    public void onResult(BaseResultBean<List<CouponBean>> bean) {
                        coupons = bean.getData();
                        // The layout manager and adapter are attached only after coupons is set,
                        // because getItemCount reads coupons.size().
                        rv.setLayoutManager(new LinearLayoutManager(context));
                        rv.setAdapter(new UnUsedCouponAdapter());

                        // The placeholder is only ever made visible here, never hidden, so its
                        // starting visibility comes from the layout.
                        if(coupons.size() == 0){
                            no_coupon_holder_ll.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    class UnUsedCouponAdapter extends RecyclerView.Adapter{

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            UnUsedCouponViewHolder vh = (UnUsedCouponViewHolder) viewHolder;
            // Joins the threshold and the discount, e.g. quota 100 and money 10 give "满100-10".
            vh.quotaTv.setText("满"+coupons.get(i).getQuota()+"-"+coupons.get(i).getMoney());
            vh.nameTv.setText(coupons.get(i).getName());
            // Shows the validity range as "有效期：" + start + "-" + end, using the raw strings from
            // the bean.
            vh.timeTv.setText("有效期："+coupons.get(i).getStart_time()+"-"+coupons.get(i).getEnd_time());
            // A fresh listener is set on each bind because rows are recycled; it does not depend
            // on the position.
            vh.useTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends PRODUCT_MORE with two empty strings to the default EventBus for its
                    // subscribers, then closes the host activity.
                    ForumFilterBean bean = new ForumFilterBean(EventType.PRODUCT_MORE,"","");
                    EventBus.getDefault().post(bean);
                    activity.finish();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with a null parent, so layout params on the row's root element are not
            // applied by the RecyclerView.
            View view = View.inflate(context, 2131427441,null);
            UnUsedCouponViewHolder vh = new UnUsedCouponViewHolder(view);
            return vh;
        }

        /**
         * Looks up the four text views once per created row, so binding does not search the view
         * tree again.
         */
        class UnUsedCouponViewHolder extends RecyclerView.ViewHolder{

            public TextView quotaTv,nameTv,timeTv,useTv;
            public UnUsedCouponViewHolder(@NonNull View itemView) {
                super(itemView);
                quotaTv = itemView.findViewById(R.id.quotaTv);
                nameTv = itemView.findViewById(R.id.nameTv);
                timeTv = itemView.findViewById(2131231317);
                useTv = itemView.findViewById(R.id.useTv);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // BaseFragment inflates this layout into rootView, which initData then binds.
        return R.layout.fragment_un_use_coupon;
    }
}
