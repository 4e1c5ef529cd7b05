/*
 * Builds a withdrawal request from an entered amount and a bank card picked in CardSelectActivity,
 * then submits it. initView reads the balance and withdrawal type from the launching Intent,
 * attaches an input filter to the amount field and starts loadUser. Picking a card is allowed only
 * once the user is loaded and marked real-name verified. The chosen card comes back through
 * onActivityResult and is kept in selectedCard. submitWithdraw sends the type, amount and card id,
 * then finishes with result code 100.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CardBean;
import com.qualanex.tiantianfa.beans.User;
import com.qualanex.tiantianfa.utils.MoneyFormatChecker;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DrawCashActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.all_draw_tv)
    TextView allDrawTv;

    @BindView(R.id.money_et)
    EditText moneyEt;

    @BindView(R.id.select_back_card_tv)
    TextView selectBackCardTv;

    @BindView(R.id.sure_tv)
    TextView sureTv;

    @BindView(R.id.balance_tv)
    TextView balanceTv;

    //银行卡号
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;

    //银行卡类型
    @BindView(R.id.card_type_tv)
    TextView cardTypeTv;

    //银行卡所在的布局
    @BindView(R.id.card_num_ll)
    LinearLayout cardNumLl;

    /**
     * These defaults are overwritten by the "balance" and "type" Intent extras in initView.
     */
    private String balance="0.00";

    //提现类型
    private String withdrawType="1";

    /**
     * Stays null until a card comes back from the selection screen, and submitWithdraw refuses to
     * send without it.
     */
    private CardBean selectedCard;

    /**
     * Filled asynchronously by loadUser. While it is still null, card selection shows the
     * verification prompt.
     */
    private User user;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_cash;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("申请提现");
        Intent intent = getIntent();

        balance= intent.getStringExtra("balance");
        withdrawType=intent.getStringExtra("type");
        balanceTv.setText(balance);

        //输入金额的监听事件
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//只保留符合金额格式的输入
                // Runs after every edit, including edits made by MoneyFormatChecker.dropTypedChar
                // and by the all-balance button.
                int valueLen = s.length();//获取输入框内容的长度
                /**
                 * 当输入框为空时，此时会调用afterTextChanged ,而s.subSequence(0,len-1).toString()
                 * 会报异常，因为此时的s为空，做截取就会报sub异常，所以需要这一步，特殊处理一下
                 */
                if (valueLen == 0) {
                    return ;
                }
                String valueStr = s.toString();

                //不符合金额格式时，就把用户上次输入的最后一个字符删除掉
                if (!MoneyFormatChecker.isValidAmount(valueStr)) {
                    //把光标前刚输入的字符删除，光标重新定位
                    MoneyFormatChecker.dropTypedChar(moneyEt, s);
                    return;
                }
                // The amount alone decides the confirm button's look and clickability. For
                // example, "0.00" parses to 0 and disables it, while "12.5" enables it with the
                // blue_5_bk background.
                double dValue = Double.parseDouble(valueStr);
                if (dValue > 0) {
                    sureTv.setBackground(getResources().getDrawable(R.drawable.blue_5_bk));
                    sureTv.setClickable(true);
                }else{
                    sureTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_blue_5_bk));
                    sureTv.setClickable(false);
                }
            }
        });
        loadUser();
    }

    //提交提现申请信息
    public void submitWithdraw(){
        // Checks run in order: card first, then a non-empty amount. The amount itself is sent as
        // the raw field text.
        if(selectedCard==null){
            ToastUtils.show("请选择提现银行卡");
            return;
        }
        if(TextUtils.isEmpty(moneyEt.getText())){
            ToastUtils.show("请输入提现金额");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("type",withdrawType);
        map.put("money",moneyEt.getText().toString());
        map.put("withdraw_id",selectedCard.getId());
        // Uses applyResult rather than applyResultWithData because the response body is not read.
        // Any result delivered to onResult counts as success.
        ApiClient.getInstance().applyWithdraw(map).compose(ApiClient.applyResult()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean>() {
            @Override
            public void onResult(BaseResultBean baseResultBean) {
                ToastUtils.show("提现申请成功");
                // The result code 100 tells the caller a withdrawal was submitted.
                setResult(100);
                finish();
            }
        });
    }

    public void loadUser(){
        ApiClient.getInstance().getUserInfo().compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<User>>() {
            @Override
            public void onResult(BaseResultBean<User> userBaseResultBean) {
                user=userBaseResultBean.getData();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on result code 100, which CardSelectActivity sets when a card is tapped. The
        // back button there returns without data, and the null check skips that case.
        if(resultCode==100){//从选择银行卡页面返回
            if(data!=null){
                Bundle bundle = data.getExtras();
                selectedCard=bundle.getParcelable("card_bean");
                cardNumTv.setText(selectedCard.getCardNum());
                cardTypeTv.setText(selectedCard.getCardType());
                cardNumLl.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.top_left,R.id.all_draw_tv,R.id.select_back_card_tv,R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;

            case R.id.all_draw_tv:
                // Puts the full balance string into the field, which runs the text watcher and
                // enables the button when the balance is above zero.
                moneyEt.setText(balance);
                break;

            case R.id.select_back_card_tv:
                // Requires the user to be loaded and getIs_real() to equal 1. Otherwise only a
                // toast is shown.
                if(user!=null && user.getUser().getIs_real()==1){//已实名认证跳转
                    Intent intent = new Intent(this,CardSelectActivity.class);
                    startActivityForResult(intent,100);
                }else{
                    ToastUtils.show("请先实名认证");
                }
                break;

            case R.id.sure_tv:
                submitWithdraw();
                break;
        }
    }
}
