/*
 * One page of category goods that mixes two element types in one list, hence Object as T. Paging
 * comes from BaseDataMolder, and the inherited data field is never read because getData is
 * overridden.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下一页商品（/route/category/load/goods/v1）；券类目下给的是可用券商品 couponGoodsList
 */
public class ClassifyGoodsListData extends BaseDataMolder<Object> {
    private List<ClassCouponBean> couponGoodsList;
    private List<GoodsVoListBean> goodsVoList;

    // 券商品在前，普通商品在后
    @Override
    public List<Object> getData() {
        // Builds a new list on every call, so edits to it are lost and callers tell elements apart
        // by their type.
        List<Object> list = new ArrayList<>();
        if (couponGoodsList != null) {
            list.addAll(couponGoodsList);
        }
        if (goodsVoList != null) {
            list.addAll(goodsVoList);
        }
        return list;
    }
}
