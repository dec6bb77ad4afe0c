/*
 * Fills LoginActivity's loginType from the int "type" extra, keeping its current value when that
 * extra is absent, and fills targetUri from the Parcelable "uri" extra.
 */
package com.garberel.dianshang.ui.activity.login;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into LoginActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LoginActivity substitute = (LoginActivity)target;
    substitute.loginType = substitute.getIntent().getIntExtra("type", substitute.loginType);
    // No default applies here, so a missing uri extra sets targetUri to null.
    substitute.targetUri = substitute.getIntent().getParcelableExtra("uri");
  }
}
