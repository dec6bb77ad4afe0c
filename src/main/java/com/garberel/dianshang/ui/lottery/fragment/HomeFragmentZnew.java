/*
 * Empty page over LotteryTabViewModel that supplies its layout and a loadData that fetches
 * nothing.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeZnewBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖的"最新"页
 */
public class HomeFragmentZnew extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeZnewBinding> {

    public static HomeFragmentZnew newInstance() {
        return new HomeFragmentZnew();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_znew;
    }

    /**
     * No request is made, so the page shows only what its layout holds.
     */
    @Override
    public void loadData() {
    }
}
