/*
 * Lottery home: a bottom tab strip drives a ViewPager. The view model loads the page
 * configuration; initTabLay then builds one tab per entry, puts the view model's fragment list
 * into MainAdapter and selects the default entry. The tab listener stops logged-out users from
 * switching to tabs that need login and opens sign-in instead.
 */
package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MainAdapter;
import com.garberel.dianshang.databinding.ActivityLotteryMainBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryMainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 抽奖主页：底部 tab（抽奖/商品/中奖/心愿/我的，或服务端配置 bizType 2）切换各页
 */
@Route(path = "/apps/LotteryMainActivity")
public class LotteryMainActivity extends BaseMActivity<LotteryMainViewModel, ActivityLotteryMainBinding> {
    private MainAdapter mMainAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mMainAdapter = new MainAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mMainAdapter);
        // 要登录的 tab，未登录时去登录，不切换
        mBinding.tab.setSelectedListener(position -> {
            // Returning true means the tap is handled here and the tab does not switch. The size
            // check covers taps before the configuration has loaded.
            if (position < mViewModel.mDataList.size() && mViewModel.mDataList.get(position).isNeedLogin() && !AppCache.isLogin()) {
                ActivityUtils.startSignIn();
                return true;
            }
            return false;
        });
        mViewModel.mLiveData.observe(this, resource -> initTabLay());
        mViewModel.getApplicationPage();
    }

    private void initTabLay() {
        // Nothing to build until the configuration has entries.
        if (mViewModel.mDataList.isEmpty()) {
            return;
        }
        PageNavigationView.CustomBuilder builder = mBinding.tab.custom();
        int index = 0;
        for (int i = 0; i < mViewModel.mDataList.size(); i++) {
            // If several entries are marked default the last one wins; with none, page 0 opens.
            if (mViewModel.mDataList.get(i).isDefault()) index = i;
            builder = mViewModel.addItem(builder, mViewModel.mDataList.get(i));
        }
        // With a single page the tab strip is hidden.
        mBinding.tab.setVisibility(mViewModel.mDataList.size() == 1 ? View.GONE : View.VISIBLE);
        mMainAdapter.setList(mViewModel.mFragmentList);
        mMainAdapter.notifyDataSetChanged();
        // Every page is kept alive, so switching tabs does not recreate their fragments.
        mBinding.viewPager.setOffscreenPageLimit(mViewModel.mFragmentList.size());
        builder.build().setupWithViewPager(mBinding.viewPager);
        // false jumps to the page without the scroll animation.
        mBinding.viewPager.setCurrentItem(index, false);
    }
}
