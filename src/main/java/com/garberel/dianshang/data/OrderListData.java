/*
 * One page of orders, with paging and the null-safe list inherited from BaseDataMolder.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.OrderBean;

public class OrderListData extends BaseDataMolder<OrderBean> {
}
