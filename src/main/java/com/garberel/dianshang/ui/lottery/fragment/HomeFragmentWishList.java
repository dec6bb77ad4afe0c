/*
 * Shows the wish list in a ShoppingCartAdapter, where items can be ticked, have their count
 * changed or, in edit mode, be deleted. Count changes and deletions are passed to WishHelp. Each
 * of them, like every tick, recomputes the footer total of ticked items and counts. loadData
 * replaces the list with the one WishHelp.sync returns, and startLoadData forwards straight to it.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.ShoppingCartAdapter;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.FragmentHomeWishListBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 抽奖主页的"心愿" tab：心愿单，改份数、勾选，编辑时可删除；每次可见时从服务端同步
 */
public class HomeFragmentWishList extends LazyLoadFragment<LotteryTabViewModel, FragmentHomeWishListBinding> {
    public ShoppingCartAdapter mAdapter;
    /**
     * True while in edit mode; tvEdit toggles it and also swaps its own label and the adapter
     * style.
     */
    private boolean edit;

    public static HomeFragmentWishList newInstance() {
        return new HomeFragmentWishList();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_wish_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ShoppingCartAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectListener(new ShoppingCartAdapter.SelectListener() {
            @Override
            public void OnSelectListener() {
                showTotal();
            }

            @Override
            public void OnNumberListener(WishListBean item) {
                WishHelp.upData(item);
                showTotal();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.iv_delete) {
                // The item is read before removeAt, since removing first would shift the position
                // onto the next row.
                WishHelp.delete(mAdapter.getItem(position));
                mAdapter.removeAt(position);
                showTotal();
            }
        });
        mBinding.tvEdit.setOnClickListener(v -> {
            edit = !edit;
            mBinding.tvEdit.setText(edit ? R.string.wish_done : R.string.wish_edit);
            mAdapter.setStyle(edit);
        });
        // The adapter is still empty here, so the total starts at zero items and zero count.
        showTotal();
    }

    // 勾选的件数和份数
    private void showTotal() {
        // Sums over ticked rows only: rows with counts 2, 5 and 3 where the first two are ticked
        // give 2 items and 7 in total.
        int count = 0, number = 0;
        for (WishListBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
                number += bean.getNumber();
            }
        }
        mBinding.tvTotal.setText(getString(R.string.wish_total, count, number));
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void startLoadData() {
        loadData();
    }

    @Override
    public void loadData() {
        WishHelp.sync(new SimpleCallBack<List<WishListBean>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<WishListBean> list) {
                // When mBinding is null the result is dropped, so a late response never touches
                // the view after it is gone.
                if (mBinding != null) {
                    mAdapter.setList(list);
                    showTotal();
                }
            }
        });
    }
}
