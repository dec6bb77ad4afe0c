/*
 * Binds the goods tab list with three view types and load-more support. Type 0 is a goods card:
 * image, title, lottery-count label, sale price and struck-through original price. Type 1 has a
 * layout, but convert binds nothing for it. Type 2 is an image banner built from the bean's banner
 * model. A banner click opens the tapped entry through MallHomeNextHelp and records a click event
 * through InsertHelp.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ReviewHelp;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallPageStyleMapper;

public class TabGoodsFragmentAdapter extends BaseMultiItemQuickAdapter<TabGoodsBean, BaseViewHolder> implements LoadMoreModule {
    public TabGoodsFragmentAdapter() {
        super();
        // Type 1 is registered, but convert has no case for it, so its layout is shown exactly as
        // inflated.
        addItemType(0, R.layout.item_tab_goods_fragment);
        addItemType(1, R.layout.item_tab_goods_fragment_no);
        addItemType(2, R.layout.item_home_provider_tabbanner);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TabGoodsBean tabGoodsBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                if (baseViewHolder.itemView != null) {
                    MyImageLoader.getBuilder().load(tabGoodsBean.getGoodsImg())
                            .into((ImageView) baseViewHolder.itemView.findViewById(R.id.iv_icon))
                            .show();
                    TextView tvTitle = baseViewHolder.itemView.getRootView().findViewById(R.id.tv_title);
                    TextView tvContent = baseViewHolder.itemView.getRootView().findViewById(R.id.tv_content);
                    TextView tvPrice = baseViewHolder.itemView.getRootView().findViewById(R.id.tv_price);
                    TextView tvOriginal = baseViewHolder.itemView.getRootView().findViewById(R.id.tv_original_price);
                    TextView tvShopJf = baseViewHolder.itemView.getRootView().findViewById(R.id.tv_use_jifen);

                    tvTitle.setText(tabGoodsBean.getGoodsName());
                    tvShopJf.setVisibility(tabGoodsBean.getMaxDeductHt() > 0?View.VISIBLE:View.GONE);
                    // The string resource is formatted with maxDeductHt as its argument.
                    tvShopJf.setText(String.format(getContext().getString(R.string.shang_ping_ke_yong_ji_fen),tabGoodsBean.getMaxDeductHt()));
                    tvContent.setText("返"+tabGoodsBean.getLotteryCount()+"颗");
                    // The lottery-count label shows only when ReviewHelp does not hide integrals
                    // and the count is positive; for example, a count of 0 hides it.
                    tvContent.setVisibility((ReviewHelp.isHideIntegral() == false && tabGoodsBean.getLotteryCount() > 0) ? View.VISIBLE : View.GONE);
                    tvShopJf.setVisibility(View.GONE);
                    tvPrice.setText(MyUtils.getDoubleString(tabGoodsBean.getSalePrice()));
                    tvOriginal.setText("¥" + MyUtils.getDoubleString(tabGoodsBean.getOriginalPrice()));
                    tvOriginal.getPaint().setAntiAlias(true);//抗锯齿
                    // The original price is drawn with a strike-through and a ¥ prefix added to
                    // the formatted value.
                    tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOriginal.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                Banner banner = baseViewHolder.getView(R.id.home_banner);
                final HomeMallModelBean bannerBean = tabGoodsBean.getBeannerBean();

                // The banner shows image URLs in the order of the model's data entries; with no
                // model or no data, the list is empty.
                final List<String> list = new ArrayList<>();
                if (bannerBean != null && bannerBean.getDatas() != null)
                    for (HomeMallModelBean.DatasBean datasBean : bannerBean.getDatas()) {
                        list.add(datasBean.getImgUrl());
                    }

                if (bannerBean != null && !bannerBean.getShowType().isEmpty()) {
                    try {
                        JSONObject obj = new JSONObject(bannerBean.getShowType());
                        // speed is read in seconds and converted to milliseconds, so speed 5 gives
                        // 5000; a missing key gives 0 through optInt.
                        banner.setLoopTime(obj.optInt("speed") * 1000);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                banner
                        .setAdapter(new ImageAdapter(list))
                        .setIndicator(new CircleIndicator(getContext()))
                        .setLoopTime(3000)
                        .setBannerRound2(22)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The position is checked against the data size before indexing,
                                // because the list and the banner's positions come from the same
                                // data list.
                                if (bannerBean != null && position < bannerBean.getDatas().size()) {
                                    MallHomeNextHelp.onItemListClick(getContext(),bannerBean.getDatas().get(position));
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("eventType", "c");
                                    map.put("pageCode", "ym_cj_lottery");
                                    map.put("clickCode", "ck_cj_banner");
                                    map.put("clickDataId", bannerBean.getDatas().get(position).getDataId());
                                    // The page style id is added to the event map under
                                    // "clickModelId" before the map is inserted.
                                    HomeMallPageStyleMapper.putPageStyleId(bannerBean, map, "clickModelId");
                                    InsertHelp.insert(getContext(), map);

                                }
                            }
                        }).setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8)).start();

                break;
        }


    }
}
