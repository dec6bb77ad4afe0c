/*
 * Fills MayGoodsActivity.id from the launching intent's "id" string extra.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into MayGoodsActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class MayGoodsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MayGoodsActivity substitute = (MayGoodsActivity)target;
    // If there is no extras bundle or no "id" key, the field keeps its current value instead of
    // becoming null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
