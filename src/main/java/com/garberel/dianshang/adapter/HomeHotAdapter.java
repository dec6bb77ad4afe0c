/*
 * Binds one hot-goods row in the item_home_hot layout for each entry, reading everything from the
 * entry's nested goods info. It loads the goods image and sets the name and formatted sale price.
 * It also builds a reward line ("返" + count + "颗") that is only visible when integrals are not
 * hidden and the count is nonzero. Load-more support comes from the library module interface.
 */
package com.garberel.dianshang.adapter;

import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.ReviewHelp;

import org.jetbrains.annotations.NotNull;

public class HomeHotAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> implements LoadMoreModule {

    private static String TAG = "HomeHotAdapter";

    public HomeHotAdapter() {
        super(R.layout.item_home_hot);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        // The goods info is dereferenced without a check, so every entry must carry one.
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();

        ImageView imageView = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(imageView).show();

        Log.e(TAG, "convert: " + item.getDataId());

        // The two Chinese labels are wrapped in gray font tags and the count is left in the
        // default color; Html.fromHtml turns the markup into styled text.
        String intdeg = "<font color='#999999'>返</font>"+goodInfo.getLotteryCount() + "<font color='#999999'>颗</font>";

        // The reward text is set even when the view is hidden, so a later visibility change needs
        // no rebind.
        holder.setText(R.id.tv_title, goodInfo.getGoodsName())
                .setVisible(R.id.tv_content,!ReviewHelp.isHideIntegral()&&goodInfo.getLotteryCount()!=0)
                .setText(R.id.tv_content, Html.fromHtml(intdeg))
                .setText(R.id.tv_price, MyUtils.getDoubleString(goodInfo.getSalePrice()));


    }
}
