/*
 * Binds product cards for a home banner, with the caller supplying the layout and the starting
 * list. Each card shows the sale price, a struck-through "¥" original price and a centre-cropped
 * image loaded with Glide.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

import unnamed.StringBuilderStart;

public class HomeBannerProductAdapter extends BaseQuickAdapter<HomePageItemVoListBean, BaseViewHolder> {

    public HomeBannerProductAdapter(int layoutResId, @Nullable List<HomePageItemVoListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Overwritten on every convert, so between binds they hold the views of the last row bound.
     */
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_original_price;
    private ImageView iv_icon;

    @Override
    public void convert(BaseViewHolder helper, HomePageItemVoListBean item) {
        tv_title = helper.getView(R.id.tv_title);
        tv_price = helper.getView(R.id.tv_price);
        tv_original_price = helper.getView(R.id.tv_original_price);
        iv_icon = helper.getView(R.id.iv_icon);

        // The sale price goes through String.valueOf with no currency sign, unlike the original
        // price below.
        tv_price.setText(String.valueOf(item.getSalePrice()));
        // setFlags replaces the paint's whole flag set with the strike-through flag; it runs on
        // each bind, so recycled views keep the line.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_original_price.setText(StringBuilderStart.newBuilderFrom("¥").append(String.valueOf(item.getOriginalPrice())).toString());
        // Glide loads into iv_icon with the adapter's context, cropping the image to fill the
        // view.
        Glide.with(getContext()).load(item.getImgUrl()).centerCrop().into(iv_icon);

    }

}
