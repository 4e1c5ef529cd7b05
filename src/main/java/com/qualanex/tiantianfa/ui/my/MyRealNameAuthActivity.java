/*
 * Collects the user's real name and ID card number and submits them through
 * ApiClient.updateProfile. The intent extras prefill both inputs and supply an is_real flag. When
 * that flag is 1, the inputs stop taking focus and save sends nothing. Two text watchers keep the
 * save button's background and clickability in step with whether both inputs are filled, and
 * submitRealName checks the values again before sending. On success it sets result code 100 and
 * closes.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import java.util.HashMap;
import java.util.Map;

public class MyRealNameAuthActivity extends BaseActivity {

   @BindView(R.id.top_title)
   TextView topTitle;
   @BindView(R.id.real_name_et)
   EditText realNameEt;
   @BindView(R.id.id_card_et)
   EditText idCardEt;
   @BindView(R.id.save_tv)
   TextView saveTv;
   private Unbinder unbinder;
   // 1 once the user is verified; the form is then read-only
   private int realNameStatus = 0;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_real_name_auth;
   }

   @Override
   protected void initView() {
      unbinder = ButterKnife.bind(this);
      topTitle.setText("实名认证");
      Intent intent = getIntent();
      realNameEt.setText(intent.getStringExtra("real_name"));
      idCardEt.setText(intent.getStringExtra("id_card"));
      realNameStatus = intent.getIntExtra("is_real",0);
      // Only the value 1 locks the form, while onViewClicked submits only when the value is 0. Any
      // other value, such as 2, neither locks the form nor submits.
      if (realNameStatus == 1) {
         realNameEt.setFocusable(false);
         realNameEt.setClickable(false);
         idCardEt.setFocusable(false);
         idCardEt.setClickable(false);
         // The same background that updateSaveButtonState uses for the empty-input state.
         saveTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_blue_5_bk));
      }
      // The watchers are added after the prefill, so the setText calls above do not run
      // updateSaveButtonState. The button keeps its current look until the first edit.
      idCardEt.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            updateSaveButtonState();
         }
      });
      realNameEt.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            updateSaveButtonState();
         }
      });
   }

   /**
    * Example: a name of "A" with an empty ID gives the bgcolor_blue_5_bk background and an
    * unclickable button, and filling both switches it to blue_5_bk and clickable. Length is not
    * checked here, so a 5-character ID still enables the button; submitRealName rejects it later.
    */
   public void updateSaveButtonState() {
      String idCardNum = idCardEt.getText().toString();
      String realName = realNameEt.getText().toString();
      if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNum)) {
         saveTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_blue_5_bk));
         saveTv.setClickable(false);
      } else {
         saveTv.setBackground(getResources().getDrawable(R.drawable.blue_5_bk));
         saveTv.setClickable(true);
      }
   }

   public void submitRealName() {
      String real_name = realNameEt.getText().toString();
      String id_card = idCardEt.getText().toString();
      if (TextUtils.isEmpty(real_name)) {
         ToastUtils.show("请输入真实姓名");
         return;
      }
      // Only the length is required to be 18. For example, 17 or 19 characters are rejected, and
      // the characters themselves are not checked.
      if (TextUtils.isEmpty(id_card) || id_card.length() != 18) {
         ToastUtils.show("请输入合法的身份证号");
         return;
      }
      Map<String, String> map = new HashMap<>();
      map.put("real_name", real_name);
      map.put("id_card", id_card);
      ApiClient.getInstance().updateProfile(map)
              .compose(bindToLifecycle())
              .compose(ApiClient.applyResult())
              .subscribe(new BaseObserver<BaseResultBean>() {
                 @Override
                 public void onResult(BaseResultBean bean) {
                    ToastUtils.show("身份信息提交成功");
                    // Result code 100 lets an activity that started this one for a result tell a
                    // successful submit apart from a back press, which finishes without calling
                    // setResult.
                    setResult(100);
                    finish();
                 }
              });
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      unbinder.unbind();
   }

   @OnClick({R.id.top_left, R.id.save_tv})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.top_left:
            finish();
            break;
         case R.id.save_tv:
            // A verified user can still tap save, but nothing is sent.
            if (realNameStatus == 0) {
               submitRealName();
            }
            break;
      }
   }
}
