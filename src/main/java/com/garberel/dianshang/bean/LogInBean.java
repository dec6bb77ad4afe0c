/*
 * A read-only login result: token, user id and name, popup flags and task text, and an auth code.
 * There are no setters and no null guards.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 登录结果：令牌、用户；isPop 为新注册用户（弹注册成功/新人任务 taskDesc）
 */
public class LogInBean extends BaseBean {
    private String token;
    private String userId;
    private String userName;
    /**
     * Defaults to false when absent, so no registration popup is shown.
     */
    private boolean isPop;
    private String taskDesc;
    /**
     * A boolean despite the Vo suffix; it is false when absent.
     */
    private boolean activityPopupVo;
    private String authCode;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPop() {
        return isPop;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public boolean isActivityPopupVo() {
        return activityPopupVo;
    }

    public String getAuthCode() {
        return authCode;
    }
}
