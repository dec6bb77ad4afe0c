/*
 * One page of lottery goods with a writable list, so callers can replace the whole list through
 * setData.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖商品的一页（/route/lottery/index/tab/goods/v1、/route/lottery/index/getLotteryGoods/v1）
 */
public class RewardData extends BaseBean {
    private List<RewardBean> data;
    private boolean hasNext;

    public List<RewardBean> getData() {
        // Stores the empty list it creates, so items added to the returned list stay in this page.
        if (data == null) data = new ArrayList<>();
        return data;
    }

    public void setData(List<RewardBean> data) {
        this.data = data;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
