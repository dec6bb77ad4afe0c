package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.CouponBean;

/**
 * 下单可用优惠券的一页（/route/adapter/coupon/v1）
 */
public class CouponList2Data extends BaseDataMolder<CouponBean> {
}
