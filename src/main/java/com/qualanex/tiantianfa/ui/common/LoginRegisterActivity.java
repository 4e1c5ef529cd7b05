/*
 * Hosts two panels on one screen, a login form and a registration form, and swaps between them by
 * toggling the visibility of loginLl and registerLl. Clicks on the bound views all arrive at
 * onViewClicked, which dispatches by view id: to login, to register, to the two
 * password-visibility toggles, to the agreement checkbox, and to a code request sent through the
 * SendCodePresenter that createPresenter builds. Login and register check their input locally
 * first. They then call ApiClient through an Rx chain bound to the activity lifecycle, and a
 * successful login opens MainActivity. The presenter drives the get-code button's text and
 * clickability through the CommonView countdown callbacks.
 */
package com.qualanex.tiantianfa.ui.common;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.LoginBean;
import com.qualanex.tiantianfa.beans.UserinfoBean;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.PhoneUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class LoginRegisterActivity extends BaseActivity<SendCodePresenter> implements CommonView{

    /**
     * Tracks whether the login password is shown as plain text. Only the show_hide_pwd_iv branch
     * of onViewClicked flips it, and that branch keeps the icon's selected state equal to it.
     */
    private boolean passwordVisible = false;
    /**
     * Same as passwordVisible, but for the registration password field and its
     * register_show_pwd_iv icon.
     */
    private boolean registerPasswordVisible = false;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.show_hide_pwd_iv)
    ImageView showHidePwdIv;
    @BindView(R.id.is_show_pwd_ll)
    LinearLayout isShowPwdLl;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_now_tv)
    TextView registerNowTv;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.register_password_et)
    ClearEditText registerPasswordEt;
    @BindView(R.id.register_show_pwd_iv)
    ImageView registerShowPwdIv;
    @BindView(R.id.register_pwd_show_ll)
    LinearLayout registerPwdShowLl;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_now_tv)
    TextView loginNowTv;
    @BindView(R.id.cb_btn)
    ImageView cbBtn;
    @BindView(R.id.read_tv)
    TextView readTv;
    @BindView(R.id.user_protocol_tv)
    TextView userProtocolTv;
    @BindView(R.id.register_ll)
    LinearLayout registerLl;
    @BindView(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    /**
     * Holds the binder created in initView so that onDestroy can release it. The binder's unbind
     * throws IllegalStateException on a second call, so it must be released exactly once.
     */
    private Unbinder unbinder;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;

    /**
     * A no-op: an error reported through this callback leaves every view as it was.
     */
    @Override
    public void onRequestError() {

    }

    @Override
    protected void initView() {
        // Binding must happen before the watchers are added, because passwordEt and
        // registerPasswordEt stay null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this);
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The show/hide row is visible only while the field holds at least one character.
                // For example, typing "a" shows it, and deleting back to empty hides it again.
                if (s.length() == 0) {
                    isShowPwdLl.setVisibility(View.GONE);
                } else {
                    isShowPwdLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        registerPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the login watcher, but for the registration password's toggle row.
                if (s.length() == 0) {
                    registerPwdShowLl.setVisibility(View.GONE);
                } else {
                    registerPwdShowLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks, in this order, that the phone is not empty, that PhoneUtils.isMobile accepts it, and
     * that the password is not empty, stopping with a toast at the first failure. The phone is
     * trimmed, but the password is sent exactly as typed, spaces included.
     */
    public void login() {
        String phone = phoneEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        } else if (!PhoneUtils.isMobile(phone)) {
            showToast("手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Both transformers are composed before subscribing, so the request is tied to this
        // activity's lifecycle and its result is delivered through BaseObserver.onResult.
        ApiClient.getInstance()
                .login(phone,password)
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<LoginBean>>() {
                    @Override
                    public void onResult(BaseResultBean<LoginBean> baseResultBean) {
                        // Stores the token, user id and mobile through Utils. This happens before
                        // the code check below, so it runs whenever onResult is reached.
                        UserinfoBean userinfo = baseResultBean.getData().getUserinfo();
                        Utils.setToken(userinfo.getToken());
                        Utils.setUserid(userinfo.getUser_id());
                        Utils.setUserPhone(userinfo.getMobile());
                        // Only a code of 1 opens MainActivity. Calling finish removes this screen
                        // from the back stack, so Back from the main screen does not return here.
                        if (baseResultBean.getCode() == 1) {
                            Intent intent = new Intent(LoginRegisterActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Checks phone, phone format, code and password, in that order. Unlike the get-code click,
     * this path does not trim the phone.
     */
    public void register() {
        String password = registerPasswordEt.getText().toString();
        String phone = registerPhoneEt.getText().toString();
        String code = codeEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        } else if (!PhoneUtils.isMobile(phone)) {
            showToast("手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The keys mobile, password and code are the form fields that the register call receives.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);
        map.put("code",code);
        // The agreement check comes after the field checks, so its toast appears only once every
        // field has passed.
        if (!cbBtn.isSelected()) {
            ToastUtils.show("请先同意《天天发共享电站用户协议》");
            return;
        }
        ApiClient.getInstance()
                .register(map)
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<LoginBean>>() {
                    @Override
                    public void onResult(BaseResultBean<LoginBean> baseResultBean) {
                        // On code 1 the login panel is shown in place of the registration panel.
                        // The phone and password typed during registration are not copied into the
                        // login form.
                        if (baseResultBean.getCode() == 1) {
                            ToastUtils.show("注册成功");
                            registerLl.setVisibility(View.GONE);
                            loginLl.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    @Override
    public void onCountdownTick(Long aLong) {
        // Shows the remaining count followed by the resend suffix; for example, aLong 42 is
        // displayed as 42 with that suffix.
        getCodeTv.setText(aLong + "s重新获取");
    }

    @Override
    public void onCountdownFinish() {
        // Clearing the selected state and restoring clickability let the user request another
        // code, and the new text replaces the last countdown tick.
        getCodeTv.setSelected(false);
        getCodeTv.setClickable(true);
        getCodeTv.setText("重新获取");
    }

    @Override
    public void onCountdownStart() {
        // Moves focus to the code field and locks the get-code button (selected and not clickable)
        // until onCountdownFinish undoes that. The fixed starting text is replaced by the first
        // onCountdownTick.
        codeEt.requestFocus();
        registerPhoneEt.setClickable(false);
        getCodeTv.setSelected(true);
        getCodeTv.setClickable(false);
        getCodeTv.setText("60s重新获取");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields and the click listeners bound in initView, after
        // super.onDestroy has run.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_register;
    }

    /**
     * A single handler serves every id listed here, with one switch case per id; views whose ids
     * are not in this list never reach it.
     */
    @OnClick({R.id.login_now_tv, R.id.register_now_tv,R.id.forget_pwd_tv,R.id.login_tv,R.id.register_tv, R.id.show_hide_pwd_iv, R.id.register_show_pwd_iv, R.id.cb_btn, R.id.user_protocol_tv,R.id.get_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both panel-switch cases leave exactly one of loginLl and registerLl visible.
            case R.id.login_now_tv:
                registerLl.setVisibility(View.GONE);
                loginLl.setVisibility(View.VISIBLE);
                break;
            case R.id.register_now_tv:
                registerLl.setVisibility(View.VISIBLE);
                loginLl.setVisibility(View.GONE);
                break;
            case R.id.forget_pwd_tv:
                startActivity(new Intent(this,ForgetPasswordActivity.class));
                break;
            case R.id.login_tv:
                login();
                break;
            case R.id.register_tv:
                register();
                break;
            case R.id.show_hide_pwd_iv:
                // Hiding applies the password input type with PasswordTransformationMethod, which
                // masks the characters. Showing applies plain text with
                // HideReturnsTransformationMethod, which displays the characters as typed.
                if (passwordVisible) {
                    passwordVisible = false;
                    showHidePwdIv.setSelected(false);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    showHidePwdIv.setSelected(true);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.register_show_pwd_iv:
                if (registerPasswordVisible) {
                    registerPasswordVisible = false;
                    registerShowPwdIv.setSelected(false);
                    registerPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    registerPasswordVisible = true;
                    registerShowPwdIv.setSelected(true);
                    registerPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    registerPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_btn:
                // The checkbox is an ImageView, and its selected state is the agreement flag that
                // register() reads.
                if (cbBtn.isSelected()) {
                    cbBtn.setSelected(false);
                } else {
                    cbBtn.setSelected(true);
                }
                break;
            case R.id.user_protocol_tv:
                WebViewActivity.start(this, "用户使用协议", "http://agreement.example/api/news/info/id/40");
                break;
            case R.id.get_code_tv:
                String phone = registerPhoneEt.getText().toString().trim();
                // Sends the trimmed registration phone with an empty string as the second
                // argument; no local phone check runs before the call.
                presenter.sendCode(phone, "");
                break;
        }
    }

    @Override
    protected SendCodePresenter createPresenter() {
        // Passes this activity as the presenter's CommonView.
        return new SendCodePresenter(this);
    }


}
