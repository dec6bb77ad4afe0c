/*
 * Lists the goods in the right pane of the category page through a binder adapter, where each
 * binder draws one data class. GoodsItemBinder draws normal goods and opens the goods detail page.
 * CouponItemBinder draws coupon-category goods and opens the content detail page. Both show a
 * coupon line built from the first usable coupon. LoadMoreModule supports paging.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.databinding.ItemClassContentBinding;
import com.garberel.dianshang.databinding.ItemClassCouponBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 分类页右侧的商品列表：普通商品和券商品各用一个 Binder
 */
public class ClassContentAdapter extends BaseBinderAdapter implements LoadMoreModule {

    /**
     * 普通商品，点开商品详情
     */
    public static class GoodsItemBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemClassContentBinding> {

        @NotNull
        @Override
        public ItemClassContentBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            // Not attached to the parent yet; the list attaches the row itself.
            return ItemClassContentBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemClassContentBinding> holder, GoodsVoListBean data) {
            ItemClassContentBinding dataBinding = holder.getDataBinding();
            // A holder without a binding is left undrawn instead of throwing.
            if (dataBinding == null) {
                return;
            }
            dataBinding.setData(data);
            // Only the first usable coupon is shown; e.g. a first amount of 5 gives "用券可抵5元".
            if (data.getUserUseCouponList().size() > 0) {
                dataBinding.tvUseQuan.setVisibility(View.VISIBLE);
                dataBinding.tvUseQuan.setText("用券可抵" + data.getUserUseCouponList().get(0).getAmount() + "元");
            } else {
                dataBinding.tvUseQuan.setVisibility(View.GONE);
            }
            // 审核时或不返颗数时不显示
            dataBinding.tvContent.setVisibility(ReviewHelp.isHideIntegral() || data.getLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            // Only the number takes the accent colour; e.g. 3 gives "返3颗" with "3" coloured.
            dataBinding.tvContent.setText(SpannableStringUtils.getBuilder("返")
                    .append(data.getLotteryNum() + "")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .append("颗")
                    .create());
            // backType=0 is always sent along with the goods id when opening detail.
            dataBinding.getRoot().setOnClickListener(v ->
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + data.getId() + "&backType=0", false));
        }
    }

    /**
     * 券类目下的商品，点开券详情
     */
    public static class CouponItemBinder extends QuickDataBindingItemBinder<ClassCouponBean, ItemClassCouponBinding> {

        @NotNull
        @Override
        public ItemClassCouponBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            return ItemClassCouponBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemClassCouponBinding> holder, ClassCouponBean data) {
            ItemClassCouponBinding dataBinding = holder.getDataBinding();
            // A holder without a binding is left undrawn.
            if (dataBinding == null) {
                return;
            }
            dataBinding.setData(data);
            // Same rule as normal goods: the first coupon's amount, or the line hidden when the
            // list is empty.
            if (data.getUserUseCouponList().size() > 0) {
                dataBinding.tvUseQuan.setVisibility(View.VISIBLE);
                dataBinding.tvUseQuan.setText("用券可抵" + data.getUserUseCouponList().get(0).getAmount() + "元");
            } else {
                dataBinding.tvUseQuan.setVisibility(View.GONE);
            }
            // Coupon goods go to the content detail route instead of the goods detail route.
            dataBinding.getRoot().setOnClickListener(v ->
                    ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + data.getId(), false));
        }
    }
}
