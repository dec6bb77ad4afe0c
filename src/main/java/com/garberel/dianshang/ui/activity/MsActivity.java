/*
 * Flash-sale screen built from three separate requests. getData loads the session tabs into
 * mLiveData, and getDataBanner loads banner JSON into mLiveData3. Selecting a tab calls getData2
 * with that tab's id. Its JSON arrives in mLiveData2 and replaces the goods list. PtActivity
 * shares the static showBanner and reuses the same layout.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MsGoodsAdapter;
import com.garberel.dianshang.adapter.MsTabAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentMsListBinding;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.MsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀：轮播图、场次 tab（默认选中抢购中的一场）、选中场次的商品
 */
@Route(path = "/apps/MsActivity")
public class MsActivity extends BaseMActivity<MsViewModel, FragmentMsListBinding> {
    private final MsTabAdapter mTabAdapter = new MsTabAdapter();
    private final MsGoodsAdapter mAdapter = new MsGoodsAdapter();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ms_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("限时秒杀");
        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTab.setAdapter(mTabAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<TabsBean>(this) {
            @Override
            public void onSuccess(TabsBean data) {
                mTabAdapter.setList(data.getData());
                int selected = 0;
                // Scans from the last tab down to the first, so the lowest index with status 1
                // wins. If no tab has status 1, index 0 is chosen. Example: statuses [2, 1, 1]
                // select index 1.
                for (int i = data.getData().size() - 1; i >= 0; i--) {
                    selected = data.getData().get(i).getStatus() == 1 ? i : selected;
                }
                // Skipped on an empty list, because select reads the adapter item at that position
                // and there is none.
                if (!data.getData().isEmpty()) {
                    select(selected);
                }
            }
        }));
        mViewModel.mLiveData2.observe(this, r -> r.handler(new ResultHandler<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The goods arrive as a raw JSON string and are parsed here into a page wrapper.
                // Only its data list is shown, and there is no load-more.
                BaseDataMolder<TabsBean.Goods> page = new Gson().fromJson(data, new TypeToken<BaseDataMolder<TabsBean.Goods>>() {
                }.getType());
                mAdapter.setList(page.getData());
            }
        }));
        mViewModel.mLiveData3.observe(this, r -> r.handler(new ResultHandler<String>(this) {
            @Override
            public void onSuccess(String data) {
                showBanner(MsActivity.this, mBinding.banner, data);
            }
        }));
        // Tabs and banner are requested together. Goods wait until the tab result picks a session.
        mViewModel.getData();
        mViewModel.getDataBanner();
    }

    /**
     * Marks the tab as selected and requests its goods. Every tap sends a new request, even a tap
     * on the tab that is already selected.
     */
    private void select(int position) {
        mTabAdapter.setSelected(position);
        mViewModel.getData2(mTabAdapter.getItem(position).getId());
    }

    /**
     * 活动页轮播图（/route/app/biz/img/v1 的 data）：点击按 dataType 跳转，没有图时不占位
     */
    static void showBanner(Context context, Banner banner, String data) {
        // The beans are kept in list so that a click at a position looks up the same bean whose
        // image was shown there.
        List<HomeMallModelBean.DatasBean> list = new Gson().fromJson(data, new TypeToken<List<HomeMallModelBean.DatasBean>>() {
        }.getType());
        List<String> urls = new ArrayList<>();
        for (HomeMallModelBean.DatasBean bean : list) {
            urls.add(bean.getImgUrl());
        }
        // An empty list hides the banner so it takes no space. The adapter is still set and
        // started.
        banner.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setAdapter(new ImageAdapter(urls))
                .setOnBannerListener((o, position) -> MallHomeNextHelp.onItemListClick(context, list.get(position)))
                .start();
    }
}
