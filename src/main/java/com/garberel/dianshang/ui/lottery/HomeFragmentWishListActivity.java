/*
 * Standalone route to the wish-list page. Its route path says WishListActivity, not the class
 * name, so callers must use that path.
 */
package com.garberel.dianshang.ui.lottery;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentWishList;

/**
 * 心愿单页（H5 homeState cj_wish、心愿单按钮）
 */
@Route(path = "/apps/WishListActivity")
public class HomeFragmentWishListActivity extends LotteryFragmentActivity {

    @Override
    public Fragment createFragment() {
        return HomeFragmentWishList.newInstance();
    }
}
