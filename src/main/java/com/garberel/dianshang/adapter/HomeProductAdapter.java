/*
 * Binds hot-goods rows for the home page from a caller-supplied layout and list. Each row shows
 * the name and sale price, the original price prefixed with "¥" and struck through, and a
 * thumbnail loaded with Glide.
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
import com.garberel.dianshang.ui.fragment.home.HomeDataModel;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<   HomeDataModel.HomePageModeVoListBean.HotGoodList, BaseViewHolder> {

    /**
     * These view fields are overwritten on every convert call, so they only ever point at the most
     * recently bound row.
     */
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_original_price;
    private ImageView iv_icon;

    public HomeProductAdapter(int layoutResId, @Nullable List<HomeDataModel.HomePageModeVoListBean.HotGoodList> data) {

        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.HomePageModeVoListBean.HotGoodList item) {
        tv_title = helper.getView(R.id.tv_title);
        tv_price = helper.getView(R.id.tv_price);
        tv_original_price = helper.getView(R.id.tv_original_price);
        iv_icon = helper.getView(R.id.iv_icon);
        tv_title.setText(item.getName());
        // The sale price is shown exactly as the bean gives it, with no currency prefix, unlike
        // the original price.
        tv_price.setText(item.getSalePrice());

        tv_original_price.setText( "¥"+item.getOriginalPrice());
        // The strike-through flag is set on the view's paint, so the line persists on that view
        // across rebinds.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Glide is tied to the adapter's context, and the image view's target is replaced on each
        // rebind.
        Glide.with(getContext()).load(item.getSmallImg()).into(iv_icon);
    }

}
