/*
 * Turns the inherited password-login flow into a password reset. phoneLogin sends the SMS code as
 * otpCode together with the stored new password to the reset path. The shared post adds the phone
 * number, invite code, timestamp and signature.
 */
package com.garberel.dianshang.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 找回登录密码：短信验证码（同验证码登录）+ 新密码，重设成功即登录
 */
public class ForgotPwdModel extends SigInModelNoYzm {
    private String password;

    public ForgotPwdModel(@NonNull Application application) {
        super(application);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    // verifyCode 为短信验证码
    @Override
    public void phoneLogin(String verifyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("otpCode", verifyCode);
        map.put("password", password);
        post("/route/user/login/resetPwd/v1", map);
    }
}
