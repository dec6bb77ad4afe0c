/*
 * Reuses the password-login flow for sign-up. phoneLogin sends the given password to the register
 * path, and the shared post adds the phone number, invite code, timestamp and signature, then
 * reports the result through getLogin.
 */
package com.garberel.dianshang.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 手机号 + 密码注册，注册成功即登录
 */
public class RegisterModel extends SigInModelNoYzm {

    public RegisterModel(@NonNull Application application) {
        super(application);
    }

    // verifyCode 即 6 位登录密码
    @Override
    public void phoneLogin(String verifyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", verifyCode);
        post("/route/user/register/pwd/v1", map);
    }
}
