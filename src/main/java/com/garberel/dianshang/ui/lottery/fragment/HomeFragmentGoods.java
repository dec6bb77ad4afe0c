/*
 * Goods tab of the lottery home. It only inflates fragment_home_goods, and loadData is empty, so
 * the lazy-load callback fetches nothing.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeGoodsBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"商品" tab
 */
public class HomeFragmentGoods extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeGoodsBinding> {

    public static HomeFragmentGoods newInstance() {
        return new HomeFragmentGoods();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_goods;
    }

    @Override
    public void loadData() {
    }
}
