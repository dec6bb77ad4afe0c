/*
 * Binds home-mall items to the item_provide106 layout: each row loads the item image into iv_bg106
 * with a corner radius of 12 and shows the goods sale price with a ¥ prefix. The adapter keeps no
 * state of its own, so the base adapter's data list alone decides what is drawn.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 首页-106布局
 *
 */
public class Itemprovider106Adapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {


    public Itemprovider106Adapter() {
        super(R.layout.item_provide106);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean baseBean) {
        ImageView iv_bg106 = baseViewHolder.getView(R.id.iv_bg106);
        TextView textView = baseViewHolder.getView(R.id.price106);
        MyImageLoader.getBuilder().into(iv_bg106).load(baseBean.getImgUrl())
                .setRadius(12)
                .show();
        // Each item must carry goods info, because getGoodInfo() is read with no null check; a
        // sale price of 9.9 shows as ¥9.9.
        textView.setText("¥" + baseBean.getGoodInfo().getGoodsSalePrice());
    }

}
