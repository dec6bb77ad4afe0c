/*
 * Draws group-buy goods: image, name, number of open groups, group price and crossed-out sale
 * price. A tap opens the common goods detail route with goodType 6 and the group id.
 * LoadMoreModule supports paging.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.databinding.ItemPtTabGoodsActivityBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 拼团商品：团价、原售价、正在拼的团数；点击打开拼团详情（goodType 6，goodsGroupId 为拼团 id）
 */
public class PtGoodsAdapter extends BaseQuickAdapter<PtBean.PtGoods, BaseDataBindingHolder<ItemPtTabGoodsActivityBinding>> implements LoadMoreModule {

    public PtGoodsAdapter() {
        super(R.layout.item_pt_tab_goods_activity);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemPtTabGoodsActivityBinding> holder, PtBean.PtGoods goods) {
        ItemPtTabGoodsActivityBinding binding = holder.getDataBinding();
        // A holder without a binding is left undrawn.
        if (binding == null) {
            return;
        }
        MyImageLoader.getBuilder().load(goods.getSmallImg()).into(binding.ivImg).show();
        binding.tvTitle.setText(goods.getName());
        // With no open groups it invites the user to start one; e.g. 2 gives "2个团正在拼".
        binding.tvNum.setText(goods.getGroupNum() > 0 ? goods.getGroupNum() + "个团正在拼" : "快来开团");
        binding.tvPrice.setText("拼团价 ¥" + MyUtils.getDoubleString(goods.getGroupPrice()));
        binding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(goods.getSalePrice()));
        // Strikes through the sale price so the group price reads as the deal.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvBuy.setText("去拼团");
        // goodType=6 with the group id as goodsGroupId makes the detail page open the group-buy
        // version.
        binding.getRoot().setOnClickListener(v -> ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + goods.getId()
                + "&goodType=6&goodsGroupId=" + goods.getGroupId(), false));
    }
}
