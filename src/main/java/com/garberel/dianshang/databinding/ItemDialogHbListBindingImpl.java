/*
 * Resolves the item_dialog_hb_list views into typed fields and accepts a NoUseCouponListDTO, but
 * never writes anything into the views. setData only stores the bean, and executeBindings only
 * clears the dirty flag. The views are found through an id table of seven entries, with the root
 * LinearLayout at slot 0.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemDialogHbListBindingImpl extends ItemDialogHbListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids fill slots 1 to 7, which is why mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_ll, 1);
        sViewsWithIds.put(R.id.tv_left_price, 2);
        sViewsWithIds.put(R.id.tv_left_price_right, 3);
        sViewsWithIds.put(R.id.tv_title_bottom, 4);
        sViewsWithIds.put(R.id.hb_right_title, 5);
        sViewsWithIds.put(R.id.hb_right_title_bootom, 6);
        sViewsWithIds.put(R.id.hb_right_title_bootom_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogHbListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogHbListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: the three right-hand titles come from
        // slots 5 to 7 first, then the price row and its texts from slots 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // 3 is the id of the data variable. Other ids return false and are not stored.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.CouponDialogBean.NoUseCouponListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.CouponDialogBean.NoUseCouponListDTO Data) {
        // Stores the bean only. No dirty bit is set and no rebind is scheduled, so the views are
        // not changed by this call.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
