/*
 * A page of goods with its own data and hasNext fields instead of BaseDataMolder, so getData can
 * return null.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.SearchGoodsBean;

import java.util.List;

/**
 * 猜你喜欢：一页商品和是否还有下一页
 */
public class FavoriteData extends BaseBean {
    private List<SearchGoodsBean> data;
    private boolean hasNext;

    public List<SearchGoodsBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
