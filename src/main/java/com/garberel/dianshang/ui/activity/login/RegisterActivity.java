/*
 * Runs the registration screen, which has a phone field, a password field, a confirmation field,
 * an agreement tick icon and links to the agreement and privacy pages. initView first injects the
 * routing extras and may show a protocol dialog. It then binds the view model, wires the text
 * watchers and click handlers, and observes the view model's login result. Each text watcher
 * recomputes isLoginReady on every edit, and getBtnColor combines that with the agreement icon's
 * selected state to enable the submit button. Submitting checks both passwords and the agreement
 * flag before calling the view model; on success the user is logged in and the screen leaves for
 * the target route or the main screen.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.databinding.ActivityRegisterBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.utils.SpannableStringUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringBuilderStart;

@Route(path = "/apps/RegisterActivity")
public class RegisterActivity extends BaseMActivity<RegisterModel, ActivityRegisterBinding> {
    private static String TAG = "RegisterActivity";
    private boolean isPhoneChecked;
    /**
     * Filled from the "uri" extra during injection; when it is non-null, a successful login
     * navigates there instead of to the main screen.
     */
    @Autowired(name = "uri")
    public Uri targetUri;
    /**
     * Click span for the agreement title, used both in the inline notice and in the protocol
     * dialog. Every branch of onClick opens the same web path, so neither the review flag nor the
     * app channel changes where the tap leads.
     */
    public ClickableSpan agreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (ReviewHelp.isCheckCode()) {
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                } else {
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                }
            } else {
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                } else {
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                }
            }
        }

        // Draws the link text in the accent colour and turns off the underline that ClickableSpan
        // draws by default.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };
    /**
     * Click span for the privacy title, shared by the inline notice and the protocol dialog; every
     * branch opens the same privacy page path.
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (ReviewHelp.isCheckCode()) {
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                } else {
                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                }
            } else {
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                } else {
                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Clearing the bundle after super discards everything super wrote, so a recreated activity
     * receives an empty saved state and rebuilds its fields from scratch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Filled from the "type" extra during injection; it is not read anywhere else in this class.
     */
    @Autowired(name = "type")
    public int registerType;

    /**
     * Last readiness result from a text watcher: a valid mobile number plus two six-character
     * passwords. It stays false until the first edit runs a watcher.
     */
    private boolean isLoginReady = false;
    /**
     * Starts true and is never reassigned in this class, so it never holds the button back here.
     */
    private boolean isGetCode = true;
    private boolean isInputImgChecked;

    /**
     * Mirrors the agreement icon's selected state. Only the icon's click handler writes it, and
     * the submit handler reads it.
     */
    private boolean isAgreementChecked;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection has to run first so that targetUri and registerType hold the launch extras
        // before any later step or callback reads them.
        ARouter.getInstance().inject(this);
        initProtocolDialog();
        // Exposes the view model to the layout's bean variable so layout expressions can use it.
        mBinding.setBean(mViewModel);
        //设置标题相关
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("注册");
        setBackArrow(R.drawable.ic_market_back);
        textChanged();
        initClick();
        initRegistrationAgreement();
        // Tied to this activity's lifecycle, so results only arrive while the screen is active and
        // stop once it is destroyed.
        mViewModel.getLogin().observe(this, new Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> logInBeanResource) {
                logInBeanResource.handler(new Resource.OnHandleCallback<LogInBean>() {
                    @Override
                    public void onLoading(String showLoadingMessage) {
                        showProgressDialog(showLoadingMessage);
                    }

                    @Override
                    public void onProgress(int progress, long max) {

                    }

                    @Override
                    public void onSuccess(LogInBean data) {
                        // The user is stored first, then getTelePhoneAccesstkeon is called on the
                        // view model and three events are broadcast. Both navigation branches call
                        // finish() so the registration screen leaves the back stack.
                        UserContext.Login(data);
                        mViewModel.getTelePhoneAccesstkeon();
                        EventBus.getDefault().post(EventBusType.START3);
                        EventBus.getDefault().post(EventBusType.START10);
                        EventBus.getDefault().post(EventBusType.START12);
                        if (targetUri != null) {
                            ARouter.getInstance().build(targetUri).navigation();
                            finish();
                        } else {
                            ActivityUtils.startMain();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Shows the server's message as a toast; the user stays on the form to
                        // correct it.
                        ToastUtils.showToast(mContext, message);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog that onLoading opened.
                        dismissProgressDialog();

                    }

                });
            }
        });
    }

    private void initRegistrationAgreement() {
        // The agreement icon starts out unticked, like isAgreementChecked, so one tap ticks it.
        // The submit handler checks the flag, while getBtnColor checks the icon's selected state.
        mBinding.ivRegistrationAgreement.setSelected(false);
        String showInfo = "请确认已阅读并同意";
        // In review mode the agreement title is built from the app name, giving 《app name注册协议》;
        // otherwise it reads 《用户服务协议》. Both titles use agreementSpan, and 《隐私协议》 uses privacySpan.
        SpannableStringBuilder spannableStringBuilderOredr = ReviewHelp.isCheckCode() ? SpannableStringUtils.getBuilder(showInfo).append(StringBuilderStart.newBuilderFrom("《").append(getString(R.string.app_name)).append("注册协议》").toString()).setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create() : SpannableStringUtils.getBuilder(showInfo).append("《用户服务协议》").setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
        // Without LinkMovementMethod, taps on the ClickableSpan regions would not reach their
        // onClick handlers.
        mBinding.tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegistrationAgreement.setText(spannableStringBuilderOredr);
    }

    private void initProtocolDialog() {
        // The dialog appears only when PrefUtils.isSigInProtocol() returns true; otherwise the
        // screen opens without it.
        if (!PrefUtils.isSigInProtocol()) {
            return;
        }
        // Uses the same review-mode branching as the inline notice, preceded by an intro sentence
        // that also embeds the app name.
        SpannableStringBuilder spannableStringBuilderOredr = ReviewHelp.isCheckCode() ? SpannableStringUtils.getBuilder(StringBuilderStart.newBuilderFrom("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString()).append(StringBuilderStart.newBuilderFrom("《").append(getString(R.string.app_name)).append("注册协议》").toString()).setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create() : SpannableStringUtils.getBuilder(StringBuilderStart.newBuilderFrom("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString()).append("《用户服务协议》").setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
        // Declining with the left button closes the registration screen.
        new ProtocolDialog().setContent(spannableStringBuilderOredr).setTitles("温馨提示").setLeftClick(new OnClickListener<View>() {
            @Override
            public void listener(View view) {
                finish();
            }
        }).show(getSupportFragmentManager(), "ProtocolDialog");
    }

    private List<EditText> mEditTextList = new ArrayList<>();

    /**
     * 设置注册按钮是否可用（同时要求已勾选协议）
     */
    private void getBtnColor(boolean isValid) {
        // For example, with a valid phone and two matching six-character passwords but the icon
        // unticked, isValid is true yet the button stays disabled.
        mBinding.btnLogin.setEnabled(isValid && mBinding.ivRegistrationAgreement.isSelected());
    }

    private void initClick() {
        // The login link hides the keyboard first so it doesn't carry over to the sign-in screen.
        MyUtils.viewClicks(mBinding.tvLogin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                RegisterActivity.this.closrKeyboard();
                //跳转登录页
                ActivityUtils.startSignIn();
            }
        });
        MyUtils.viewClicks(mBinding.btnLogin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                RegisterActivity.this.closrKeyboard();
                String telePhone = mBinding.etPhone.getText().toString();
                String pw = mBinding.etMm.getText().toString().trim();
                String etMmtwo = mBinding.etMmtwo.getText().toString().trim();

                // The equality check runs before the length checks. For example, "123456" and
                // "12345" get the mismatch toast, not the confirm-password toast.
                if (!etMmtwo.equals(pw)) {
                    ToastUtils.showToast(mContext, "俩次输入的密码不同，请重新输入");
                    return;
                }

                // Only a trimmed length of exactly 6 passes. A 5- or 8-character password gets the
                // 请输入密码 toast.
                if (pw.length() == 6) {
                    if (etMmtwo.length() != 6) {
                        ToastUtils.showToast(mContext, "请确认密码");
                        return;
                    }
                } else {
                    ToastUtils.showToast(mContext, "请输入密码");
                    return;
                }

                // This checks the flag rather than the icon, so the toast still guards submission
                // even when the button was enabled.
                if (!isAgreementChecked) {
                    ToastUtils.showToast(mContext, "请阅读并勾选下方协议");
                    return;
                }
                // The untrimmed text of the password field is stored as the verify code and then
                // read back and passed to phoneLogin, whose result comes back through the observer
                // set up in initView.
                mViewModel.setVerifyCode(mBinding.etMm.getText().toString());
                mViewModel.phoneLogin(mViewModel.getVerifyCode());

            }
        });
        MyUtils.viewClicks(mBinding.ivRegistrationAgreement, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles the selected state first, then swaps the icon image and syncs
                // isAgreementChecked to match.
                mBinding.ivRegistrationAgreement.setSelected(!mBinding.ivRegistrationAgreement.isSelected());
                if (mBinding.ivRegistrationAgreement.isSelected()) {
                    mBinding.ivRegistrationAgreement.setImageResource(R.drawable.ic_logistics_index);
                    isAgreementChecked = true;
                } else {
                    mBinding.ivRegistrationAgreement.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
                    isAgreementChecked = false;
                }
                // Re-evaluates the button with the latest watcher result, so ticking or unticking
                // takes effect without another edit.
                getBtnColor(isLoginReady && isGetCode);
            }
        });
        MyUtils.viewClicks(mBinding.ivLoginDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // setText fires the phone watcher, which recomputes isLoginReady; the next call
                // then forces the button off regardless of that result.
                mBinding.etPhone.setText("");
                getBtnColor(false);
            }
        });

        //密码显示
        MyUtils.viewClicks(mBinding.ivMmopen, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Acts only when the field has non-blank text, so an empty field keeps its masked
                // mode and its current icons.
                if (mBinding.etMm.getText().toString().trim().length() > 0) {
                    mBinding.etMm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivMmopen.setVisibility(View.GONE);
                    mBinding.ivMmclose.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores masking and swaps the icons back; it too does nothing while the field is blank.
        MyUtils.viewClicks(mBinding.ivMmclose, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBinding.etMm.getText().toString().trim().length() > 0) {
                    mBinding.ivMmopen.setVisibility(View.VISIBLE);
                    mBinding.ivMmclose.setVisibility(View.GONE);
                    mBinding.etMm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //密码显示
        MyUtils.viewClicks(mBinding.ivTwommopen, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBinding.etMmtwo.getText().toString().trim().length() > 0) {
                    mBinding.etMmtwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivTwommopen.setVisibility(View.GONE);
                    mBinding.ivTwommclose.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores masking on the confirmation field and shows its open icon again.
        MyUtils.viewClicks(mBinding.ivTwommclose, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBinding.etMmtwo.getText().toString().trim().length() > 0) {
                    mBinding.ivTwommopen.setVisibility(View.VISIBLE);
                    mBinding.ivTwommclose.setVisibility(View.GONE);
                    mBinding.etMmtwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    private void textChanged() {
        //手机号输入框监听
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPhoneChecked) {
                    isPhoneChecked = true;
                }
                String telePhone = mBinding.etPhone.getText().toString().trim();
                String pw = mBinding.etMm.getText().toString().trim();
                String twopw = mBinding.etMmtwo.getText().toString().trim();

                // The phone is validated by MyUtils.isMobileNO on the trimmed text; an invalid
                // number keeps isLoginReady false.
                boolean matchesVPN = MyUtils.isMobileNO(telePhone);
                isLoginReady = (pw.length() == 6 && twopw.length() == 6 && matchesVPN);

                getBtnColor(isLoginReady && isGetCode);
            }
        });
        //密码框输入框监听
        mBinding.etMm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isInputImgChecked) {
                    isInputImgChecked = true;
                }

                String telePhone = mBinding.etPhone.getText().toString().trim();
                String pw = mBinding.etMm.getText().toString().trim();
                String twopw = mBinding.etMmtwo.getText().toString().trim();
                boolean matchesVPN = MyUtils.isMobileNO(telePhone);

                // Unlike the phone and confirmation watchers, this one also requires both
                // passwords to be equal. For example, "123456" and "654321" leave isLoginReady
                // false after editing this field.
                isLoginReady = (pw.length() == 6 && twopw.length() == 6 && pw.equals(twopw) && matchesVPN);

                getBtnColor(isLoginReady && isGetCode);
            }
        });

        //密码框 输入框监听
        mBinding.etMmtwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isInputImgChecked) {
                    isInputImgChecked = true;
                }
                String telePhone = mBinding.etPhone.getText().toString().trim();
                String pw = mBinding.etMm.getText().toString().trim();
                String twopw = mBinding.etMmtwo.getText().toString().trim();
                boolean matchesVPN = MyUtils.isMobileNO(telePhone);

                // Equality is not required here, but the submit handler still rejects mismatched
                // entries before any request is made.
                isLoginReady = (pw.length() == 6 && twopw.length() == 6 && matchesVPN);

                getBtnColor(isLoginReady && isGetCode);
            }
        });
    }
}
