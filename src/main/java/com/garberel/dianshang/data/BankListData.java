package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.BankBean;

/**
 * 我的银行卡的一页（/route/user/bankcards/v1）
 */
public class BankListData extends BaseDataMolder<BankBean> {
}
