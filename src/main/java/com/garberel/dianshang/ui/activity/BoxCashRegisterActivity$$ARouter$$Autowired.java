/*
 * Fills BoxCashRegisterActivity's orderId, payScene and orderMoney from the launching intent.
 * orderMoney is read from the "money" extra, and any missing extra sets its field to null.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into BoxCashRegisterActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class BoxCashRegisterActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    BoxCashRegisterActivity substitute = (BoxCashRegisterActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.payScene = substitute.getIntent().getStringExtra("payScene");
    substitute.orderMoney = substitute.getIntent().getStringExtra("money");
  }
}
