/*
 * Shows the goods detail pictures as one full row per image URL, in list order.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 商品详情图，一张一行；头部是商品信息
 */
public class GoodDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodDetailImageAdapter(List<String> urls) {
        // Uses the given list as the adapter's data.
        super(R.layout.item_good_detail_image, urls);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String url) {
        // Each bind loads the row's URL into its image view through the shared loader.
        MyImageLoader.getBuilder().load(url).into(holder.getView(R.id.iv_image)).show();
    }
}
