/*
 * One page of coupon orders, with paging inherited from BaseDataMolder.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.CouponOrdersListBean;

public class CouponOrdersData extends BaseDataMolder<CouponOrdersListBean> {
}
