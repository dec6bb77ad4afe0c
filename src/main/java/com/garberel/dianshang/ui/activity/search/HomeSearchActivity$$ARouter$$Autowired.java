/*
 * Fills HomeSearchActivity's source, type and content from the launching intent; initView calls
 * inject before it reads them.
 */
package com.garberel.dianshang.ui.activity.search;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into HomeSearchActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class HomeSearchActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HomeSearchActivity substitute = (HomeSearchActivity)target;
    // source and content keep their current values when there is no extras bundle or no matching
    // key; type keeps its value when the int extra is missing.
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
