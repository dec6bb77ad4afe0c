/*
 * Shows a module's images in an auto-playing banner and ties its playback to the home fragment.
 * convert collects each entry's image URL, builds the banner and starts it. It then registers this
 * provider with HomeFragment, so the fragment can call onStart and onStop to restart and stop the
 * banner.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.banner.ImageAdapter;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 小 banner（banner / small）；随首页 onStart/onStop 开始、停止轮播
 */
public class HomeProvider3 extends HomeProvider implements LifeCycle {
    /**
     * Holds only the banner from the most recent bind; onStart and onStop act on that one view and
     * do nothing before the first bind.
     */
    private Banner banner;
    private final Fragment mFragment;

    public HomeProvider3(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_3;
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
        ArrayList<String> urls = new ArrayList<>();
        // The URLs keep the order of getDatas(), so a banner position picks the same entry in the
        // click listener.
        for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
            urls.add(datasBean.getImgUrl());
        }
        banner.setAdapter(new ImageAdapter(urls))
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(3000)
                .setOnBannerListener((data, position) -> onItemClick(homeMallModelBean, homeMallModelBean.getDatas().get(position)))
                .start();
        // With any other fragment type, nothing stops or restarts the banner.
        if (mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }
}
