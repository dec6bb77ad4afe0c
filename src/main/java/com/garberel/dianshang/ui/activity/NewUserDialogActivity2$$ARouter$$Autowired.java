/*
 * Copies the type, title, path and content extras of the launching intent into the matching
 * NewUserDialogActivity2 fields.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into NewUserDialogActivity2's @Autowired fields (what ARouter's annotation processor writes).
 */
public class NewUserDialogActivity2$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NewUserDialogActivity2 substitute = (NewUserDialogActivity2)target;
    // If the "type" extra is absent, type keeps its current value. The three strings below become
    // null instead.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.path = substitute.getIntent().getStringExtra("path");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
