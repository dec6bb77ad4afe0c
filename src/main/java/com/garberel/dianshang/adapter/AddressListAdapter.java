/*
 * Shows saved shipping addresses, one row each, from the item_address_list layout. A row tap hands
 * the address to the DataBean callback when one is set. The edit icon opens NewAddressActivity for
 * that address. The delete icon asks for confirmation and then calls deleteAddress on the hosting
 * activity's view model. The context must be an AddressListActivity, because the delete path casts
 * it both to that class and to FragmentActivity.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.AddressListViewModel;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * 收货地址列表：点条目回传（选择模式），编辑进 NewAddressActivity，删除先确认
 */
public class AddressListAdapter extends HelperRecyclerViewAdapter<AddressBean> {
    /**
     * Stays null outside selection mode, and then row taps do nothing.
     */
    private DataBean<AddressBean> mItemClick;

    public AddressListAdapter(Context context) {
        // Starts with no data; rows are supplied later through the base adapter.
        super(null, context, R.layout.item_address_list);
    }

    public void setItemClick(DataBean<AddressBean> itemClick) {
        mItemClick = itemClick;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, final AddressBean item) {
        // The full address is the plain joined text of province, city, region and detail, with no
        // separators.
        viewHolder.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_phone, item.getConsigneeMobile())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getDetailAddress());
        // The default tag shows only when isDefault is exactly 1; any other value hides it.
        viewHolder.itemView.findViewById(R.id.tv_tag).setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // All listeners are set again on each bind, so a recycled row always acts on the address
        // it now shows.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClick != null) {
                mItemClick.setBean(item);
            }
        });
        viewHolder.itemView.findViewById(R.id.iv_edit).setOnClickListener(v -> NewAddressActivity.start(mContext, item));
        viewHolder.itemView.findViewById(R.id.v_delete).setOnClickListener(v -> new MyAlertDialog2.Builder()
                .mMessage("确认删除该收货地址吗？")
                .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    // A context that is not AddressListActivity throws ClassCastException here,
                    // after the dialog has already closed.
                    AddressListViewModel model = ((AddressListActivity) mContext).mViewModel;
                    model.deleteAddress(item);
                })
                .setNeutralButton("取消", null)
                .create()
                .show(((FragmentActivity) mContext).getSupportFragmentManager(), "delete"));
    }
}
