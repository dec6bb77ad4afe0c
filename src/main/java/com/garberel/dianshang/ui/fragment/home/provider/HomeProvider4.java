/*
 * Draws a goods module as a horizontally scrolling list for item type HomeAdapter.KEY_3, using
 * RecyAdapter instead of setList.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.RecyAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 新人购 / 新品上市（goods_area / new）：横向循环滑动的商品
 */
public class HomeProvider4 extends HomeProvider {
    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final HomeMallModelBean homeMallModelBean) {
        // Same title rule as setList: an empty title hides the view.
        baseViewHolder.setText(R.id.tv_title, homeMallModelBean.getTitle())
                .setGone(R.id.tv_title, TextUtils.isEmpty(homeMallModelBean.getTitle()));
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // RecyAdapter takes the context and the list directly, and its click listener has a (view,
        // position) shape, so this binding is done by hand; taps still reach onItemClick by
        // position in getDatas().
        RecyAdapter adapter = new RecyAdapter(getContext(), homeMallModelBean.getDatas());
        adapter.setOnItemClickListener((view, position) -> onItemClick(homeMallModelBean, homeMallModelBean.getDatas().get(position)));
        recyclerView.setAdapter(adapter);
    }
}
