/*
 * Binds the item_bank_pay_type layout to typed view fields but declares no bindable variable. The
 * static table maps 13 view ids to slots in the array that mapBindings fills, and the constructor
 * passes those slots to the parent class. The dirty-flag methods only track whether a rebind has
 * been requested. Because no variable is ever read, executeBindings clears the flag and writes
 * nothing to the views.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemBankPayTypeBindingImpl extends ItemBankPayTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is the root ConstraintLayout,
        // so the slots run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_yhkbg, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.cl_no_bank_add, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_selected, 9);
        sViewsWithIds.put(R.id.tv_bank_name, 10);
        sViewsWithIds.put(R.id.cl_bank_add, 11);
        sViewsWithIds.put(R.id.cl_move, 12);
        sViewsWithIds.put(R.id.tv_move, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBankPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 id-mapped views. A smaller count would leave no room for
        // the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBankPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the parent constructor's parameter order. For
        // example, the first view argument is bindings[11], the view mapped from R.id.cl_bank_add.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root view carried, before setRootTag stores this binding on the root
        // so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here, since there are no variables needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and nothing is stored; true is returned whatever variableId is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so no observable is tracked and no
        // change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write into the views, this only clears the flag so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
