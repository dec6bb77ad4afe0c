/*
 * Copies login fields from LogInBean into AppCache and blanks them on sign-out. Login reads the
 * bean without a check, so passing null throws NullPointerException.
 */
package com.garberel.dianshang.help;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.bean.LogInBean;

/**
 * 登录状态：登录时保存令牌、用户和授权码，退出时清除
 */
public class UserContext {

    public static void Login(LogInBean bean) {
        AppCache.setAccessToken(bean.getToken());
        AppCache.setUserId(bean.getUserId());
        AppCache.setUserName(bean.getUserName());
        AppCache.setAuthCode(bean.getAuthCode());
    }

    // 清除令牌、用户和授权码（请求头不再带上）
    public static void sigOut() {
        AppCache.setAccessToken("");
        AppCache.setUserId("");
        AppCache.setUserName("");
        AppCache.setAuthCode("");
        // Sign-out also drops the auth-code JSON held by InsertHelp, which Login never sets.
        InsertHelp.setAuthCodeBeanjson(null);
    }
}
