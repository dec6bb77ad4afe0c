/*
 * Field injector that ARouter runs for NewUserDialogActivity: it copies Intent extras into that
 * activity's @Autowired fields, using each field's current value as the default when an extra is
 * absent.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUserDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserDialogActivity substitute = (NewUserDialogActivity)target;
    // Int extras are read with getIntExtra and the field as the default, so type stays 0 unless
    // the caller sends one.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // String extras go through getExtras with a null-Bundle guard; with no extras at all, every
    // string field keeps its prior value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.number = substitute.getIntent().getExtras() == null ? substitute.number : substitute.getIntent().getExtras().getString("number", substitute.number);
    substitute.luckDouble = substitute.getIntent().getIntExtra("isLuckDouble", substitute.luckDouble);
  }
}
