/*
 * Standalone route for the lottery winners page; its back press can go to the main screen instead
 * of the previous one.
 */
package com.garberel.dianshang.ui.lottery;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentSelected;

/**
 * 抽奖的"中奖"页（H5 homeState cj_win）；backType 为 "1" 时返回到主页
 */
@Route(path = "/apps/HomeFragmentSelectedActivity")
public class HomeFragmentSelectedActivity extends LotteryFragmentActivity {
    @Autowired
    public String backType;

    @Override
    public Fragment createFragment() {
        // Fills backType from the intent extras before creating the page.
        ARouter.getInstance().inject(this);
        return HomeFragmentSelected.newInstance();
    }

    @Override
    public void onBackPressed() {
        // Injects again because createFragment runs only on a fresh start, so after recreation
        // backType would otherwise stay unset.
        ARouter.getInstance().inject(this);
        if ("1".equals(backType)) {
            // The main screen opens first, and the default back handling below still runs
            // afterwards.
            ActivityUtils.startMain();
        }
        super.onBackPressed();
    }
}
