/*
 * Fills GoodDetailActivity's goodId, goodType and goodsGroupId from string extras; goodId is read
 * from the "id" key. When there is no extras bundle, or a key is missing, each field keeps its
 * current value.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into GoodDetailActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class GoodDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GoodDetailActivity substitute = (GoodDetailActivity)target;
    substitute.goodId = substitute.getIntent().getExtras() == null ? substitute.goodId : substitute.getIntent().getExtras().getString("id", substitute.goodId);
    substitute.goodType = substitute.getIntent().getExtras() == null ? substitute.goodType : substitute.getIntent().getExtras().getString("goodType", substitute.goodType);
    substitute.goodsGroupId = substitute.getIntent().getExtras() == null ? substitute.goodsGroupId : substitute.getIntent().getExtras().getString("goodsGroupId", substitute.goodsGroupId);
  }
}
