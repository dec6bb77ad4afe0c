/*
 * Binds message-category rows through data binding, passing the whole bean to the layout. It
 * drives a count badge in code: numbers above 99 collapse to "99+" and a zero or negative count
 * hides the badge. The nested DiffUtil callback lets a list differ decide which rows changed.
 */
package com.garberel.dianshang.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MsgHomeTypeBean;
import com.garberel.dianshang.databinding.ItemHomeMessageBinding;

import org.jetbrains.annotations.NotNull;

public class HomeMessageAdapter extends BaseQuickAdapter<MsgHomeTypeBean,
        BaseDataBindingHolder<ItemHomeMessageBinding>> {

    private static String TAG = "HomeMessageAdapter";

    public HomeMessageAdapter() {
        super(R.layout.item_home_message);
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeMessageBinding> holder, MsgHomeTypeBean msgHomeTypeBean) {

        Log.d(TAG, "convert:1 " + msgHomeTypeBean.toString());
        // The binding can be null, in which case the row is left untouched.
        ItemHomeMessageBinding shop = holder.getDataBinding();
        if (shop != null) {
            shop.setData(msgHomeTypeBean);
            if (msgHomeTypeBean.getNum() > 0) {
                // For example, 150 shows "99+", 7 shows "7", and 0 goes to the else branch, where
                // the badge is hidden.
                shop.tvContValue.setText(msgHomeTypeBean.getNum() > 99 ? "99+" : String.valueOf(msgHomeTypeBean.getNum()));
                shop.tvContValue.setVisibility(View.VISIBLE);
            } else {
                shop.tvContValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two beans count as the same row when their getValue() results compare equal with ==.
     * Contents count as equal when their toString() outputs match, so only fields that appear in
     * toString affect whether a row is redrawn.
     */
    public static class HomeFragmentCallback extends DiffUtil.ItemCallback<MsgHomeTypeBean> {

        @Override
        public boolean areItemsTheSame(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            return oldItem.getValue() == newItem.getValue();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            return oldItem.toString().equals(newItem.toString());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            // The default returns null, so a changed row is rebound in full rather than partially.
            return super.getChangePayload(oldItem, newItem);

        }
    }

}
