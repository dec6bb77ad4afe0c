/*
 * Draws the icon module as a five-column grid of ItemAdapter cells under the shared list layout,
 * bound to item type HomeAdapter.KEY_0.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 图标（icon）：一行 5 个
 */
public class HomeProvider1 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // Five columns, so ten items give two rows.
        setGrid(baseViewHolder, homeMallModelBean, 5);
    }
}
