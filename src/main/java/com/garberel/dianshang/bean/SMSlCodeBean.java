/*
 * Read-only result of sending a verification code: a prompt string and an old-user flag.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 短信验证码已发送：提示语，是否老用户
 */
public class SMSlCodeBean extends BaseBean {
    private String prompt;
    private boolean isOldUser;

    public String getPrompt() {
        return prompt;
    }

    public boolean isOldUser() {
        return isOldUser;
    }
}
