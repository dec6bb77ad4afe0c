/*
 * Maps the views of layout_no_network_2 onto the base binding and keeps a single dirty flag. The
 * constructor walks the view tree once through mapBindings into a three-slot array, then passes
 * the two text views and the ConstraintLayout to the superclass. After that it records itself on
 * the root and marks everything dirty. No variables are bound here, so each rebind pass only
 * clears the flag.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout layout_no_network_2. */
public class LayoutNoNetwork2BindingImpl extends LayoutNoNetwork2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array always holds the root, so the ids start at 1. With tv_hint
        // at 1 and btn_refresh at 2, the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
    }

    public LayoutNoNetwork2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoNetwork2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot in the order the superclass constructor expects: btn_refresh
        // (2), then the root layout (0), then tv_hint (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.clLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, a rebind pass only resets the flag under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
