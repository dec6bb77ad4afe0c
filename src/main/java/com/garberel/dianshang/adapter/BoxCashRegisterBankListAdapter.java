/*
 * Lists bank cards under the cashier's bank-card option. While collapsed only the first MAX cards
 * are counted, and the owner flips this with setOpen. The selected mark is drawn only while
 * setSelect(true) is in force and the card itself is selected. Neither setter refreshes the list,
 * so the owner must notify the adapter afterwards.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;

import org.jetbrains.annotations.NotNull;

/**
 * 收银台银行卡支付下的卡列表：收起时只显示前 getMax() 张；银行卡支付选中时才画出选中的卡
 */
public class BoxCashRegisterBankListAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    /**
     * The collapsed limit; getMax exposes it so callers can tell whether a "show more" control is
     * needed.
     */
    private static final int MAX = 2;
    private boolean isOpen;
    private boolean isSelect;

    public BoxCashRegisterBankListAdapter() {
        super(R.layout.item_box_cash_register_bank);
    }

    public int getMax() {
        return MAX;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // E.g. with 5 cards it reports 2 when collapsed and 5 when open; with 1 card it reports 1
        // either way.
        return isOpen ? count : Math.min(count, MAX);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BankBean bankBean) {
        holder.setText(R.id.tv_bank_name, bankBean.getBankName() + "(尾号" + bankBean.getCardNo() + ")");
        // 不可用或维护中的卡给出原因
        holder.setGone(R.id.tv_bank_hint, bankBean.getUseStatus() != 0 && !bankBean.isState());
        // The text follows isState alone: maintenance text when true, otherwise "not available".
        holder.setText(R.id.tv_bank_hint, bankBean.isState() ? "银行维护中" : "暂不可用");
        // Both the bank option's flag and the card's flag must be true for the filled mark.
        holder.setImageResource(R.id.iv_selected, isSelect && bankBean.isSelected() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
    }
}
