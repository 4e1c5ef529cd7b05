/*
 * Edits the user's nickname. initView fills the input from the "nickname" intent extra, and the
 * top-right save button sends the text to ApiClient.updateProfile. When the update reaches
 * onResult, the new nickname is passed to the static nicknameSubject through onNext, so code that
 * reads it through getNicknameSubject sees the change. The activity stays open after saving.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.subjects.PublishSubject;

public class MyNicknameModifyActivity extends BaseActivity {

   @BindView(R.id.top_title)
   TextView topTitle;
   @BindView(R.id.top_right)
   TextView topRight;
   @BindView(R.id.et_nick_name_et)
   EditText etNickNameEt;
   private Unbinder unbinder;
   // Emits the new nickname after a successful update
   public static final PublishSubject<String> nicknameSubject = PublishSubject.create();

   /**
    * Returns the same static instance, typed as Observable.
    */
   public static Observable<String> getNicknameSubject() {
      return nicknameSubject;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_modify_nickname;
   }

   @Override
   protected void initView() {
      unbinder = ButterKnife.bind(this);
      topRight.setText("保存");
      topTitle.setText("昵称");
      Intent intent = getIntent();
      // A missing extra gives null, which leaves the input empty.
      etNickNameEt.setText(intent.getStringExtra("nickname"));
   }

   public void submitNickname() {
      // The check below rejects only an empty string; text made only of spaces is sent as typed.
      final String nickname = etNickNameEt.getText().toString();
      if (TextUtils.isEmpty(nickname)) {
         ToastUtils.show("请输入昵称");
      } else {
         Map<String, String> map = new HashMap<>();
         // "nickname" is the only key sent, so this request carries no other profile values.
         map.put("nickname", nickname);
         ApiClient.getInstance().updateProfile(map)
                 .compose(bindToLifecycle())
                 .compose(ApiClient.applyResult())
                 .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                       ToastUtils.show("修改成功");
                       // Emitted only after the request reaches onResult, with the text read when
                       // save was pressed.
                       nicknameSubject.onNext(nickname);
                    }
                 });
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
            submitNickname();
            break;
      }
   }
}
