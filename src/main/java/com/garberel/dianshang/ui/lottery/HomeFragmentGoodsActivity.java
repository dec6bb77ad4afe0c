/*
 * Standalone route that shows the lottery goods page, HomeFragmentGoods, as the only fragment of a
 * LotteryFragmentActivity.
 */
package com.garberel.dianshang.ui.lottery;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentGoods;

/**
 * 抽奖的商品页（H5 homeState cj_category）
 */
@Route(path = "/apps/HomeFragmentGoodsActivity")
public class HomeFragmentGoodsActivity extends LotteryFragmentActivity {

    @Override
    public Fragment createFragment() {
        return HomeFragmentGoods.newInstance();
    }
}
