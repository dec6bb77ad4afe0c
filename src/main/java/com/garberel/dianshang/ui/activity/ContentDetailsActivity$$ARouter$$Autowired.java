/*
 * Sets ContentDetailsActivity.id from the intent's "id" extra. When there are no extras, or no
 * such key, the field keeps its current value.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into ContentDetailsActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class ContentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ContentDetailsActivity substitute = (ContentDetailsActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
