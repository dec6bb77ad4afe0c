/*
 * Fills UserNickActivity.nick from the launching intent's "nick" string extra.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into UserNickActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class UserNickActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserNickActivity substitute = (UserNickActivity)target;
    // Without extras or the key, nick keeps its value, so the edit box starts empty.
    substitute.nick = substitute.getIntent().getExtras() == null ? substitute.nick : substitute.getIntent().getExtras().getString("nick", substitute.nick);
  }
}
