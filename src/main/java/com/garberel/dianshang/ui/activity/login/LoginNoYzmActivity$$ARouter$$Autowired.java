/*
 * Fills LoginNoYzmActivity's loginType from the int "type" extra, keeping its current value when
 * that extra is absent, and fills redirectUri from the Parcelable "uri" extra.
 */
package com.garberel.dianshang.ui.activity.login;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into LoginNoYzmActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class LoginNoYzmActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LoginNoYzmActivity substitute = (LoginNoYzmActivity)target;
    substitute.loginType = substitute.getIntent().getIntExtra("type", substitute.loginType);
    // No default applies here, so a missing uri extra sets redirectUri to null.
    substitute.redirectUri = substitute.getIntent().getParcelableExtra("uri");
  }
}
