/*
 * Concrete binding for the good-detail layout, which has no binding expressions. mapBindings fills
 * a 5-slot array: the root in slot 0, the included white toolbar in slot 1, and three views with
 * ids in slots 2 to 4. The constructor passes these to the superclass and links the toolbar as a
 * child binding. A two-bit dirty mask records toolbar changes and full invalidation, and
 * executeBindings clears it and runs the toolbar's own bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots, the same count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include hangs off the root in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_white"},
            new int[] {1},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_view, 2);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_collect, 3);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_buy, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the toolbar, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; the toolbar is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can also come from the toolbar, even when this mask is zero.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarWhiteBinding Tb, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the toolbar bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the mask is simply reset; the only work left is
        // running the toolbar's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): null
    flag mapping end*/
}
