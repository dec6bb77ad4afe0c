package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.RechargeCardBean;

/**
 * 话费卡列表的一页（/route/coupon/phone/cardList/v1）
 */
public class CallDetailsListFragmentData extends BaseDataMolder<RechargeCardBean> {
}
