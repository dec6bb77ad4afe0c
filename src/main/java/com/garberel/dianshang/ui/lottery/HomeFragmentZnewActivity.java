/*
 * Standalone route that hosts HomeFragmentZnew as the single fragment of a
 * LotteryFragmentActivity, reached through the path on the class.
 */
package com.garberel.dianshang.ui.lottery;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentZnew;

/**
 * 抽奖的最新页
 */
@Route(path = "/apps/HomeFragmentZnewActivity")
public class HomeFragmentZnewActivity extends LotteryFragmentActivity {

    @Override
    public Fragment createFragment() {
        return HomeFragmentZnew.newInstance();
    }
}
