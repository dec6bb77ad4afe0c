/*
 * Copies the setType and verifyCode string extras into SettingPayPasswordActivity, which calls
 * this from onCreate.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into SettingPayPasswordActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class SettingPayPasswordActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SettingPayPasswordActivity substitute = (SettingPayPasswordActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks the key. So a
    // launch without verifyCode leaves it null.
    substitute.setType = substitute.getIntent().getExtras() == null ? substitute.setType : substitute.getIntent().getExtras().getString("setType", substitute.setType);
    substitute.verifyCode = substitute.getIntent().getExtras() == null ? substitute.verifyCode : substitute.getIntent().getExtras().getString("verifyCode", substitute.verifyCode);
  }
}
