/*
 * Concrete binding for the shopping-cart row. It maps nine views, the root and eight ids, and on
 * each binding pass loads only the WishListBean's goods image into ivIcon; the title, number,
 * progress bar and buttons are filled elsewhere. setData sets dirty bit 0x1 and invalidateAll sets
 * 0x2, both under the instance lock, and executeBindings consumes them.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout item_shopping_cart. */
public class ItemShoppingCartBindingImpl extends ItemShoppingCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view ids in this table, not the base class field order, so the
        // constructor below reads slots out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.progressView_horizontal, 4);
        sViewsWithIds.put(R.id.iv_cut, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus ids 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (ivAdd, ivCut, ivDelete, ivIcon,
        // ivSelected, progress view, tvNumber, tvTitle). For example, iv_add is registered as slot
        // 7, so bindings[7] becomes ivAdd. Changing the table above means changing these indices
        // too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.moos.library.HorizontalProgressView) bindings[4]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the data bit 0x1.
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
        // Only id 3, the id setData passes to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.WishListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.WishListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps 0x2 if an invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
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
            // Take a snapshot and then reset, so changes made while binding mark the flags again
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.WishListBean data = mData;
        // Either bit passes the 0x3 mask. With a null bean nothing is loaded, and ivIcon keeps its
        // earlier image.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, data.getGoodsImg());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
