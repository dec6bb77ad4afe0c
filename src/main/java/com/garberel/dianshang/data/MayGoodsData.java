package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * 一张券可用的商品，一页（/route/load/coupon/goods/v2）
 */
public class MayGoodsData extends BaseDataMolder<GoodsVoListBean> {
}
