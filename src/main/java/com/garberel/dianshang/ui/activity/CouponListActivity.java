/*
 * Picks a coupon for an order, and also holds static list helpers that CouponList2Activity reuses.
 * start() opens the screen for a result, passing the goods id and total amount. initView keeps
 * both values so that each page request sends them again. initList configures the RecyclerView,
 * paging and the routes behind each row's button, and show applies one reply to the adapter.
 * Tapping a row or the no-coupon button returns RESULT_OK with the chosen CouponBean, or null,
 * under "bean" and closes the screen.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.ActivityCouponListBinding;
import com.garberel.dianshang.databinding.EmptyCouponListViewBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.model.CouponListViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

/**
 * 选择优惠券：列出本单商品和金额可用的券，点一张带回（"bean"），"不使用优惠券" 带回空
 */
public class CouponListActivity extends BaseMActivity<CouponListViewModel, ActivityCouponListBinding> {
    private CouponAdapter2 mAdapter;
    private String mGoodsId;
    private String mTotalAmount;

    /**
     * The caller reads the picked coupon in onActivityResult under this requestCode.
     */
    public static void start(Activity activity, int requestCode, String goodsId, String totalAmount) {
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("totalAmount", totalAmount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        mGoodsId = getIntent().getStringExtra("goodsId");
        mTotalAmount = getIntent().getStringExtra("totalAmount");
        mAdapter = new CouponAdapter2();
        mAdapter.setSelect(true);
        // The loader closure reads both fields, so every later page request uses the same goods
        // and amount.
        initList(mContext, mBinding.recyclerView, mAdapter, mViewModel.mPageInfo, () -> mViewModel.getData(mGoodsId, mTotalAmount));
        // A tap on the row itself selects the coupon; taps on buttons inside a row go to the child
        // listener set in initList.
        mAdapter.setOnItemClickListener((adapter, view, position) -> back(mAdapter.getItem(position)));
        mBinding.tvNoUse.setOnClickListener(v -> back(null));
        mViewModel.mLiveData2.observe(this, r -> show(mContext, r, mAdapter, mViewModel.mPageInfo));
        mViewModel.mPageInfo.reset();
        mViewModel.getData(mGoodsId, mTotalAmount);
    }

    private void back(CouponBean bean) {
        // Both outcomes use RESULT_OK; a null "bean" means the order goes without a coupon, so
        // callers must check for null rather than rely on the result code.
        setResult(RESULT_OK, new Intent().putExtra("bean", bean));
        finish();
    }

    /**
     * 优惠券列表：空页、分页加载更多（先翻页再请求）；"去使用"全品类券去分类页，其他去券的商品页，
     * 同批多张的一行打开这批的未使用券
     */
    public static void initList(Context context, RecyclerView rv, CouponAdapter2 adapter, PageInfo pageInfo, Runnable load) {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setEmptyView(EmptyCouponListViewBinding.inflate(LayoutInflater.from(context)).getRoot());
        adapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        // The page is advanced before loading, so the caller's load must read the current page
        // from this same PageInfo.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            load.run();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CouponBean bean = adapter.getItem(position);
            // Rows of type TYPE_COUPON_EXTRA open the batch list for this id. Other rows route by
            // useScene: 1 goes to the category page, and any other value goes to the goods page
            // for the coupon.
            if (bean.getItemType() == CouponAdapter2.TYPE_COUPON_EXTRA) {
                ActivityUtils.showActivity("/apps/CouponList2Activity?id=" + bean.getId());
            } else if (bean.getUseScene() == 1) {
                ActivityUtils.showActivity("/apps/ClassifyActivity");
            } else {
                ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + bean.getId(), true);
            }
        });
    }

    //第一页替换列表，之后追加；hasNext 决定还能否加载更多
    public static <D extends BaseDataMolder<CouponBean>> void show(Context context, Resource<D> resource, CouponAdapter2 adapter, PageInfo pageInfo) {
        // Only success and failure change the list; loading and completion are ignored, so no
        // progress dialog is shown.
        resource.handler(new Resource.OnHandleCallback<D>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(D data) {
                if (pageInfo.isFirstPage()) {
                    adapter.setList(data.getData());
                } else {
                    adapter.addData(data.getData());
                }
                if (data.isHasNext()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // Called without an argument, unlike BankListActivity's loadMoreEnd(true), so
                    // the end footer stays visible.
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(context, msg);
                // Switches the footer to its failed state after the toast.
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onError(Throwable error) {
                // Errors reuse the failure path with code 0.
                onFailure(0, error.getMessage());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        });
    }
}
