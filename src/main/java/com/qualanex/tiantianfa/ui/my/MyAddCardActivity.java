/*
 * Form screen for adding a bank card. It prefills the holder name, ID number and phone from stored
 * preferences. Watchers on three editable fields turn the submit button on or off. On submit it
 * checks the card number length and two required fields, then posts seven values through
 * ApiClient.bindBank. On success it returns result code 100 to the caller and closes.
 */
package com.qualanex.tiantianfa.ui.my;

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
import com.qualanex.toolslibrary.utils.PreferenceUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import java.util.HashMap;
import java.util.Map;

public class MyAddCardActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.et_card_num)
    EditText cardNumEt;
    @BindView(R.id.et_card_name)
    EditText cardNameEt;
    /**
     * This field and the two below are typed TextView, not EditText. They hold values read from
     * preferences rather than typed by the user.
     */
    @BindView(R.id.et_card_user_name)
    TextView cardUserNameEt;
    @BindView(R.id.et_card_id_card)
    TextView idCardEt;
    @BindView(R.id.et_phone)
    TextView phoneEt;
    @BindView(R.id.et_open_bank_address)
    EditText openBankAddressEt;
    @BindView(R.id.et_open_bank_all_name)
    EditText openBankAllNameEt;

    @BindView(R.id.sure_add_tv)
    TextView sureAddTv;

    /**
     * Set by ButterKnife.bind in initView and released in onDestroy, so onDestroy relies on
     * initView having run first.
     */
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_my_card;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field below is null until this call fills
        // it.
        unbinder = ButterKnife.bind(this);
        topTitle.setText("添加银行卡");
        // Each of the three prefilled values is read from preferences under its own key and copied
        // into the form as shown.
        cardUserNameEt.setText(PreferenceUtils.getString("user_real_name"));
        idCardEt.setText(PreferenceUtils.getString("user_id_card"));
        phoneEt.setText(PreferenceUtils.getString("user_phone"));

        // All three watchers do their work in afterTextChanged, so the button state is recomputed
        // after every edit to the card number, bank name or address. openBankAllNameEt has no
        // watcher and does not affect the button.
        cardNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        cardNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        openBankAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    /**
     * Reads all seven fields, stops at the first failed check with a toast, and otherwise sends
     * them as form parameters. On success the screen closes.
     */
    public void submitCard() {
        final String card_num = cardNumEt.getText().toString();
        final String card_name = cardNameEt.getText().toString();
        final String card_user_name = cardUserNameEt.getText().toString();
        final String card_id_card = idCardEt.getText().toString();
        final String card_phone = phoneEt.getText().toString();
        final String open_bank_address = openBankAddressEt.getText().toString();
        final String open_bank_all_name = openBankAllNameEt.getText().toString();

        // Accepts 16 to 19 characters inclusive. For example, a 15-character entry is rejected and
        // a 19-character one passes. Length counts every character, not only digits.
        if (TextUtils.isEmpty(card_num) || card_num.length() < 16 || card_num.length() > 19) {
            ToastUtils.show("请输入正确的卡号");
            return;
        }
        // Only the card number, bank name and address are checked. Holder name, ID, phone and
        // branch name are sent as they are, even when empty.
        if (TextUtils.isEmpty(card_name)) {
            ToastUtils.show("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(open_bank_address)) {
            ToastUtils.show("请输入开户行所在地");
            return;
        }
        // The map keys are the request parameter names for bindBank. Each value is paired with the
        // field read at the top of the method.
        Map<String, String> params = new HashMap<>();
        params.put("account_number", card_num);
        params.put("bankname", card_name);
        params.put("realname", card_user_name);
        params.put("idcard", card_id_card);
        params.put("mobile", card_phone);
        params.put("bank_address", open_bank_address);
        params.put("branch_bank_name", open_bank_all_name);
        ApiClient.getInstance().bindBank(params)
                .compose(ApiClient.applyResult())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        ToastUtils.show("添加成功");
                        // Result code 100 tells the launching screen that a card was added before
                        // this activity finishes.
                        setResult(100);
                        finish();
                    }
                });

    }

    /**
     * 更新提交按钮状态
     */
    public void updateSubmitButton() {
        // Runs only from the watchers above, so the button keeps the look and clickability from
        // its layout until the first edit.
        String cardNum = cardNumEt.getText().toString();
        String cardName = cardNameEt.getText().toString();
        String address = openBankAddressEt.getText().toString();

        // The button becomes clickable only when all three watched fields are non-empty. Any one
        // empty field switches both its background and clickability back off.
        if (!TextUtils.isEmpty(cardNum) && !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(address)) {
            sureAddTv.setBackground(getResources().getDrawable(R.drawable.blue_5_bk));
            sureAddTv.setClickable(true);
        } else {
            sureAddTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_blue_5_bk));
            sureAddTv.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Bindings are released after super.onDestroy. The release clears the view fields and
        // detaches their click listeners.
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Both ids reach this one method. The switch picks submit for the add button and closes the
     * screen for the top-left view.
     */
    @OnClick({R.id.sure_add_tv, R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_add_tv:
                submitCard();
                break;
            case R.id.top_left:
                finish();
                break;
        }
    }
}
