/*
 * Message centre: a header list holding the customer-service entry and a list of five message
 * categories with unread counts. onResume requests both the category counts and the chat unread
 * count, so they refresh every time the page becomes visible. Three LiveData observers turn the
 * results into list rows. Tapping a category opens MessageListActivity for it. Mark-all reloads
 * the counts once the server confirms.
 */
package com.garberel.dianshang.ui.fragment.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.bean.ResultBean;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeMessageAdapter;
import com.garberel.dianshang.adapter.HomeMessageHeardAdapter;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.MsgHomeTypeBean;
import com.garberel.dianshang.databinding.FragmentHomeMessageBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.HomeMessageViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息中心：各分类的未读数（点一类进该类的消息列表）、客服的最新一条、全部已读
 */
public class HomeMessageFragment extends BaseMFragment<HomeMessageViewModel, FragmentHomeMessageBinding> {
    /**
     * Category rows, rebuilt from scratch on every count result.
     */
    private final HomeMessageAdapter mAdapter = new HomeMessageAdapter();
    /**
     * Holds only the single customer-service row.
     */
    private final HomeMessageHeardAdapter mHeardAdapter = new HomeMessageHeardAdapter();

    public static HomeMessageFragment newInstance() {
        return new HomeMessageFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.toolbarLayout.tvTitle.setText("消息中心");
        mBinding.toolbarLayout.commonTitleTb.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBinding.toolbarLayout.commonTitleTb.setNavigationOnClickListener(v -> finish());
        mBinding.recyclerHeardView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerHeardView.setAdapter(mHeardAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The type in the route is read from the tapped row's own bean, so the list page opens for
        // the category that row was built for.
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                ActivityUtils.showActivity("/apps/MessageListActivity?type=" + mAdapter.getItem(position).getValue().getValue(), true));
        // Marks every message read; the rows refresh only after mResultLiveData reports success.
        MyUtils.viewClicks(mBinding.tvCleanNum, o -> mViewModel.markedAll(0));
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), r -> r.handler(new ResultHandler<MsgHomeBean>(mContext) {
            @Override
            public void onSuccess(MsgHomeBean data) {
                // Order matters: position i becomes category i + 1, giving system 1, platform 2,
                // logistics 3, lottery 4 and activity 5, the same numbers as MsgEnum.
                int[] nums = {data.getSystem(), data.getPlatform(), data.getLogistics(), data.getLottery(), data.getActivity()};
                List<MsgHomeTypeBean> list = new ArrayList<>();
                for (int i = 0; i < nums.length; i++) {
                    MsgHomeTypeBean bean = new MsgHomeTypeBean(R.drawable.ic_home_message, i + 1);
                    bean.setNum(nums[i]);
                    list.add(bean);
                }
                mAdapter.setList(list);
                // The header total comes from the server's total field, not from summing the five
                // counts.
                mBinding.tvMsgNum.setText(data.getTotal() + "条未读消息");
            }
        }));
        // 客服：有未读显示条数，没有时显示最后一条
        mViewModel.mIMliveData.observe(getViewLifecycleOwner(), map -> {
            MsgHomeTypeBean bean = new MsgHomeTypeBean(R.drawable.hesc_me_wxkf, 0);
            bean.setTitle("在线客服");
            bean.setContent((String) map.get("content"));
            bean.setTime((String) map.get("time"));
            // A result without a number key counts as zero unread.
            bean.setNum(map.containsKey("number") ? (Integer) map.get("number") : 0);
            mHeardAdapter.setList(Collections.singletonList(bean));
        });
        // Success here follows mark-all and re-requests the counts, so the rows show the server's
        // new numbers.
        mViewModel.mResultLiveData.observe(getViewLifecycleOwner(), r -> r.handler(new ResultHandler<ResultBean>(mContext) {
            @Override
            public void onSuccess(ResultBean data) {
                mViewModel.getMsgHome();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume also refreshes the counts after returning from a category list.
        mViewModel.getMsgHome();
        mViewModel.getUnReadCount();
    }
}
