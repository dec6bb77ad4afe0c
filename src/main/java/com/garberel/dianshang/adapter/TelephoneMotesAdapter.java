/*
 * Binds call-record rows with load-more support: the called number, the call duration and the call
 * start time. Both times are formatted through TimeTools.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TelephoneMotesBean;
import com.garberel.dianshang.utils.TimeTools;

import org.jetbrains.annotations.NotNull;

public class TelephoneMotesAdapter extends BaseQuickAdapter<TelephoneMotesBean, BaseViewHolder> implements LoadMoreModule {
    private static String TAG="TelephoneMotesAdapter";

    public TelephoneMotesAdapter() {
        super(R.layout.item_telephone_motes);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TelephoneMotesBean telephoneMotesBean) {
        // timecount is multiplied by 1000 before formatting, which converts seconds to
        // milliseconds; for example, 90 becomes 90000. calltime is passed through unchanged.
        baseViewHolder.setText(R.id.tv_phone, telephoneMotesBean.getCalle164())
                .setText(R.id.tv_make_time, TimeTools.getCountTimeByLong(telephoneMotesBean.getTimecount()*1000))
                .setText(R.id.tv_start_time, TimeTools.getMsgTimeByLong(telephoneMotesBean.getCalltime()));
    }
}
