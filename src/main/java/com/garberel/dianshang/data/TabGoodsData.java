package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.TabGoodsBean;

/**
 * 首页商品流的一页（/route/home/page/goods/v1、/route/mall/index/tab/goods/v1）
 */
public class TabGoodsData extends BaseDataMolder<TabGoodsBean> {
}
