/*
 * Shows balance income and spending records as title, amount and time. LoadMoreModule lets the
 * owner load further pages into the same list.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.BalanceData;

import org.jetbrains.annotations.NotNull;

/**
 * 余额收支明细，分页加载
 */
public class BalanceListAdapter extends BaseQuickAdapter<BalanceData.RecordBean, BaseViewHolder> implements LoadMoreModule {

    public BalanceListAdapter() {
        super(R.layout.item_balance_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BalanceData.RecordBean item) {
        // The amount is shown exactly as the record's string holds it, with no formatting here.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_time, item.getAddTime());
    }
}
