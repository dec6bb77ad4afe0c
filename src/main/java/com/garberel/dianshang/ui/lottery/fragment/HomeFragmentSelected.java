/*
 * Empty tab page that supplies only its layout and a loadData that requests nothing, over the
 * shared LotteryTabViewModel.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeSelectedBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"中奖" tab
 */
public class HomeFragmentSelected extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeSelectedBinding> {

    public static HomeFragmentSelected newInstance() {
        return new HomeFragmentSelected();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_selected;
    }

    /**
     * No request is made, so the page shows only what its layout holds.
     */
    @Override
    public void loadData() {
    }
}
