/*
 * Renders entries of the profile function grid through data binding, paired with a DiffUtil
 * callback so that a change in an entry's tail text triggers a partial refresh. The callback
 * matches entries by title and returns KEY_NO when only the tail differs. The payload convert then
 * adjusts the two value views alone instead of rebinding the whole bean.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.ItemMeFragmentFunctionBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeFunctionAdapter extends BaseQuickAdapter<MeFunctionBean, BaseDataBindingHolder<ItemMeFragmentFunctionBinding>> {
    /**
     * Marker produced by getChangePayload and tested in the payload convert; it only has to match
     * on both sides.
     */
    private static final int KEY_NO = 17;

    public MeFunctionAdapter() {
        super(R.layout.item_me_fragment_function);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMeFragmentFunctionBinding> baseViewHolder, MeFunctionBean s) {
        ItemMeFragmentFunctionBinding dataBinding = baseViewHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(s);
        }
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMeFragmentFunctionBinding> holder, MeFunctionBean item, @NotNull List<?> payloads) {
        // Payloads are cast to Integer; the only payload this class produces is KEY_NO, so the
        // loop relies on no other kind being posted.
        for (int i : (List<Integer>) payloads) {
            if (i == KEY_NO) {
                //局部刷新
                ItemMeFragmentFunctionBinding dataBinding = holder.getDataBinding();
                // A tail of "-" hides both value views; the mine_message entry shows only tvValue;
                // any other entry shows the tail text in tvNumberValue.
                if ("-".equals(item.getMenuTail())) {
                    //隐藏Number value
                    dataBinding.tvValue.setVisibility(View.GONE);
                    dataBinding.tvNumberValue.setVisibility(View.GONE);
                } else {
                    if ("mine_message".equals(item.getMenuType())){
                        dataBinding.tvValue.setVisibility(View.VISIBLE);
                        dataBinding.tvNumberValue.setVisibility(View.GONE);
                    }else {
                        //Number value
                        dataBinding.tvValue.setVisibility(View.GONE);
                        dataBinding.tvNumberValue.setVisibility(View.VISIBLE);
                        dataBinding.tvNumberValue.setText(item.getMenuTail());
                    }

                }
            }
        }
    }

    public static class MeFragmentSelectCallback extends DiffUtil.ItemCallback<MeFunctionBean> {


        @Override
        public boolean areItemsTheSame(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            // Title is the identity key, so two entries with the same title count as the same
            // item; titles must not be null.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            // Once titles already match, only the tail decides; tails must not be null since
            // equals is called on the old one.
            return (oldItem.getTitle().equals(newItem.getTitle())) && oldItem.getMenuTail().equals(newItem.getMenuTail());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            // A differing tail yields KEY_NO; null means no partial payload, which leads to a full
            // rebind through the plain convert.
            if (!oldItem.getMenuTail().equals(newItem.getMenuTail())) {
                return KEY_NO;
            }
            return null;
        }
    }
}
