/*
 * Draws the 106 layout module for item type HomeAdapter.KEY_10_6 as a three-column grid whose
 * cells come from Itemprovider106Adapter.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.Itemprovider106Adapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 106 布局：图 + 价格
 */
public class HomeProvider10_6 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_10_6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // Three columns, so six items give two rows; the title and click handling come from
        // setList.
        setList(baseViewHolder, homeMallModelBean, new Itemprovider106Adapter(), new GridLayoutManager(getContext(), 3));
    }
}
