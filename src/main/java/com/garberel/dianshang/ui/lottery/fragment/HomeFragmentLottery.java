/*
 * Lottery tab of the lottery home: two buttons swap the child RewardFragment shown in fl_reward,
 * passing tabId 1 or 2, and tab 1 is shown first.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeLotteryBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"抽奖" tab：奖品板块的两个按钮（tabId 1 人气推荐，2 即将揭晓），各是一页抽奖商品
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvTab1.setOnClickListener(v -> showTab(v, "1"));
        mBinding.tvTab2.setOnClickListener(v -> showTab(v, "2"));
        // On restore the child fragment manager brings back the last RewardFragment, so only a
        // fresh view loads tab 1.
        if (savedInstanceState == null) {
            showTab(mBinding.tvTab1, "1");
        }
    }

    private void showTab(View tab, String tabId) {
        // Exactly the tapped button is marked selected, for its selected styling.
        mBinding.tvTab1.setSelected(tab == mBinding.tvTab1);
        mBinding.tvTab2.setSelected(tab == mBinding.tvTab2);
        // replace drops the previous page, so every tap, even on the current tab, creates a new
        // RewardFragment with the chosen tabId.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_reward, RewardFragment.newInstance(tabId)).commit();
    }

    @Override
    public void loadData() {
    }
}
