/*
 * Reuses the small banner's binding and lifecycle handling, changing only the item type to
 * HomeAdapter.KEY_3_1 and the layout to the taller item_home_provider_3_1.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.fragment.app.Fragment;

import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;

/**
 * 中轮播（banner / middle）：同小 banner，更高
 */
public class HomeProvider3_1 extends HomeProvider3 {

    public HomeProvider3_1(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_3_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_3_1;
    }
}
