/*
 * Sets CouponList2Activity.id from the intent's "id" string extra; the field becomes null when the
 * extra is absent.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into CouponList2Activity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class CouponList2Activity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CouponList2Activity substitute = (CouponList2Activity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
