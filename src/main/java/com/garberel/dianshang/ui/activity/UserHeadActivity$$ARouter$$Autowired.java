/*
 * Fills UserHeadActivity.path from the launching intent's "path" string extra.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into UserHeadActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class UserHeadActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserHeadActivity substitute = (UserHeadActivity)target;
    // With no extras or no key, path is unchanged, which is null on a fresh activity. The page
    // then shows the default head image.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
