/*
 * Runs the reset-password screen, where the user enters a phone number, a verification code and a
 * new password twice. submitReset checks these in a fixed order before sending them to
 * ApiClient.resetPassword. Code sending goes through the SendCodePresenter made in
 * createPresenter, while the CommonView callbacks onCountdownStart, onCountdownTick and
 * onCountdownFinish drive the get-code button's text, selected state and clickability. Text
 * watchers on both password fields show each field's visibility toggle only while the field has
 * text, and two flags switch each field between masked and plain input. Clicks on the five bound
 * views all go through onViewClicked, and onDestroy releases the ButterKnife binding.
 */
package com.qualanex.tiantianfa.ui.common;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.PhoneUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.ClearEditText;
import com.qualanex.tiantianfa.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码页面
 */

public class ForgetPasswordActivity extends BaseActivity<SendCodePresenter> implements CommonView {
    @BindView(R.id.top_left)
    ImageView topLeft;
    @BindView(R.id.top_view)
    FrameLayout topView;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.show_pwd_iv)
    ImageView showPwdIv;
    @BindView(R.id.show_pwd_ll)
    LinearLayout showPwdLl;
    @BindView(R.id.password_again_et)
    ClearEditText passwordAgainEt;
    @BindView(R.id.again_show_pwd_iv)
    ImageView againShowPwdIv;
    @BindView(R.id.again_show_pwd_ll)
    LinearLayout againShowPwdLl;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;

    private Unbinder unbinder;
    /**
     * Flipped in onViewClicked together with passwordEt's input type and showPwdIv's selected
     * state, so the three stay in step.
     */
    private boolean pwdVisible = false;//密码是否显示
    /**
     * Plays the same role for passwordAgainEt and againShowPwdIv.
     */
    private boolean againPwdVisible = false;//再次密码是否显示

    @Override
    protected int getLayoutId() {
        return 2131427381;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);

        // Hides the show-password control whenever the field becomes empty, so the toggle appears
        // only when there is text to reveal.
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    showPwdLl.setVisibility(View.GONE);
                } else {
                    showPwdLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Applies the same rule to the confirmation field and its own toggle.
        passwordAgainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    againShowPwdLl.setVisibility(View.GONE);
                } else {
                    againShowPwdLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 提交数据
     */
    public void submitReset() {
        String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        String password = passwordEt.getText().toString();
        String passwordAgain = passwordAgainEt.getText().toString();

        // Checks stop at the first failure with a single toast, so with both the phone and the
        // code empty, only the phone message appears.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Format is judged by PhoneUtils.isMobile on the text as entered.
        if (!PhoneUtils.isMobile(phone)) {
            showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The comparison is exact, so "abc" and "abc " count as different; an empty password was
        // already rejected above, so an empty confirmation fails here.
        if (!password.equals(passwordAgain)) {
            showToast("两次输入的密码不一致");
            return;
        }

        // The keys mobile, newpassword and captcha carry the phone, the new password and the code;
        // the confirmation is only checked locally.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("newpassword", password);
        map.put("captcha", code);

        // bindToLifecycle ties the subscription to the activity lifecycle, so the success handler,
        // which shows a toast and closes the screen, does not run once the activity has gone.
        ApiClient.getInstance().resetPassword(map).compose(ApiClient.<BaseResultBean>applyResult())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        ToastUtils.show("密码重置成功");
                        finish();
                    }
                });

    }


    @Override
    public void onCountdownTick(Long seconds) {
        // The count is shown as given, followed by a fixed resend label; for example, 45 is
        // displayed as 45s followed by that label.
        getCodeTv.setText(seconds + "s重新获取");

    }

    @Override
    public void onCountdownFinish() {
        // Returns the button to its unselected, clickable state so a new code can be requested.
        getCodeTv.setSelected(false);
        getCodeTv.setClickable(true);
        getCodeTv.setText("重新获取");

    }

    @Override
    public void onCountdownStart() {
        // Moves focus to the code field and locks the button: selected on, clicks off, and text
        // starting at 60s.
        codeEt.requestFocus();
        phoneEt.setClickable(false);
        getCodeTv.setSelected(true);
        getCodeTv.setClickable(false);
        getCodeTv.setText("60s重新获取");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @OnClick({R.id.top_left, R.id.sure_tv, R.id.get_code_tv, R.id.show_pwd_iv, R.id.again_show_pwd_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.sure_tv:
                submitReset();
                break;
            case R.id.get_code_tv://获取验证码
                // The phone is trimmed, and no local check runs before the presenter's sendCode is
                // called; default is passed as a fixed second argument.
                String phone = phoneEt.getText().toString().trim();
                presenter.sendCode(phone, "default");
                break;
            case R.id.show_pwd_iv://密码是否可见
                // Showing switches to plain text input with HideReturnsTransformationMethod, and
                // hiding restores the password variation with PasswordTransformationMethod; the
                // icon's selected state mirrors pwdVisible.
                if (pwdVisible) {
                    pwdVisible = false;
                    showPwdIv.setSelected(false);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdVisible = true;
                    showPwdIv.setSelected(true);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.again_show_pwd_iv://再次密码是否可见
                // Same toggle for the confirmation field, driven by againPwdVisible.
                if (againPwdVisible) {
                    againPwdVisible = false;
                    againShowPwdIv.setSelected(false);
                    passwordAgainEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordAgainEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    againPwdVisible = true;
                    againShowPwdIv.setSelected(true);
                    passwordAgainEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordAgainEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected SendCodePresenter createPresenter() {
        // The presenter receives this activity as its CommonView.
        return new SendCodePresenter(this);
    }

    @Override
    public void onRequestError() {}
}
