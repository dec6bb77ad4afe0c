/*
 * Fills NewUserDialog3Activity.data from the intent's Serializable extra "data".
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.example.baselibrary.bean.DialogBean3;

/**
 * Copies intent extras into NewUserDialog3Activity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class NewUserDialog3Activity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NewUserDialog3Activity substitute = (NewUserDialog3Activity)target;
    // There is no fallback here: a missing extra leaves data null.
    substitute.data = (DialogBean3) substitute.getIntent().getSerializableExtra("data");
  }
}
