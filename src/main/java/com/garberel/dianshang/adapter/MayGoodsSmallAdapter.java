/*
 * Shows goods rows through data binding, with load-more paging supplied by the base module.
 * convert hands the bean to the binding and then sets three things by hand: the coupon hint, the
 * reward-count line, and a row click that opens the goods detail route. Rows are recycled, so each
 * visibility is set in both directions.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.databinding.ItemClassContentBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 商品列表
 *
 */

public class MayGoodsSmallAdapter extends BaseQuickAdapter<GoodsVoListBean, BaseDataBindingHolder<ItemClassContentBinding>> implements LoadMoreModule {
    public MayGoodsSmallAdapter() {
        super(R.layout.item_class_content);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemClassContentBinding> baseViewHolder, GoodsVoListBean data) {
        final ItemClassContentBinding dataBinding = baseViewHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(data);
            // Only the first coupon's amount is shown, and the coupon list must not be null since
            // size() is called directly; an amount of 5 gives 用券可抵5元.
            if (data.getUserUseCouponList().size() > 0) {
                //不为0,添加券显示
                dataBinding.tvUseQuan.setVisibility(View.VISIBLE);
                dataBinding.tvUseQuan.setText("用券可抵" + data.getUserUseCouponList().get(0).getAmount() + "元");

            } else {
                dataBinding.tvUseQuan.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the line's space, so row height stays the same when
            // integrals are hidden or the count is 0.
            dataBinding.tvContent.setVisibility(ReviewHelp.isHideIntegral()|| (data.getLotteryNum() == 0) ? View.INVISIBLE : View.VISIBLE);
            // The text is set even while hidden; the count is colored colorAccent between the
            // plain 返 and 颗, so a count of 3 reads 返3颗.
            dataBinding.tvContent.setText(SpannableStringUtils.getBuilder("返")
                    .append(data.getLotteryNum() + "")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .append("颗")
                    .create());
            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item id and a fixed backType=0 go into the route query, so id 42 opens
                    // /apps/CommonGoodDetailActivity?id=42&backType=0.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + data.getId()+"&backType=0", false);
                }
            });
        }

    }
}
