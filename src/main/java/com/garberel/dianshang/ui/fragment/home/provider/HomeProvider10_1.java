/*
 * Draws a three-per-row module for item type HomeAdapter.KEY_10_1, passing its own HomeAdapter1
 * cell adapter and a three-column grid to setList instead of using the shared ItemAdapter.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.HomeAdapter1;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 三个一排（coupon_goods_v110 或 act_module，3 个）
 */
public class HomeProvider10_1 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_10_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // A new HomeAdapter1 is made on each bind; titles, item taps and tracking still go through
        // setList and onItemClick.
        setList(baseViewHolder, homeMallModelBean, new HomeAdapter1(), new GridLayoutManager(getContext(), 3));
    }
}
