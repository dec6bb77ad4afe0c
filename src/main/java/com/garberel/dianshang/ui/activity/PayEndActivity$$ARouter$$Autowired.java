/*
 * Fills PayEndActivity.pageState from the launching intent.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into PayEndActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class PayEndActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayEndActivity substitute = (PayEndActivity)target;
    // The extra key is "type", not the field name. When it is absent, pageState keeps its current
    // value.
    substitute.pageState = substitute.getIntent().getIntExtra("type", substitute.pageState);
  }
}
