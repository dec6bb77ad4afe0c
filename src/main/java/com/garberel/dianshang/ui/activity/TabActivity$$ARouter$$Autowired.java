/*
 * Fills TabActivity.type and page from int extras of the same names.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into TabActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class TabActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TabActivity substitute = (TabActivity)target;
    // Absent extras keep the fields' current values, which are 0 for a fresh activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
