/*
 * Lets the user pick one of their bank cards from a server-loaded list and hands the chosen card
 * back to the calling screen. initView binds the views and calls loadCards, which fetches the
 * list, keeps it in cards and installs a fresh CardAdapter. Tapping a row returns that CardBean
 * under "card_bean" with result code 100. When the list is empty, the placeholder layout is shown;
 * tapping it opens MyAddCardActivity with request code 100, and its return triggers loadCards
 * again.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CardBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;

import java.util.List;

public class CardSelectActivity extends BaseActivity {

    /**
     * Returned by ButterKnife.bind in initView and released in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Replaced wholesale on each successful load and read by CardAdapter. It is null until the
     * first load succeeds, which is also when the adapter is first attached.
     */
    private List<CardBean> cards;

    @BindView(R.id.no_card_holder_ll)
    LinearLayout no_card_holder_ll;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_select;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("选择银行卡");
        loadCards();

     }


    /**
     * Only a response whose code is 1 touches the UI. Each success installs a new adapter over the
     * new list, so positions captured by earlier bindings never index a different list. The
     * placeholder is shown for an empty list and hidden otherwise, so a reload after adding a card
     * removes it.
     */
    public void loadCards(){

        ApiClient.getInstance().getBankList().compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<List<CardBean>>>() {
            @Override
            public void onResult(BaseResultBean<List<CardBean>> bean) {
                if(bean.getCode()==1){
                    cards=bean.getData();
                    rv.setLayoutManager(new LinearLayoutManager(CardSelectActivity.this));
                    rv.setAdapter(new CardAdapter());

                    no_card_holder_ll.setVisibility(cards.size()==0 ? View.VISIBLE : View.GONE);

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keys on the request code alone, so the list reloads however the add-card screen was
        // closed.
        if(requestCode==100){//从添加银行卡页面返回，刷新银行卡列表
            loadCards();
        }
    }


    /**
     * Serves rows straight from the activity's cards field. It is only constructed after cards has
     * been assigned.
     */
    class CardAdapter extends RecyclerView.Adapter{

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with no parent, so the row layout's own layout parameters are not applied
            // against the RecyclerView.
            View view = View.inflate(getApplicationContext(), R.layout.item_select_bank_card,null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            CardViewHolder cardViewHolder=(CardViewHolder)viewHolder;
            cardViewHolder.cardNumTv.setText(cards.get(position).getCardNum());
            cardViewHolder.cardTypeTv.setText(cards.get(position).getCardType());

            //为银行卡绑定点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Uses the position captured at bind time. This is consistent because the list
                    // is never mutated in place, only replaced along with the adapter.
                    bundle.putParcelable("card_bean",cards.get(position));
                    intent.putExtras(bundle);
                    // Result code 100 is what DrawCashActivity's onActivityResult checks before
                    // reading the "card_bean" extra.
                    setResult(100,intent);
                    finish();
                }
            });
        }

        class CardViewHolder extends RecyclerView.ViewHolder{

            public TextView cardNumTv;
            public TextView cardTypeTv;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                cardNumTv=itemView.findViewById(R.id.card_num_tv);
                cardTypeTv=itemView.findViewById(R.id.card_type_tv);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and listeners. A second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left,R.id.no_card_holder_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;

            case R.id.no_card_holder_ll:
                Intent intent = new Intent(this,MyAddCardActivity.class);
                startActivityForResult(intent,100);
                break;

        }
    }

}
