/*
 * Draws a two-item coupon goods module as a two-column grid of ItemAdapter cells for item type
 * HomeAdapter.KEY_1.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 券商品（coupon_goods_v110，2 个）
 */
public class HomeProvider2 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // Two columns, so two items fill one row, and each goods cell shows a ¥ price when it has
        // goods info.
        setGrid(baseViewHolder, homeMallModelBean, 2);
    }
}
