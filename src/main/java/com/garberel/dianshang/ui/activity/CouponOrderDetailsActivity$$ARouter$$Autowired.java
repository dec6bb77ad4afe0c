/*
 * Sets CouponOrderDetailsActivity.id from the "id" extra. It keeps its current value when the
 * intent has no extras or no such key.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into CouponOrderDetailsActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class CouponOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CouponOrderDetailsActivity substitute = (CouponOrderDetailsActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
