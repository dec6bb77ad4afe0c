package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.MessageListBean;

/**
 * 一类消息的一页（/route/app/get/platform/message/v1、/route/app/push/list/v2）
 */
public class MessageListData extends BaseDataMolder<MessageListBean> {
}
