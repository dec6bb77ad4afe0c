/*
 * Draws one flash-sale session's goods: image, name, remaining stock, flash price and crossed-out
 * sale price. The button text comes from the goods status. A tap opens the common goods detail
 * route with goodType 7 and the goods group id.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.databinding.ItemMsTabGoodsActivityBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 一场秒杀的商品：秒杀价、原售价、剩余库存；点击打开秒杀详情（goodType 7，goodsGroupId 为秒杀条目）
 */
public class MsGoodsAdapter extends BaseQuickAdapter<TabsBean.Goods, BaseDataBindingHolder<ItemMsTabGoodsActivityBinding>> {
    /**
     * Indexed by goods status: 0 not started, 1 buy now, 2 ended.
     */
    private static final String[] BUY = {"即将开始", "马上抢", "已结束"};

    public MsGoodsAdapter() {
        super(R.layout.item_ms_tab_goods_activity);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemMsTabGoodsActivityBinding> holder, TabsBean.Goods goods) {
        ItemMsTabGoodsActivityBinding binding = holder.getDataBinding();
        // A holder without a binding is left undrawn.
        if (binding == null) {
            return;
        }
        MyImageLoader.getBuilder().load(goods.getSmallImg()).into(binding.ivImg).show();
        binding.tvTitle.setText(goods.getName());
        // Zero or less stock shows "已抢光"; e.g. 3 gives "剩余3件".
        binding.tvStock.setText(goods.getRestStock() > 0 ? "剩余" + goods.getRestStock() + "件" : "已抢光");
        binding.tvPrice.setText("¥" + MyUtils.getDoubleString(goods.getFlashPrice()));
        binding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(goods.getSalePrice()));
        // Strikes through the sale price so it reads as the old price.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // E.g. status 1 gives "马上抢"; a status outside 0 to 2 leaves the button blank instead of
        // throwing.
        binding.tvBuy.setText(goods.getStatus() >= 0 && goods.getStatus() < BUY.length ? BUY[goods.getStatus()] : "");
        // goodType=7 with goodsGroupId tells the detail page to open the flash-sale version of
        // this goods.
        binding.getRoot().setOnClickListener(v -> ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + goods.getId()
                + "&goodType=7&goodsGroupId=" + goods.getGoodsGroupId(), false));
    }
}
