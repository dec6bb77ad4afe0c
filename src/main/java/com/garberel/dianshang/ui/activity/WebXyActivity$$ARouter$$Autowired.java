/*
 * Fills WebXyActivity's url and title from the launching intent's extras when ARouter's inject is
 * called for that activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into WebXyActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class WebXyActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // WebXyActivity.onCreate calls ARouter's inject before super.onCreate, so these values are set
    // before its url rewrite runs.
    WebXyActivity substitute = (WebXyActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
