/*
 * Implements the base_toolbar binding by mapping the inflated tree into a four-slot array: the
 * root LinearLayout at 0, the Toolbar at 1, the title at 2 and the right-hand text at 3. With no
 * variables and no observed fields, the dirty flags are the only state. invalidateAll sets one bit
 * and requests a rebind, and executeBindings just clears the flags.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for base_toolbar; it has no variables, so nothing is bound.
 */
public class BaseToolbarBindingImpl extends BaseToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view to its slot in the bindings array. The order here is toolbar, title,
        // right text, which differs from the constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_tb, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_right) goes before slot 2 (tv_title) to match the superclass parameter order
        // commonTitleTb, tvRight, tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark the one full pass this layout can need.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to set on the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
