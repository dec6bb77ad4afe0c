/*
 * Runs the forgot-password screen. The user enters a phone number, requests an SMS code, types the
 * code and a six-character new password, then submits. Both buttons go through checkPhone first,
 * which validates the number and also stores it in ForgotPwdModel, where post() later reads it.
 * Submitting calls setPassword and then phoneLogin, which the model sends to the reset endpoint.
 * The shared getLogin LiveData drives the progress dialog and, on success, signs the user in and
 * opens the main screen.
 */
package com.garberel.dianshang.ui.activity.login;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.databinding.ActivityForgotpwdBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.dialog.ImageCodeDialogJava;

/**
 * <p>文件描述：忘记登录密码：手机号 + 短信验证码 + 新密码，重设后即登录<p>
 */
@Route(path = "/apps/ForgotPwdActivity")
public class ForgotPwdActivity extends BaseMActivity<ForgotPwdModel, ActivityForgotpwdBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_forgotpwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("忘记密码");
        setBackArrow(R.drawable.ic_market_back);
        // 获取验证码：须要图形验证码时先弹窗
        MyUtils.viewClicks(mBinding.tvGetCode, o -> {
            if (!checkPhone()) {
                return;
            }
            // getImage(false) decides whether an image captcha comes first. On the dialog path,
            // getCode is called from the dialog's data callback. On the direct path, the SMS is
            // requested first and getCode runs only after that succeeds.
            mViewModel.getImage(false).observe(this, resource -> resource.handler(new ResultHandler<ImageCodeBean>(mContext) {
                @Override
                public void onSuccess(ImageCodeBean data) {
                    if (data.isNeedImg()) {
                        new ImageCodeDialogJava().setImageCodeBean(data)
                                .setDataBean(bean -> mViewModel.getCode(mBinding.tvGetCode))
                                .show(getSupportFragmentManager(), "imageCode");
                    } else {
                        mViewModel.getSms().observe(ForgotPwdActivity.this, sms -> sms.handler(new ResultHandler<SMSlCodeBean>(mContext) {
                            @Override
                            public void onSuccess(SMSlCodeBean data) {
                                ToastUtils.showToast(mContext, data.getPrompt());
                                mViewModel.getCode(mBinding.tvGetCode);
                            }
                        }));
                    }
                }
            }));
        });
        MyUtils.viewClicks(mBinding.btnSubmit, o -> {
            closrKeyboard();
            String code = mBinding.etCode.getText().toString().trim();
            String password = mBinding.etMm.getText().toString().trim();
            if (!checkPhone()) {
                return;
            }
            // Checks run in order, so only the first problem is reported. For example, code "12"
            // with password "123" reports the code, while code "1234" with password "12345"
            // reports the password.
            if (code.length() < 4) {
                ToastUtils.showToast(mContext, "请输入验证码");
            } else if (password.length() != 6) {
                ToastUtils.showToast(mContext, "请输入6位新密码");
            } else {
                // setPassword must come before phoneLogin, because ForgotPwdModel reads the stored
                // password when it builds the request.
                mViewModel.setPassword(password);
                mViewModel.phoneLogin(code);
            }
        });
        mViewModel.getLogin().observe(this, resource -> resource.handler(new ResultHandler<LogInBean>(mContext) {
            @Override
            public void onLoading(String showMessage) {
                showProgressDialog(showMessage);
            }

            @Override
            public void onSuccess(LogInBean data) {
                // The reset response is handled like a login: the returned LogInBean is stored
                // through UserContext before the jump to the main screen.
                UserContext.Login(data);
                ToastUtils.showToast(mContext, "密码已重设");
                ActivityUtils.startMain();
                finish();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }));
    }

    private boolean checkPhone() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (!MyUtils.isMobileNO(phone)) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return false;
        }
        mViewModel.setMobileNum(phone);
        return true;
    }
}
