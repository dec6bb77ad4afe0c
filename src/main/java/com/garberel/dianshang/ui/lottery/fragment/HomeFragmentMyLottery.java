package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeMyLotteryBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"我的" tab
 */
public class HomeFragmentMyLottery extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeMyLotteryBinding> {

    public static HomeFragmentMyLottery newInstance() {
        return new HomeFragmentMyLottery();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_my_lottery;
    }

    @Override
    public void loadData() {
    }
}
