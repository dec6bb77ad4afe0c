package com.garberel.dianshang.ui.lottery.fragment;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentHomeWishListBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 抽奖主页的"心愿" tab
 */
public class HomeFragmentWishList extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeWishListBinding> {

    public static HomeFragmentWishList newInstance() {
        return new HomeFragmentWishList();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_wish_list;
    }

    @Override
    public void loadData() {
    }
}
