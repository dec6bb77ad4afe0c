/*
 * Runs on every ARouter inject call for that activity. The value comes straight from the launching
 * intent, so a missing extra leaves backType null.
 */
package com.garberel.dianshang.ui.lottery;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into HomeFragmentSelectedActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class HomeFragmentSelectedActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HomeFragmentSelectedActivity substitute = (HomeFragmentSelectedActivity)target;
    substitute.backType = substitute.getIntent().getStringExtra("backType");
  }
}
