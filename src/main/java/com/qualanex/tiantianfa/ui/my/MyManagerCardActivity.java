/*
 * Shows the user's bank cards in a RecyclerView, lets the user delete one after confirming in a
 * dialog, and opens MyAddCardActivity to add one. loadCards fetches the list through ApiClient and
 * then replaces the shared cards list and the adapter. The adapter reads cards by position on
 * every bind, and deleteCard removes an entry from that same list once the server call reaches
 * onResult. Returning from the add screen with request code 100 reloads the list. The views come
 * from the ButterKnife binding made in initView and released in onDestroy.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CardBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.R;

import java.util.ArrayList;
import java.util.List;

public class MyManagerCardActivity extends BaseActivity {

   @BindView(R.id.top_title)
   TextView topTitle;
   @BindView(R.id.rv)
   RecyclerView rv;
   @BindView(R.id.no_card_holder_ll)
   LinearLayout noCardHolderLl;
   @BindView(R.id.top_right)
   TextView topRight;
   private Unbinder unbinder;
   private CardAdapter adapter;
   /**
    * Shared by the adapter and both network callbacks. It starts empty, so getItemCount is 0
    * before the first load, and each successful load replaces it with a new list instead of
    * filling it.
    */
   private List<CardBean> cards = new ArrayList<>();

   @Override
   protected int getLayoutId() {
      return R.layout.activity_manger_card;
   }

   @Override
   protected void initView() {
      // Binding must come first, because the lines after it use the bound views.
      unbinder = ButterKnife.bind(this);
      topTitle.setText("银行卡管理");
      topRight.setText("添加");
      // A successful loadCards replaces this manager with a new one.
      rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
      loadCards();
   }

   public void loadCards() {
      ApiClient.getInstance().getBankList()
              .compose(ApiClient.applyResultWithData())
              .compose(bindToLifecycle())
              .subscribe(new BaseObserver<BaseResultBean<List<CardBean>>>() {
                 @Override
                 public void onResult(BaseResultBean<List<CardBean>> bean) {
                    // Only code 1 counts as success. Any other code leaves the current list,
                    // adapter and placeholder as they were.
                    if (bean.getCode() == 1) {
                       // Each successful load attaches a new adapter, so a reload after adding a
                       // card redraws the whole list.
                       adapter = new CardAdapter();
                       cards = bean.getData();
                       rv.setLayoutManager(new LinearLayoutManager(MyManagerCardActivity.this));
                       rv.setAdapter(adapter);
                       // An empty list shows the placeholder, any card hides it.
                       noCardHolderLl.setVisibility(cards.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                 }
              });
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Reload after returning from the add-card screen
      if (requestCode == 100) {
         loadCards();
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      unbinder.unbind();
   }

   @OnClick({R.id.top_left, R.id.top_right})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.top_left:
            finish();
            break;
         case R.id.top_right:
            // This 100 must match the request code checked in onActivityResult.
            startActivityForResult(new Intent(this, MyAddCardActivity.class), 100);
            break;
      }
   }


   /**
    * bean is the card of the row whose delete icon was tapped. On success, that card is removed from
    * cards (wherever it sits by then) and the whole list is redrawn.
    */
   public void deleteCard(CardBean bean, int position) {
      ApiClient.getInstance().deleteBank(bean.getId())
              .compose(ApiClient.applyResult())
              .compose(bindToLifecycle())
              .subscribe(new BaseObserver<BaseResultBean>() {
                 @Override
                 public void onResult(BaseResultBean result) {
                    // The local list changes only inside this callback, so a request that never
                    // reaches onResult leaves the shown cards untouched.
                    cards.remove(bean);
                    adapter.notifyDataSetChanged();
                    if (cards.size() == 0) {
                       noCardHolderLl.setVisibility(View.VISIBLE);
                    }
                 }
              });
   }

   /**
    * Reads the activity's cards field directly, so after that list is replaced, an adapter must be
    * set or notified before the rows change.
    */
   class CardAdapter extends RecyclerView.Adapter {

      @Override
      public int getItemCount() {
         return cards.size();
      }

      /**
       * Looks up its three child views once per inflated row, so binds do not search the row
       * again.
       */
      class CardViewHolder extends RecyclerView.ViewHolder {
         public TextView cardNumTv;
         public TextView cardTypeTv;
         public ImageView deleteIv;
         public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardNumTv = itemView.findViewById(R.id.card_num_tv);
            cardTypeTv = itemView.findViewById(R.id.card_type_tv);
            deleteIv = itemView.findViewById(R.id.delete_iv);
         }
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         CardViewHolder cardHolder = (CardViewHolder) holder;
         cardHolder.cardNumTv.setText(cards.get(position).getCardNum());
         cardHolder.cardTypeTv.setText(cards.get(position).getCardType());
         // Each bind sets a new listener, which replaces the one left over from the row's previous
         // position.
         cardHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Nothing is deleted until ConfirmDialog calls onConfirm on the listener set below.
               final ConfirmDialog dialog = new ConfirmDialog();
               dialog.show(getSupportFragmentManager());
               dialog.setOnRightListener(new ConfirmDialog.OnRightListener() {
                  @Override
                  public void onConfirm() {
                     deleteCard(cards.get(position),position);
                  }
               });
            }
         });
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Inflated with no parent; the RecyclerView attaches the row itself.
         View view = View.inflate(getApplicationContext(), R.layout.card_list_item, null);
         return new CardViewHolder(view);
      }
   }
}
