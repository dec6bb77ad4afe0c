/*
 * Binds a SearchGoodsBean to the item_search_goods_list row. setData stores the bean and sets
 * dirty bit 0x1, and requestRebind schedules executeBindings. executeBindings then pushes the
 * bean's image, name, sale price and original price into the views. Bit 0x2 is the invalidate-all
 * bit set by the constructor, and mDirtyFlags is only read or written under the instance lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout item_search_goods_list. */
public class ItemSearchGoodsListBindingImpl extends ItemSearchGoodsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids take 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.tv_sale_price, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 5 to the base class fields in the base constructor's parameter order;
        // each cast relies on the view type declared at that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and differs from the data bit 0x1, so the 0x3 mask in
                // executeBindings catches either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setData also reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows it was not handled.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.SearchGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.SearchGoodsBean Data) {
        this.searchGoods = Data;
        synchronized(this) {
            // The OR keeps a pending invalidate bit (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.SearchGoodsBean data = searchGoods;
        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views refresh. A null bean skips the block, and the views keep their previous content.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, data.getSmallImg(), 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data.getName());
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvSalePrice, data.getSalePrice());
            com.garberel.dianshang.utils.DataBindUtil.onOriginalPrice(this.tvContent, data.getOriginalPrice());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
