package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.CouponBean;

/**
 * 我的优惠券的一页（/route/user/getUserCoupons/v2、/route/user/get/noUse/coupons/v1）
 */
public class CouponListData extends BaseDataMolder<CouponBean> {
}
