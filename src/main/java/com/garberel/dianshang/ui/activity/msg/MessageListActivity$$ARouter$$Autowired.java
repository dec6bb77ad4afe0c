/*
 * Fills MessageListActivity's msgType from the int "type" extra; when the intent lacks that extra,
 * msgType keeps the value it already had.
 */
package com.garberel.dianshang.ui.activity.msg;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into MessageListActivity's @Autowired fields (what ARouter's annotation processor writes).
 */
public class MessageListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MessageListActivity substitute = (MessageListActivity)target;
    substitute.msgType = substitute.getIntent().getIntExtra("type", substitute.msgType);
  }
}
