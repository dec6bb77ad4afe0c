/*
 * Shows the goods a coupon can be used on in a two-column grid with paging and three sort buttons.
 * Every sort change resets the view model's page info and requests page one. Each result either
 * replaces or extends the adapter list, depending on whether the view model is still on its first
 * page. The view model holds the category id, the sort type and the page info that each getData
 * call uses.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MayGoodsSmallAdapter;
import com.garberel.dianshang.data.MayGoodsData;
import com.garberel.dianshang.databinding.ActivityMayGoodsBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.MayGoodsViewModel;

/**
 * 券可用商品：id 为券 id；排序 综合 1、销量 3、价格 4 升序 / 5 降序（再点一次换方向）
 */
@Route(path = "/apps/MayGoodsActivity")
public class MayGoodsActivity extends BaseMActivity<MayGoodsViewModel, ActivityMayGoodsBinding> {
    @Autowired(name = "id")
    public String id;
    private final MayGoodsSmallAdapter mAdapter = new MayGoodsSmallAdapter();
    /**
     * Holds the current sort code, starting at 1. The price button reads it to choose between 4
     * and 5.
     */
    private int sortType = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_may_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("可用商品");
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData();
        });
        mBinding.tvSortDefault.setOnClickListener(v -> sort(1));
        mBinding.tvSortSales.setOnClickListener(v -> sort(3));
        // The first tap on price gives 4. A second tap while 4 is active gives 5. From 5, or from
        // any other sort, a tap goes back to 4.
        mBinding.tvSortPrice.setOnClickListener(v -> sort(sortType == 4 ? 5 : 4));
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<MayGoodsData>(this) {
            @Override
            public void onSuccess(MayGoodsData data) {
                // Page one replaces the list, so a new sort never appends to the old results.
                // Later pages append.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                } else {
                    mAdapter.addData(data.getData());
                }
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }));
        // The coupon id must reach the view model before sort(1) sends the first request.
        mViewModel.setCategoryId(id);
        sort(1);
    }

    private void sort(int type) {
        sortType = type;
        for (TextView tv : new TextView[]{mBinding.tvSortDefault, mBinding.tvSortSales, mBinding.tvSortPrice}) {
            tv.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
        // Codes 4 and 5 both fall through to the price button.
        TextView selected = type == 1 ? mBinding.tvSortDefault : type == 3 ? mBinding.tvSortSales : mBinding.tvSortPrice;
        selected.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        mBinding.tvSortPrice.setText(type == 4 ? "价格↑" : type == 5 ? "价格↓" : "价格");
        mViewModel.setSortType(type);
        // Reset before fetching, so the request and the isFirstPage check in onSuccess both see
        // page one.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
