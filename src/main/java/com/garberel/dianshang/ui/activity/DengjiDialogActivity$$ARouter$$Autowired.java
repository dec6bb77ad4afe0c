/*
 * Sets DengjiDialogActivity.data from the "data" serializable extra, cast to DialogBean3. It is
 * null when the extra is absent, and a value of a different type throws ClassCastException.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.example.baselibrary.bean.DialogBean3;

/**
 * Copies intent extras into DengjiDialogActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class DengjiDialogActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DengjiDialogActivity substitute = (DengjiDialogActivity)target;
    substitute.data = (DialogBean3) substitute.getIntent().getSerializableExtra("data");
  }
}
