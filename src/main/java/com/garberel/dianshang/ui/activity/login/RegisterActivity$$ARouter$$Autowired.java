/*
 * Fills RegisterActivity's targetUri from the Parcelable "uri" extra and fills registerType from
 * the int "type" extra, keeping registerType's current value when that extra is absent.
 */
package com.garberel.dianshang.ui.activity.login;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into RegisterActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RegisterActivity substitute = (RegisterActivity)target;
    // No default applies here, so a missing uri extra sets targetUri to null.
    substitute.targetUri = substitute.getIntent().getParcelableExtra("uri");
    substitute.registerType = substitute.getIntent().getIntExtra("type", substitute.registerType);
  }
}
