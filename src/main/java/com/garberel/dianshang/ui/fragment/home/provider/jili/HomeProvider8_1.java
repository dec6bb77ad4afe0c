/*
 * Binds home-list item type 276: a header combining an image carousel, a paged icon grid and a
 * background image, all from one item's entries. Entries are sorted by dataSubType into banner,
 * icon and background groups, and any other subtype is ignored. Clicks in the carousel and the
 * grid index into their own group, not into the full entry list. The grid's page size comes from
 * the showType JSON, and only the first background entry is shown. As in the other providers, the
 * last bound carousel is kept for the onStart and onStop callbacks.
 */
package com.garberel.dianshang.ui.fragment.home.provider.jili;

import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider;
import com.garberel.dianshang.utils.viewpager.GridItemClickListener;
import com.garberel.dianshang.utils.viewpager.GridItemLongClickListener;
import com.garberel.dianshang.utils.viewpager.GridViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashMapPairBuilder;
import unnamed.HomeMallPageStyleMapper;

/**
 * banner + icon grid + background
 */
public class HomeProvider8_1 extends HomeProvider implements LifeCycle {
    @Override
    public int getItemViewType() {
        return 276;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_8_1;
    }

    /**
     * Set on every bind, so onStart and onStop only reach the latest carousel; it is null before
     * the first bind.
     */
    private Banner banner;
    private Fragment mFragment;

    public HomeProvider8_1(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onStart() {
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final HomeMallModelBean homeMallModelBean) {
        banner = baseViewHolder.getView(R.id.home_banner);
        // When there are no entries, none of the three parts is set up: no carousel adapter, no
        // grid init and no background load.
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size() > 0) {
            final List<HomeMallModelBean.DatasBean> bannerItems = new ArrayList<>();
            final List<HomeMallModelBean.DatasBean> iconItems = new ArrayList<>();
            final List<HomeMallModelBean.DatasBean> backgroundItems = new ArrayList<>();
            // Every entry is logged before sorting. An entry whose subtype matches none of the
            // three strings, including a null subtype, is dropped from all groups.
            for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
                Log.d("dddddddddddd", "convert: " + datasBean.toString());
                if ("back_ground".equals(datasBean.getDataSubType())) {
                    backgroundItems.add(datasBean);
                } else if ("banner".equals(datasBean.getDataSubType())) {
                    bannerItems.add(datasBean);
                } else if ("icon".equals(datasBean.getDataSubType())) {
                    iconItems.add(datasBean);
                }
            }
            ArrayList<String> strings = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : bannerItems) {
                strings.add(datasBean.getImgUrl());
            }
            // The carousel shows only banner entries, loops every 3000 ms and uses an 8 dp by 8 dp
            // circle indicator.
            banner.setAdapter(new ImageAdapter(strings))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2(22f)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8f), DisplayUtil.dp2px(getContext(), 8f))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            HashMap<String, Object> param = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                            param.put("clickCode", "ck_sc_banner");
                            // The click position indexes bannerItems, whose order matches the
                            // image list, so icon and background entries never shift it.
                            param.put("clickDataId", bannerItems.get(position).getDataId());
                            HomeMallPageStyleMapper.putPageStyleId(homeMallModelBean, param, "clickModelId");
                            InsertHelp.insert(getContext(), param);
                            MallHomeNextHelp.onItemListClick(getContext(), bannerItems.get(position));
                        }
                    }).start();


            GridViewPager mGridViewPager = baseViewHolder.getView(R.id.mGridViewPager);
            mGridViewPager.setRoundImg(true);
            // These defaults apply only when showType is null, empty or fails to parse.
            int rowNumber = 5;
            int colNumber = 2;

            try {
                String showType = homeMallModelBean.getShowType();
                if (showType != null && !showType.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(showType);
                    // Once showType parses, both values are replaced: rowNumber takes "col",
                    // colNumber takes "row", and a missing key becomes 0 through optInt. For
                    // example, {"col":4,"row":1} gives setPageSize(4, 1).
                    rowNumber = jsonObject.optInt("col");
                    colNumber = jsonObject.optInt("row");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The grid is filled from iconItems alone, so the click position below indexes that
            // list.
            mGridViewPager.setPageSize(rowNumber, colNumber)
                    .setGridItemClickListener(new GridItemClickListener() {
                        @Override
                        public void click(int pos, int position, String text) {
                            // The inherited click handling runs before the click event is
                            // recorded, with the same entry used for both.
                            handleItemClick(iconItems.get(position));
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("eventType", "c");
                            param.put("pageCode", "ym_sc_mall");
                            param.put("clickCode", "ck_sc_top_jgq");
                            param.put("clickDataId", iconItems.get(position).getDataId());
                            HomeMallPageStyleMapper.putPageStyleId(homeMallModelBean, param, "clickModelId");
                            InsertHelp.insert(getContext(), param);

                        }
                    }).setGridItemLongClickListener(new GridItemLongClickListener() {
                // A long press only writes a debug log and has no other effect.
                @Override
                public void click(int pos, int position, String text) {
                    Log.d("456", pos + "/" + text);
                }
            }).init(iconItems);
            // Only the first background entry is used, and the placeholder shows until its image
            // loads. With no background entries, the image view is not touched here.
            if (backgroundItems.size() > 0) {
                ImageView imageView = baseViewHolder.getView(R.id.iv_bg);
                MyImageLoader.getBuilder().into(imageView).load(backgroundItems.get(0).getImgUrl()).placeholders(R.drawable.ic_hone_mall_top_bg).show();
            }
        }

        // This happens on every bind, including binds with no entries, and only when the host is a
        // HomeFragment.
        if (null != mFragment && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(HomeProvider8_1.this);
        }
    }
}
