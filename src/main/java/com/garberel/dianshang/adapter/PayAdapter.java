/*
 * Lists payment methods with an icon, a name and a selection mark, in one of two modes chosen by
 * isShow. In the active mode the mark follows each bean's selection and only the bank card row
 * shows its bank-name view. In the greyed mode every row uses grey icons and a grey mark, and the
 * bank-name view is hidden. setShow only affects rows bound afterwards, so the list must be
 * refreshed after calling it. KEY_SELECT lets the host redraw just the selection mark.
 */
package com.garberel.dianshang.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.PayTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 1. 支付宝支付
 * 2. 微信支付
 * 3. 银行卡支付
 *
 */
public class PayAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    /**
     * Payload that redraws only the selection mark from isSelect.
     */
    public static final String KEY_SELECT = "select";
    /**
     * Payload accepted by the payload convert, where its branch changes nothing.
     */
    public static final String KEY_BANK = "bank";
    /**
     * Starts true, so rows are drawn as selectable until setShow(false) is called.
     */
    private boolean isShow = true;

    public PayAdapter() {
        super(R.layout.item_pay_style);
        // tv_bank_name clicks go to the host's child click listener; the view is visible only for
        // bank card in active mode.
        addChildClickViewIds(R.id.tv_bank_name);

    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final PayTypeBean payTypeBean) {
        if (isShow) {
            // A selected row uses ic_logistics_index as its checked mark and other rows use an
            // unchecked radio.
            baseViewHolder.setImageResource(R.id.iv_selected,payTypeBean.isSelect()?R.drawable.ic_logistics_index:R.drawable.ic_radio_button_unchecked_black_24dp);

            baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));
            baseViewHolder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
            // The value picks the icon and bank-name visibility; a value with no case keeps those
            // from the holder's previous row.
            switch (payTypeBean.getValue()) {
                case ALIPAY_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_2);
                    baseViewHolder.setGone(R.id.tv_bank_name, true);
                    break;
                }
                case WE_CHAT_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_3);
                    baseViewHolder.setGone(R.id.tv_bank_name, true);
                    break;
                }
                case BANK_CARD_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_1);
                    baseViewHolder.setGone(R.id.tv_bank_name, false);
                    break;
                }

            }
        } else {
            // In greyed mode the name uses t_c_9 and the mark is the grey unselect icon whatever
            // isSelect holds.
            baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_9));
            baseViewHolder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
            baseViewHolder.setImageResource(R.id.iv_selected,R.drawable.ic_pay_icon_unselect_gray);
            switch (payTypeBean.getValue()) {
                case ALIPAY_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_2_gray);
                    baseViewHolder.setGone(R.id.tv_bank_name, true);
                    break;
                }
                case WE_CHAT_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_3_gray);
                    baseViewHolder.setGone(R.id.tv_bank_name, true);
                    break;
                }
                case BANK_CARD_PAY: {
                    baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_1_gray);
                    // Unlike active mode, the bank card row also hides tv_bank_name, so no bank
                    // choice can be clicked while greyed.
                    baseViewHolder.setGone(R.id.tv_bank_name, true);
                    break;
                }

            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PayTypeBean item, @NotNull List<?> payloads) {
        // KEY_SELECT redraws the mark from isSelect alone, without consulting isShow; payloads
        // that are not strings are skipped.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals(KEY_SELECT)) {
                    holder.setImageResource(R.id.iv_selected,item.isSelect()? R.drawable.ic_logistics_index:R.drawable.ic_radio_button_unchecked_black_24dp);
                } else if (payload.equals(KEY_BANK)) {

                }
            }
        }
    }
}
