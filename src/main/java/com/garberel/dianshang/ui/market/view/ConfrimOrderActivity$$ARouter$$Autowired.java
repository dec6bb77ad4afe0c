/*
 * Fills ConfrimOrderActivity's fields from its launch intent when inject is called with that
 * activity.
 */
package com.garberel.dianshang.ui.market.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into ConfrimOrderActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class ConfrimOrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ConfrimOrderActivity substitute = (ConfrimOrderActivity)target;
    substitute.skuId = substitute.getIntent().getStringExtra("skuId");
    // Extra "count" goes to quantity, which keeps its current value if the extra is absent; the
    // string fields become null when their extra is missing.
    substitute.quantity = substitute.getIntent().getIntExtra("count", substitute.quantity);
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.goodsGroupId = substitute.getIntent().getStringExtra("goodsGroupId");
    substitute.goodsGroupDoubleId = substitute.getIntent().getStringExtra("goodsGroupDoubleId");
    // Extra "type" goes to orderType.
    substitute.orderType = substitute.getIntent().getStringExtra("type");
  }
}
