/*
 * Fills each row of the coupon dialog list with the coupon amount, its name and its validity
 * description.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponDialogBean;

import org.jetbrains.annotations.NotNull;

public class HomeMainHbDialogAdapter extends BaseQuickAdapter<CouponDialogBean.NoUseCouponListDTO, BaseViewHolder> {
    public HomeMainHbDialogAdapter() {
        super(R.layout.item_dialog_hb_list);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CouponDialogBean.NoUseCouponListDTO item) {

        // A null entry is left unbound, so a recycled row keeps whatever text a previous binding
        // gave it.
        if (item==null){
            return;
        }

        // The amount is shown as plain String.valueOf output, with no currency symbol or
        // formatting.
        helper.setText(R.id.tv_left_price,String.valueOf(item.getAmount()))
                .setText(R.id.hb_right_title,item.getCouponName())
                .setText(R.id.hb_right_title_bootom,item.getValidTimeDesc());

    }
}
