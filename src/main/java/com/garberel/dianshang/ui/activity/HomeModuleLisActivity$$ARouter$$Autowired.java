/*
 * Fills HomeModuleLisActivity's indexId, id, title and type from the intent. The three strings
 * keep their current values when there are no extras or the key is missing. type uses getIntExtra
 * with its current value as the default, which is 0 on a fresh activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into HomeModuleLisActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class HomeModuleLisActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HomeModuleLisActivity substitute = (HomeModuleLisActivity)target;
    substitute.indexId = substitute.getIntent().getExtras() == null ? substitute.indexId : substitute.getIntent().getExtras().getString("indexId", substitute.indexId);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
