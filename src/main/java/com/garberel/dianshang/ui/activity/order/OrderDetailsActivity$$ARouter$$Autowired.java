/*
 * Copies the routed order id, the two int values and backType into OrderDetailsActivity's fields
 * before that activity uses them.
 */
package com.garberel.dianshang.ui.activity.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into OrderDetailsActivity's @Autowired fields (what ARouter's annotation processor writes).
 * The route's keys are id, goodsType, status and backType: goodsType fills detailType, and status (the order's
 * after-sale status) fills source.
 */
public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // String keys are read through getExtras, so a null bundle leaves the field unchanged.
    // getIntExtra needs no such check because it returns the given default when the extra is
    // absent.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("id", substitute.orderId);
    substitute.detailType = substitute.getIntent().getIntExtra("goodsType", substitute.detailType);
    substitute.source = substitute.getIntent().getIntExtra("status", substitute.source);
    substitute.backType = substitute.getIntent().getExtras() == null ? substitute.backType : substitute.getIntent().getExtras().getString("backType", substitute.backType);
  }
}
