/*
 * Lists orders in after-sales, reusing the order-list row layout. The status text is always "售后中"
 * and the group section of that layout is hidden. A row tap passes the order to the listener if
 * one is set.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.OnClickListener;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * 售后服务列表：售后中的订单，点一行交给 listener
 */
public class AfterSalesServiceAdapter extends HelperRecyclerViewAdapter<OrderBean> {
    /**
     * May stay null, and then taps are ignored.
     */
    private OnClickListener<Object> mListener;

    public AfterSalesServiceAdapter(Context context) {
        super(null, context, R.layout.item_order_list);
    }

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public AfterSalesServiceAdapter setListener(OnClickListener<Object> listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, OrderBean item) {
        viewHolder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_info, item.getGoodsInfo())
                .setText(R.id.tv_time, item.getAddTime())
                .setText(R.id.tv_style, "售后中")
                .setText(R.id.tv_price, "¥" + MyUtils.getDoubleString(item.getGoodsPrice()))
                .setText(R.id.tv_number, "X" + item.getGoodsNum());
        // Hides the part of the shared order row that does not apply to after-sales orders.
        viewHolder.itemView.findViewById(R.id.group).setVisibility(android.view.View.GONE);
        viewHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.listener(item);
            }
        });
    }
}
