/*
 * Shows at most three goods from a home section's data list, each with its image, its name and a
 * "¥" sale price formatted by MyUtils.getDoubleString.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderStart;

public class HomeAdapter1 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {

    public HomeAdapter1() {
        super(R.layout.item_home_fragment_1);
    }


    /**
     * Caps the row count at 3 even when the list holds more: 5 items show 3 rows, 2 items show 2
     * and an empty list shows none.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() <= 3 ? super.getItemCount() : 3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean baseBean) {
        // Entries whose goodInfo is null are skipped, and nothing is set on their views.
        if (baseBean.getGoodInfo() != null) {
            HomeMallModelBean.GoodInfo goodInfo = baseBean.getGoodInfo();
            ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(iv_icon).show();
            baseViewHolder.setText(R.id.tv_name, goodInfo.getGoodsName()).setText(R.id.tv_price,
                    StringBuilderStart.newBuilderFrom("¥")
                            .append(MyUtils.getDoubleString(goodInfo.getSalePrice()))
                            .toString());
        }
    }
}
