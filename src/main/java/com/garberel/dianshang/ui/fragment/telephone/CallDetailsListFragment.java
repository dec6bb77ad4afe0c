/*
 * Paged list of phone-recharge cards, filtered by the useState argument. loadData resets paging
 * and fetches page one; reaching the list's end advances the page and fetches again. The result
 * observer replaces or appends rows depending on whether paging is still on the first page. Paying
 * an unused card recharges it, reloads the list and posts PHONE_BALANCE; sharing fetches share
 * content and shows a ShareFragment.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.mysharelibrary.ShareFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RechargeCardBean;
import com.garberel.dianshang.data.CallDetailsListFragmentData;
import com.garberel.dianshang.databinding.FragmentCallDetailsListBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.CallDetailsListFragmentViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 话费卡列表（useState：0 未使用，1 已使用）；未使用的卡可充值进话费余额、分享给好友
 */
public class CallDetailsListFragment extends LazyLoadFragment<CallDetailsListFragmentViewModel, FragmentCallDetailsListBinding> {
    /**
     * Implements LoadMoreModule, which is what makes getLoadMoreModule available below.
     */
    public final CardAdapter mAdapter = new CardAdapter();

    /**
     * useState is kept in the arguments so it survives recreation. TelephoneFragment passes the
     * tab position, 0 or 1.
     */
    public static CallDetailsListFragment newInstance(int useState) {
        Bundle args = new Bundle();
        args.putInt("useState", useState);
        CallDetailsListFragment fragment = new CallDetailsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_call_details_list;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        // The reset must come first so the observer sees the first page and replaces the list
        // instead of appending to it.
        mViewModel.mPageInfo.reset();
        mViewModel.getData(requireArguments().getInt("useState"));
    }

    @Override
    public void startLoadData() {
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_telephone_motes);
        mAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.foot_call_details_list, mBinding.recyclerView, false));
        // The page is advanced before the request, so the next page's response is appended to the
        // existing rows.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData(requireArguments().getInt("useState"));
        });
        // Only tv_pay and tv_share are registered, so any child click that is not tv_pay is a
        // share.
        mAdapter.addChildClickViewIds(R.id.tv_pay, R.id.tv_share);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            RechargeCardBean card = mAdapter.getItem(position);
            if (v.getId() == R.id.tv_pay) {
                // Recharge sends the card's fictitious id, not the code shown in the row.
                mViewModel.payInFoCard(card.getFictitiousId());
            } else {
                mViewModel.getAppShareContent(card);
            }
        });
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), r -> r.handler(new ResultHandler<CallDetailsListFragmentData>(mContext) {
            @Override
            public void onSuccess(CallDetailsListFragmentData data) {
                // On the first page the list is replaced, so a reset also clears rows from the
                // previous load.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                } else {
                    mAdapter.addData(data.getData());
                }
                // loadMoreComplete allows another page request. loadMoreEnd(true) stops paging
                // and, in BaseQuickAdapter, hides the end-of-list view.
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }));
        mViewModel.mPayInFoData.observe(getViewLifecycleOwner(), r -> r.handler(new ResultHandler<ResultBean>(mContext) {
            @Override
            public void onSuccess(ResultBean data) {
                ToastUtils.showToast(mContext, "充值成功");
                // Reloads from page one so the paid card shows its new state.
                loadData();
                // TelephoneFragment observes this key and fetches the balance again; the posted
                // value itself is not used.
                LiveEventBus.get(TelephoneFragment.PHONE_BALANCE).post(true);
            }
        }));
        mViewModel.mShareLiveData.observe(getViewLifecycleOwner(), bean -> {
            ShareFragment share = new ShareFragment();
            Bundle args = new Bundle();
            args.putSerializable(ShareFragment.EXTRA_CONTENT, bean);
            share.setArguments(args);
            share.show(getChildFragmentManager(), "share");
        });
    }

    public static class CardAdapter extends BaseQuickAdapter<RechargeCardBean, BaseViewHolder> implements LoadMoreModule {
        public CardAdapter() {
            super(R.layout.item_buy_call_card_dan_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RechargeCardBean item) {
            // Any non-zero state counts as used; used cards show 已使用 and hide both buttons.
            boolean used = item.getUseState() != 0;
            holder.setText(R.id.tv_money, item.getMoney() + "元")
                    .setText(R.id.tv_code, "卡号 " + item.getFictitiousCode())
                    .setText(R.id.tv_state, used ? "已使用" : "未使用")
                    .setGone(R.id.tv_pay, used)
                    .setGone(R.id.tv_share, used);
        }
    }
}
