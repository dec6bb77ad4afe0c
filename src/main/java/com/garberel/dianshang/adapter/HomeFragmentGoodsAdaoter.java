/*
 * Shows the first-level categories in the left pane of the category page through data binding. The
 * CategorysBean selected flag decides how a row looks. A DiffUtil callback lets the list update
 * only the changed rows when the category list or the selection changes.
 */
package com.garberel.dianshang.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.databinding.ItemCategoryOneBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 分类页左侧的一级分类列表，选中项由 CategorysBean.selected 标出
 */
public class HomeFragmentGoodsAdaoter extends BaseQuickAdapter<CategorysBean, BaseDataBindingHolder<ItemCategoryOneBinding>> {

    public HomeFragmentGoodsAdaoter() {
        super(R.layout.item_category_one);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemCategoryOneBinding> holder, CategorysBean item) {
        ItemCategoryOneBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
            // Applies the binding right away, so a recycled row never shows the previous category
            // for a frame.
            dataBinding.executePendingBindings();
        }
    }

    /**
     * Matches rows by id and treats them as changed when the name or the selected flag differs.
     */
    public static class HomeFragmentGoodsCallback extends DiffUtil.ItemCallback<CategorysBean> {

        @Override
        public boolean areItemsTheSame(@NonNull CategorysBean oldItem, @NonNull CategorysBean newItem) {
            // Ids must be non-null, or this throws.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategorysBean oldItem, @NonNull CategorysBean newItem) {
            // Including selected means moving the selection rebinds both the old and the new row.
            return oldItem.getName().equals(newItem.getName()) && oldItem.isSelected() == newItem.isSelected();
        }
    }
}
