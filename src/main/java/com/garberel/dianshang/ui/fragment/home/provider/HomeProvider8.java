/*
 * Binds one home-list item type (264) as an auto-scrolling image carousel built from the item's
 * data entries, each entry supplying one image. Tapping a slide records a click event with the
 * entry's id and then passes that entry to MallHomeNextHelp for navigation. The provider keeps the
 * carousel it last bound, so the onStart and onStop callbacks can resume or pause its auto-play.
 * Every bind hands the provider to the host fragment's addLifeCycle when that fragment is a
 * HomeFragment.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HashMapPairBuilder;
import unnamed.HomeMallPageStyleMapper;

/**
 * banner
 */
public class HomeProvider8 extends HomeProvider implements LifeCycle {
    @Override
    public int getItemViewType() {
        return 264;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_8;
    }

    /**
     * Reassigned on every convert call, so onStart and onStop only act on the carousel bound most
     * recently; it stays null until the first bind.
     */
    private Banner banner;
    private Fragment mFragment;
    public HomeProvider8(Fragment fragment) {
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
        // The view is stored before the data check, so even an item with no entries becomes the
        // carousel that onStart and onStop control.
        banner = baseViewHolder.getView(R.id.home_banner);
        // With null or empty data, the carousel gets no adapter, listener or start call.
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
                strings.add(datasBean.getImgUrl());
            }
            // Slides loop every 3000 ms, and the circle indicator is sized to 8 dp by 8 dp,
            // converted to pixels for the current screen.
            banner.setAdapter(new ImageAdapter(strings))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2(22f)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8f), DisplayUtil.dp2px(getContext(), 8f))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            HashMap<String, Object> param = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode","ym_sc_mall");
                            param.put("clickCode", "ck_sc_banner");
                            // The image list was built in the same order as getDatas(), so the
                            // click position picks the entry whose image was tapped.
                            param.put("clickDataId", homeMallModelBean.getDatas().get(position).getDataId());
                            HomeMallPageStyleMapper.putPageStyleId(homeMallModelBean, param, "clickModelId");
                            InsertHelp.insert(getContext(), param);
                            MallHomeNextHelp.onItemListClick(getContext(), homeMallModelBean.getDatas().get(position));
                        }
                    }).start();
        }

        // Runs on every bind, whether or not the item had data; any other kind of host fragment
        // gets no registration.
        if (null != mFragment && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(HomeProvider8.this);
        }
    }
}
