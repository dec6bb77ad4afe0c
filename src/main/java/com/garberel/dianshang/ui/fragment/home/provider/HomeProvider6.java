/*
 * Renders the hot-selling goods module of the home page as a two-column grid. The row type and
 * layout tell the home adapter when to use this provider. convert passes the row's bean to the
 * shared setList helper in HomeProvider.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.HomeHotAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 热卖单品（goods_area / hot）
 */
public class HomeProvider6 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // A new HomeHotAdapter and a two-span grid are built on every bind, so nothing carries
        // over from a row bound earlier.
        setList(baseViewHolder, homeMallModelBean, new HomeHotAdapter(), new GridLayoutManager(getContext(), 2));
    }
}
