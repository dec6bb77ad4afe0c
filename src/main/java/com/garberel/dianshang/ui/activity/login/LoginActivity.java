/*
 * Runs the phone-number and SMS-code login screen. Text watchers and the agreement checkbox keep
 * three flags (isGetCode, isLogin, isAgreeXySelected), and getBtnColor combines them to enable the
 * login button. The get-code button first asks the view model whether an image code is needed. It
 * then shows ImageCodeDialogJava or requests the SMS directly, and starts a countdown on the
 * button. A successful login stores the user and requests a token. It then fetches coupon-notice
 * data and, after that, custom popup data, caching both in preferences. The chain ends in toMain,
 * which broadcasts login events and routes to the target URI or the main screen.
 */
package com.garberel.dianshang.ui.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.databinding.ActivityLoginBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.loginCdeCompleteinterinface;
import com.garberel.dianshang.model.SigInModel;
import com.garberel.dianshang.ui.dialog.ImageCodeDialogJava;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.jpushlibrary.Jpush;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParser;

/**
 * ARouter opens this screen by path and fills loginType and targetUri from the "type" and "uri"
 * extras when initView calls inject.
 */
@Route(path = "/apps/SignInActivity")
public class LoginActivity extends BaseMActivity<SigInModel, ActivityLoginBinding> {

    /**
     * Mirrors the agreement checkbox's selected state; getBtnColor reads it, so the login button
     * stays disabled until the box is checked.
     */
    private boolean isAgreeXySelected;
    /**
     * Set to true on the first edit of the code field and never reset in this class.
     */
    private boolean is_CK_ZC_INPUT_TXIMG;
    /**
     * Set to true on the first edit of the phone field and never reset in this class.
     */
    private boolean is_CK_ZC_PHONE;

    /**
     * Read only by toMain: 0 sends the user to the main screen after login, and any other value
     * closes this screen instead.
     */
    @Autowired(name = "type")
    public int loginType;
    /**
     * When non-null, toMain navigates to this URI through ARouter and skips the loginType
     * handling.
     */
    @Autowired(name = "uri")
    public Uri targetUri;

    /**
     * LiveEventBus channel that toMain posts null on, so observers get a bare "logged in" signal
     * with no payload.
     */
    public static final String KEY_LOGIN = "login_Success";
    /**
     * Opens the user-agreement web page. Only when ReviewHelp.isCheckCode() is false and the app
     * channel lacks the matched substring does it open "/mall/registAg"; every other combination
     * opens "/mall/registAg1".
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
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
                    ActivityUtils.startWebViewActivity("/mall/registAg");
                }


            }
        }

        // Draws the link in red without an underline; the null checks skip styling when no
        // application context is available.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds != null && getApplicationContext() != null) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                ds.setUnderlineText(false);
            }
        }
    };
    /**
     * Opens "/mall/privacyInfo" in every branch, whatever the review state or channel.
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
            // Uses mContext from the base activity, unlike the agreement span, which uses the
            // application context.
            ds.setColor(ContextCompat.getColor(mContext, R.color.red));
            ds.setUnderlineText(false);
        }
    };
    private List<EditText> mEditTextList = new ArrayList<>();

    private static String TAG = "LoginActivity";
    /**
     * True while the phone field holds a number that MyUtils.isMobileNO accepts; it gates the
     * get-code click and, through getBtnColor, the login button.
     */
    private boolean isGetCode = false;

    /**
     * True once the verification code has at least 4 characters.
     */
    private boolean isLogin = false;
    /**
     * Collects the coupon and custom-popup data from the two post-login requests; each save writes
     * the whole object, so the second save holds both parts.
     */
    public HomeDialogHbZdy homeDialogData = new HomeDialogHbZdy();

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must come first so loginType and targetUri are set before toMain can read
        // them.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The watchers and click handlers read the phone and code through mViewModel, so it is
        // bound to the layout before they are attached.
        mBinding.setBean(mViewModel);
        textChanged();
        initClick();
        initRegistrationAgreement();
        MyImageLoader.getBuilder().into(mBinding.logoIv).load(R.drawable.logo_kpround).setRadius(24).show();
        // The login request started from the login button reports its progress and result through
        // this LiveData.
        mViewModel.getLogin().observe(this, new Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> logInBeanResource) {

                logInBeanResource.handler(new Resource.OnHandleCallback<LogInBean>() {



                    @Override
                    public void onLoading(String showMessage) {

                        // Shows the progress dialog; onCompleted dismisses it.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(LogInBean data) {
                        // The order matters: the user is stored first, then a token is requested,
                        // then CouponData starts the request chain that ends in navigation, so
                        // this screen stays open until those requests settle.
                        UserContext.Login(data);
                        mViewModel.getTelePhoneAccesstkeon();
                        CouponData(data);


                    }

                    @Override
                    public void onError(Throwable error) {
                        // onError receives a thrown error and shows its toString; onFailure below
                        // receives a server code and message and shows only the message.
                        ToastUtils.showToast(mContext, error.toString());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    private void initClick() {



        // The button starts with the disabled background; the SMS success path swaps in the
        // enabled one, and the countdown's completion callback restores this one.
        mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_login_tvcode_enable_false);
        // Acts only when isGetCode is true and the number still validates. It disables the button
        // at once so repeated taps do not send duplicate requests; a response handler re-enables
        // it.
        MyUtils.viewClicks(mBinding.tvGetCode, value -> {
            if (isGetCode) {
                if (MyUtils.isMobileNO(mViewModel.getMobileNum())) {
                    mBinding.tvGetCode.setEnabled(false);
                    // Asks the server whether an image code must be solved before an SMS is sent.
                    mViewModel.getImage(false).observe(this, new Observer<Resource<ImageCodeBean>>() {
                        @Override
                        public void onChanged(Resource<ImageCodeBean> imageCodeBeanResource) {
                            imageCodeBeanResource.handler(new Resource.OnHandleCallback<ImageCodeBean>() {
                                @Override
                                public void onLoading(String showMessage) {

                                }

                                @Override
                                public void onProgress(int precent, long total) {

                                }

                                @Override
                                public void onSuccess(ImageCodeBean data) {
                                    // When an image code is needed, the dialog handles it; once it
                                    // reports an SMSlCodeBean through setBean, getCode starts the
                                    // countdown on tvGetCode.
                                    if (data.isNeedImg()) {
                                        new ImageCodeDialogJava().setImageCodeBean(data).setDataBean(new DataBean<SMSlCodeBean>() {
                                            @Override
                                            public void setBean(SMSlCodeBean resultBean) {
                                                mViewModel.getCode(mBinding.tvGetCode);
                                            }
                                        }).show(getSupportFragmentManager(), "imageCode");
                                    } else {

                                        // No image code is needed, so the SMS is requested
                                        // directly.
                                        mViewModel.getSms().observe(LoginActivity.this, new Observer<Resource<SMSlCodeBean>>() {
                                            @Override
                                            public void onChanged(Resource<SMSlCodeBean> smSlCodeBeanResource) {
                                                smSlCodeBeanResource.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
                                                    @Override
                                                    public void onLoading(String showMessage) {

                                                        showProgressDialog(showMessage);
                                                    }

                                                    @Override
                                                    public void onProgress(int precent, long total) {

                                                    }

                                                    @Override
                                                    public void onSuccess(SMSlCodeBean data) {
                                                        // The button is re-enabled here; the watcher's "s"
                                                        // check keeps it from being toggled while the
                                                        // countdown label is shown.
                                                        mBinding.tvGetCode.setEnabled(true);
                                                        mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_login_tvcode_enable_true);
                                                        ToastUtils.showToast(mContext, data.getPrompt());
                                                        mViewModel.getCode(mBinding.tvGetCode);
                                                        // The view model calls onComplete when the countdown
                                                        // ends, which puts back the disabled-looking
                                                        // background.
                                                        mViewModel.setLoginCdeCompleteinterinface(new loginCdeCompleteinterinface() {
                                                            @Override
                                                            public void onComplete() {
                                                                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_login_tvcode_enable_false);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(Throwable error) {
                                                        ToastUtils.showToast(mContext, error.toString());
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                        // Re-enables the button so the user can retry after
                                                        // a server-side refusal.
                                                        ToastUtils.showToast(mContext, msg);
                                                        Log.e("lll", "onError: cc " + msg);
                                                        mBinding.tvGetCode.setEnabled(true);
                                                    }

                                                    @Override
                                                    public void onCompleted() {

                                                    }
                                                });
                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // A transport error on the image-code check leaves the button
                                    // disabled; only onFailure re-enables it.
                                    mBinding.tvGetCode.setEnabled(false);
                                }


                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastUtils.showToast(mContext, msg);
                                    mBinding.tvGetCode.setEnabled(true);
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                        }
                    });

                }
            }
        });

        MyUtils.viewClicks(mBinding.btnLogin, value -> {
            // Checks the checkbox view itself; the checkbox handler keeps isAgreeXySelected in
            // step with it.
            if (!mBinding.ivRegistrationAgreement.isSelected()) {
                ToastUtils.showToast(mContext, "请阅读并勾选下方协议");
            } else {
                // Sends the typed code; the result arrives through the getLogin observer set up in
                // initView.
                mViewModel.phoneLogin(mViewModel.getVerifyCode());
            }
        });
        MyUtils.viewClicks(mBinding.ivRegistrationAgreement, value -> {
            // Toggles the selection, swaps the icon to match, copies the state into
            // isAgreeXySelected and then recomputes the button.
            mBinding.ivRegistrationAgreement.setSelected(!mBinding.ivRegistrationAgreement.isSelected());
            if (mBinding.ivRegistrationAgreement.isSelected()) {
                mBinding.ivRegistrationAgreement.setImageResource(R.drawable.hesc_login_selectiv);
                isAgreeXySelected = true;
            } else {
                mBinding.ivRegistrationAgreement.setImageResource(R.drawable.hesc_login_noselectiv);
                isAgreeXySelected = false;
            }
            // Passes isLogin && isGetCode; getBtnColor adds the agreement flag.
            getBtnColor(!isLogin || !isGetCode ? false : true);
        });

        MyUtils.viewClicks(mBinding.ivLoginDelete, value -> {
            // setText runs the phone watcher at once, so isGetCode is already refreshed when
            // getBtnColor runs.
            mBinding.etPhone.setText("");
            getBtnColor(isLogin && isGetCode);
        });


        MyUtils.viewClicks(mBinding.ivCodeDelete, value -> {
            // As with the phone field, setText runs the code watcher first, so isLogin is already
            // refreshed.
            mBinding.etCode.setText("");
            getBtnColor(isLogin && isGetCode);
        });

        MyUtils.viewClicks(mBinding.backView, (aBoolean) -> {
            finish();
        });
    }

    /**
     * Runs only when PrefUtils.isSigInProtocol() is true. It shows the agreement dialog with
     * clickable links; declining closes the screen.
     */
    private void initProtocolDialog() {
        if (PrefUtils.isSigInProtocol()) {
            SpannableStringBuilder spannableStringBuilder = ReviewHelp.isCheckCode() ? SpannableStringUtils.getBuilder(new StringBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读")
                    .append(getString(R.string.app_name))
                    .append("完整版")
                    .toString())
                    .append(new StringBuilder("《")
                            .append(getString(R.string.app_name))
                            .append("注册协议》")
                            .toString())
                    .setClickSpan(userAgreementSpan)
                    .append("和")
                    .append("《隐私协议》")
                    .setClickSpan(privacySpan).create() : SpannableStringUtils.getBuilder(new StringBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读")
                    .append(getString(R.string.app_name))
                    .append("完整版")
                    .toString())
                    .append("《用户服务协议》")
                    .setClickSpan(userAgreementSpan)
                    .append("和")
                    .append("《隐私协议》")
                    .setClickSpan(privacySpan).create();


            new ProtocolDialog().setContent(spannableStringBuilder).setTitles("温馨提示").setLeftClick(new OnClickListener<View>() {
                @Override
                public void listener(View view) {
                    finish();

                }
            }).setRightClick(new com.example.baselibrary.interfaces.OnClickListener<View>() {
                @Override
                public void listener(View view) {
                    // Initialises push only while the stored "initJG" value is exactly "no", then
                    // stores "yes", so later confirmations skip it. A missing value reads as ""
                    // and also skips it.
                    if (PrefUtils.getString("initJG", "").equals("no")) {
                        PrefUtils.putString("initJG", "yes");
                        Jpush.init(getApplication());
                    }


                }
            }).show(getSupportFragmentManager(), "ProtocolDialog");
        }
    }

    /**
     * Starts with the box unchecked and builds the agreement line, whose wording depends on
     * ReviewHelp.isCheckCode().
     */
    private void initRegistrationAgreement() {
        mBinding.ivRegistrationAgreement.setSelected(false);
        SpannableStringBuilder spannableStringBuilder = ReviewHelp.isCheckCode() ? SpannableStringUtils.getBuilder("请确认已阅读并同意")
                .append(new StringBuilder("《")
                        .append(getString(R.string.app_name))
                        .append("注册协议》")
                        .toString())
                .setClickSpan(userAgreementSpan)
                .append("和")
                .append("《隐私协议》")
                .setClickSpan(privacySpan)
                .append(",未注册时将自动注册账号").create() : SpannableStringUtils.getBuilder("请确认已阅读并同意")
                .append("《用户服务协议》")
                .setClickSpan(userAgreementSpan)
                .append("和")
                .append("《隐私协议》")
                .setClickSpan(privacySpan)
                .append(",未注册时将自动注册账号").create();


        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mBinding.tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegistrationAgreement.setText(spannableStringBuilder);
    }

    private void textChanged() {
        //手机号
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
                // The clear icon is shown only while the number is non-empty.
                if (mViewModel.getMobileNum().length() > 0) {
                    mBinding.ivLoginDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivLoginDelete.setVisibility(View.GONE);
                }

                boolean mobileNO = MyUtils.isMobileNO(mViewModel.getMobileNum());
                //手机号有效时点亮获取验证码按钮，倒计时中（文字含 s）不改变
                String trim = mBinding.tvGetCode.getText().toString().trim();
                // A countdown label such as "59s" gives index 2, so the enabled state is left
                // alone; a label with no "s" gives -1 and follows the number's validity.
                int i = trim.indexOf("s");
                if (i < 0) {
                    mBinding.tvGetCode.setEnabled(mobileNO);
                }
                // Updated even during a countdown, so the login button still tracks the number's
                // validity.
                isGetCode = mobileNO;
                getBtnColor(!isLogin || !isGetCode ? false : true);


            }
        });
        //验证码
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!is_CK_ZC_INPUT_TXIMG) {
                    is_CK_ZC_INPUT_TXIMG = true;
                }
                // For example, "123" leaves isLogin false and "1234" sets it true; no upper length
                // is checked here.
                isLogin = mViewModel.getVerifyCode().length() >= 4;
                if (mViewModel.getVerifyCode().length() > 0) {
                    mBinding.ivCodeDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivCodeDelete.setVisibility(View.GONE);
                }
                getBtnColor(!isLogin || !isGetCode ? false : true);
            }
        });

    }

    /**
     * Enables the login button only when the caller's condition and the agreement flag are both
     * true; for example, a valid number and a 4-digit code with the box unchecked still leave it
     * disabled.
     */
    private void getBtnColor(boolean isEnable) {
        mBinding.btnLogin.setEnabled(isEnable && isAgreeXySelected);
    }

    /**
     * 登录成功之后 跳转至主页
     */
    private void toMain(LogInBean data) {
        // These events and the KEY_LOGIN signal go out before any navigation, so listeners
        // elsewhere hear of the login whichever branch follows.
        EventBus.getDefault().post(EventBusType.START3);
        EventBus.getDefault().post(EventBusType.START10);
        EventBus.getDefault().post(EventBusType.START12);
        EventBus.getDefault().post(EventBusType.START15);
        LiveEventBus.get(KEY_LOGIN).post(null);
        if (targetUri != null) {

            // isToUril keeps navigation to targetUri at most once per activity instance, even if
            // toMain runs again.
            if (isToUril) {
                return;
            }
            isToUril = true;
            ARouter.getInstance().build(targetUri).navigation();
            finish();
        } else {
            // With loginType 0 the main screen opens; when isPop is set, index 3 and the task
            // description are passed in a Bundle. Other values finish this screen, first showing
            // the new-user dialog when isPop is set.
            if (loginType == 0) {
                if (data.isPop()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskdesc", data.getTaskDesc());
                    ActivityUtils.startMain(3, bundle);
                } else {
                    ActivityUtils.startMain();
                }
            } else {
                if (data.isPop()) {

                    ActivityUtils.startNewUserDialogActivity2(0, "注册成功", "", data.getTaskDesc());
                }
                finish();
            }
            // START11 is posted only on the non-URI path and only when the login bean flags an
            // activity popup.
            if (data.isActivityPopupVo()) {
                EventBus.getDefault().post(EventBusType.START11);
            }
        }
    }

    @Override
    public void MyLeftClick(boolean isDark) {
        super.MyLeftClick(isDark);
    }

    private boolean isToUril = false;

    /**
     * Fetches the coupon notice after login. If AppCache reports no login, it returns without
     * calling toMain, so no navigation happens. Errors, a non-OK result and JSON failures all go
     * straight to toMain; success caches the coupon data and continues to ZdydialogData.
     */
    public void CouponData(LogInBean loginBean) {
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/user/get/coupon/notice/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeads(getApplication())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

                Log.e(TAG, "onError: //  " + e.getMessage());
                toMain(loginBean);
            }

            @Override
            public void onSuccess(String resultBean) {
                // The body is read twice: once as ResultBean for the status check, and again as a
                // JSONObject to pull out the "data" field. optString gives "" when that field is
                // absent.
                ResultBean info = JsonParser.fromJson2(resultBean, ResultBean.class);
                if (info.isOk()) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultBean);
                        String string = jsonObject.optString("data");
                        Gson gson = new Gson();
                        CouponDialogBean couponDialogBean = gson.fromJson(string, CouponDialogBean.class);
                        homeDialogData.setCouponDialogBean(couponDialogBean);
                        // Keys are built from the user id; for user id 42 they are "42zdyhb" and
                        // "42zdyhbdata".
                        PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogData, AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                        ZdydialogData(loginBean);


                    } catch (JSONException e) {
                        toMain(loginBean);

                    }

                } else {
                    toMain(loginBean);

                }

            }
        });
    }

    /**
     * Second step of the post-login chain. If AppCache reports no login, it returns without
     * navigating. Every other outcome, including errors, a non-OK result and JSON failures, ends
     * in toMain; success first stores the popup data.
     */
    public void ZdydialogData(LogInBean loginBean) {
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/pop/custom/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeads(getApplication())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "onError: //  " + e.getMessage());

                toMain(loginBean);

            }

            @Override
            public void onSuccess(String resultBean) {
                ResultBean info = JsonParser.fromJson2(resultBean, ResultBean.class);
                if (info.isOk()) {

                    try {
                        JSONObject jsonObject = new JSONObject(resultBean);
                        String string = jsonObject.optString("data");
                        Gson gsonNA = new Gson();
                        SelfendData selfData = new SelfendData();
                        SelfendData selfendData = gsonNA.fromJson(string, SelfendData.class);
                        homeDialogData.setSelfendData(selfendData);
                        // Saving homeDialogData again overwrites the earlier entry with both the
                        // coupon and the popup data.
                        PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogData, AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                        toMain(loginBean);

                    } catch (JSONException e) {
                        toMain(loginBean);

                    }

                } else {

                    toMain(loginBean);

                }

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super means a recreated activity gets no saved view or
        // fragment state, so dialog fragments are not restored.
        outState.clear();
    }
}
