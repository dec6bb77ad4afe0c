package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeLotteryBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"抽奖" tab
 */
public class HomeFragmentLottery extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeLotteryBinding> {

    public static HomeFragmentLottery newInstance() {
        return new HomeFragmentLottery();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_lottery;
    }

    @Override
    public void loadData() {
    }
}
