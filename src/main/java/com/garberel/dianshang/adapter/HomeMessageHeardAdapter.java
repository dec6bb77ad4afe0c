/*
 * Binds message-category header rows through data binding. It works like HomeMessageAdapter,
 * except that the count view is only shown or hidden here, and its text is left to the layout
 * binding. Its own DiffUtil callback uses the same identity and content rules.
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
import com.garberel.dianshang.databinding.ItemHomeMessageHeardBinding;

import org.jetbrains.annotations.NotNull;

public class HomeMessageHeardAdapter extends BaseQuickAdapter<MsgHomeTypeBean,
        BaseDataBindingHolder<ItemHomeMessageHeardBinding>> {

    /**
     * Logs from this adapter appear under the same tag string as HomeMessageAdapter, so the two
     * cannot be told apart by tag.
     */
    private static String TAG = "HomeMessageAdapter";

    public HomeMessageHeardAdapter() {
        super(R.layout.item_home_message_heard);
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeMessageHeardBinding> holder, MsgHomeTypeBean msgHomeTypeBean) {

        Log.d(TAG, "convert:1 " + msgHomeTypeBean.toString());
        ItemHomeMessageHeardBinding shop = holder.getDataBinding();
        if (shop != null) {
            shop.setData(msgHomeTypeBean);
            // Any positive count makes the view visible, and zero or a negative count hides it
            // with GONE, which removes its space.
            if (msgHomeTypeBean.getNum() > 0) {
                shop.tvContValue.setVisibility(View.VISIBLE);
            } else {
                shop.tvContValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows match when getValue() compares equal with ==, and contents match when the toString()
     * output is identical.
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
            // Returning the default null payload makes every changed header fully rebound.
            return super.getChangePayload(oldItem, newItem);

        }
    }

}
