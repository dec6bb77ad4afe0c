/*
 * Copies the launching intent's extras into the activity's type and content fields, keeping each
 * field's current value when its extra is missing.
 */
package com.garberel.dianshang.ui.activity.search;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into HomeSearchEndActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class HomeSearchEndActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HomeSearchEndActivity substitute = (HomeSearchEndActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getExtras() is checked first because a null Bundle cannot be read, whereas getIntExtra falls
    // back to the default by itself.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
