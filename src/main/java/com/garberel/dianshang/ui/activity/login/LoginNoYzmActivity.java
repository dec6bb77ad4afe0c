/*
 * Runs a login screen where the user enters a phone number and a six-character code or password
 * and must accept the agreements first. Both text watchers and the agreement toggle feed
 * getBtnColor, which enables the login button only when the phone passes MyUtils.isMobileNO, the
 * second field is exactly six characters long and the agreement icon is selected. Pressing login
 * stores the trimmed input in the view model and calls phoneLogin. The observer on getLogin then
 * handles the Resource states: a progress dialog while loading, a toast on failure, and on success
 * it stores the user, posts three EventBus events and goes to redirectUri or the main screen
 * before finishing.
 */
package com.garberel.dianshang.ui.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.utils.SpannableStringUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringBuilderStart;

/**
 * <p>文件描述：登录类<p>
 */
@Route(path = "/apps/LoginNoYzmActivity")
public class LoginNoYzmActivity extends BaseMActivity<SigInModelNoYzm, ActivityLoginNoyzmBinding> {
    /*登录成功传递key*/
    public static final String KEY_LOGIN = "login_Success";
    private static String TAG = "LoginActivity";

    private boolean is_CK_ZC_PHONE;
    private boolean is_CK_ZC_INPUT_TXIMG;

    /**
     * Filled from the "type" extra by the ARouter inject call in initView, so it holds its default
     * value until that call has run.
     */
    @Autowired(name = "type")
    public int loginType;

    /**
     * Filled by ARouter injection; when it is non-null after a successful login, it replaces the
     * main screen as the next destination.
     */
    @Autowired(name = "uri")
    public Uri redirectUri;

    /*注册协议*/
    public ClickableSpan registrationAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ActivityUtils.startWebViewActivity("/mall/registAg");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The color is resolved from mContext each time the text is drawn, so the span is
            // drawn in the accent color with no underline.
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    };

    /*隐私协议*/
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ActivityUtils.startWebViewActivity("/mall/privacyInfo");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drawn the same way as the registration span, so both links look alike.
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    };
    private List<EditText> mEditTextList = new ArrayList<>();
    /**
     * Starts true, and every call that sets the button's state combines it with isLogin.
     */
    private boolean isGetCode = true;
    /**
     * Holds the result of the last text check, so the agreement toggle can recompute the button
     * state without reading the fields again.
     */
    private boolean isLogin = false;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_noyzm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the login observer can read redirectUri, because injection copies the
        // intent extras into the @Autowired fields.
        ARouter.getInstance().inject(this);

        mBinding.setBean(mViewModel);

        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("登录");
        setBackArrow(R.drawable.ic_market_back);
        // Only attaches the watchers; the button keeps its state from the layout until one of them
        // or the agreement toggle calls getBtnColor.
        textChanged();

        initClick();

        initRegistrationAgreement();

        // 监听登录
        mViewModel.getLogin().observe(this, new Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> logInBeanResource) {
                logInBeanResource.handler(new Resource.OnHandleCallback<LogInBean>() {
                    @Override
                    public void onSuccess(LogInBean _logInBean) {
                        // The login bean is handed to UserContext before the events are posted, so
                        // anything reacting to START3, START10 or START12 runs after it has been
                        // stored.
                        UserContext.Login(_logInBean);

                        EventBus.getDefault().post(EventBusType.START3);
                        EventBus.getDefault().post(EventBusType.START10);
                        EventBus.getDefault().post(EventBusType.START12);


                        // With a redirect, ARouter opens that URI; otherwise the main screen
                        // opens. Both branches finish this screen.
                        if (redirectUri != null) {
                            ARouter.getInstance().build(redirectUri).navigation();
                            finish();
                        } else {
                            ActivityUtils.startMain();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable msg) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        // Paired with onCompleted, which dismisses the same progress dialog.
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String _errorMessage) {
                        // Shows the error message from the failed result as a toast.
                        ToastUtils.showToast(mContext, _errorMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
    }

    private void textChanged() {
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!is_CK_ZC_PHONE) {
                    is_CK_ZC_PHONE = true;
                }
                // The phone is trimmed before the check, but the second field's length is not. For
                // example, "123456" counts as valid, while "12345 " is also six characters and
                // counts the same way.
                boolean phoneNumLegal = MyUtils.isMobileNO(mBinding.etPhone.getText().toString().trim());
                isLogin = mBinding.etMm.getText().toString().length() == 6 && phoneNumLegal;
                getBtnColor(isLogin && isGetCode);
            }
        });
        mBinding.etMm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the phone watcher, so editing either field brings the button up to
                // date.
                boolean phoneNumLegal = MyUtils.isMobileNO(mBinding.etPhone.getText().toString().trim());
                isLogin = mBinding.etMm.getText().toString().length() == 6 && phoneNumLegal;
                getBtnColor(isLogin && isGetCode);
            }
        });
    }

    /**
     * <p>方法描述：初始化协议协议<p>
     */

    private void initProtocolDialog() {
        // Returns before building anything unless the PrefUtils flag is set.
        boolean sigInProtocol = PrefUtils.isSigInProtocol();
        if (!sigInProtocol) {
            return;
        }
        SpannableStringBuilder stringBuilder;
        // ReviewHelp.isCheckCode picks the wording: with it set, the agreement title carries the
        // app name; otherwise the generic user-service title is used.
        if (ReviewHelp.isCheckCode()) {

            stringBuilder = SpannableStringUtils.getBuilder(StringBuilderStart.newBuilderFrom("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString())
                    .append(StringBuilderStart.newBuilderFrom("《").append(getString(R.string.app_name)).append("注册协议》").toString()).setClickSpan(registrationAgreementSpan).append("和")
                    .append("《隐私协议》").setClickSpan(privacyPolicySpan).create();
        } else {
            stringBuilder = SpannableStringUtils.getBuilder(StringBuilderStart.newBuilderFrom("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString())
                    .append("《用户服务协议》").setClickSpan(registrationAgreementSpan).append("和")
                    .append("《隐私协议》").setClickSpan(privacyPolicySpan).create();
        }


        // The left button finishes the Activity, so declining the notice leaves the login screen.
        new ProtocolDialog()
                .setContent(stringBuilder)
                .setTitles("温馨提示")
                .setLeftClick(new OnClickListener<View>() {
                    @Override
                    public void listener(View view) {
                        finish();
                    }
                }).show(getSupportFragmentManager(), "ProtocolDialog");
    }

    private void initClick() {

        // 密码输入后，点击是否显示的眼睛
        MyUtils.viewClicks(mBinding.ivMmopen, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Switching to plain text only happens when the field holds non-blank text; the
                // eye icons then swap so that only the close icon shows.
                if (mBinding.etMm.getText().toString().trim().length() > 0) {
                    mBinding.etMm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivMmopen.setVisibility(View.GONE);
                    mBinding.ivMmclose.setVisibility(View.VISIBLE);
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivMmclose, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reverses the eye toggle: the password is masked again and the open icon returns,
                // under the same non-blank rule.
                if (mBinding.etMm.getText().toString().trim().length() > 0) {
                    mBinding.ivMmopen.setVisibility(View.VISIBLE);
                    mBinding.ivMmclose.setVisibility(View.GONE);
                    mBinding.etMm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // 注册
        MyUtils.viewClicks(mBinding.tvRegister, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                ActivityUtils.showActivity("/apps/RegisterActivity", false);
            }
        });
        // 忘记密码
        MyUtils.viewClicks(mBinding.tvWjmm, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                ActivityUtils.showActivity("/apps/ForgotPwdActivity", false);
            }
        });
        MyUtils.viewClicks(mBinding.btnLogin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                // The check uses the untrimmed length, but the trimmed value is sent. For example,
                // "  " passes the check and sends an empty string.
                if (mBinding.etMm.getText().toString().length() > 0) {
                    // The value is stored in the view model first and read back through
                    // getVerifyCode for the login call.
                    mViewModel.setVerifyCode(mBinding.etMm.getText().toString().trim());
                    mViewModel.phoneLogin(mViewModel.getVerifyCode());
                } else {
                    ToastUtils.showToast(mContext, "请输入密码");
                }
            }
        });
        //点击用户协议
        MyUtils.viewClicks(mBinding.ivRegistrationAgreement, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The selected flag is the state that getBtnColor reads; the image only mirrors
                // it. After the flip the button is recomputed from the cached isLogin.
                mBinding.ivRegistrationAgreement.setSelected(!mBinding.ivRegistrationAgreement.isSelected());
                if (mBinding.ivRegistrationAgreement.isSelected()) {
                    mBinding.ivRegistrationAgreement.setImageResource(R.drawable.hesc_login_selectiv);
                } else {
                    mBinding.ivRegistrationAgreement.setImageResource(R.drawable.hesc_login_noselectiv);
                }
                getBtnColor(isLogin && isGetCode);
            }
        });

        MyUtils.viewClicks(mBinding.ivLoginDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clearing the text also fires the phone watcher; the explicit getBtnColor(false)
                // disables the button whatever that watcher computed.
                mBinding.etPhone.setText("");
                getBtnColor(false);
            }
        });
    }

    /**
     * <p>方法描述：初始化注册协议<p>
     */
    private void initRegistrationAgreement() {
        // Selected at start, so at first only the two fields decide whether login is enabled.
        mBinding.ivRegistrationAgreement.setSelected(true);
        SpannableStringBuilder stringBuilder;
        // With the review flag set, the text names the app in the agreement title and adds the
        // note about automatic registration; otherwise the shorter generic text is used.
        if (ReviewHelp.isCheckCode()) {
            stringBuilder = SpannableStringUtils.getBuilder("请确认已阅读并同意")
                    .append(StringBuilderStart.newBuilderFrom("《").append(getString(R.string.app_name)).append("用户服务协议》").toString()).setClickSpan(registrationAgreementSpan).append("和")
                    .append("《隐私协议》").setClickSpan(privacyPolicySpan).append(",未注册时将自动注册账号").create();
        } else {
            stringBuilder = SpannableStringUtils.getBuilder("请确认已阅读并同意")
                    .append("《用户服务协议》").setClickSpan(registrationAgreementSpan).append("和")
                    .append("《隐私协议》").setClickSpan(privacyPolicySpan).create();
        }
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the agreement links would not open.
        mBinding.tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegistrationAgreement.setText(stringBuilder);
    }


    private void closeKeyBoard() {
        // 关闭软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mBinding.etPhone.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mBinding.etMm.getWindowToken(), 0);
    }

    private void getBtnColor(boolean isEnabled) {
        // Both conditions must hold. For example, a valid phone and a six-character code with the
        // agreement cleared leave the button disabled.
        mBinding.btnLogin.setEnabled(isEnabled && mBinding.ivRegistrationAgreement.isSelected());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super throws away what the superclass just wrote, so a
        // recreated instance receives an empty saved state.
        outState.clear();
    }
}
