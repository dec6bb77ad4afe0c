/*
 * Implements the activity_xrecyclerview binding by mapping the inflated tree into a three-slot
 * array: slot 0 the root LinearLayout, slot 1 the included base_toolbar binding, slot 2 the list.
 * The toolbar is registered as a contained binding, and invalidation, pending checks, lifecycle
 * owner and execution all cascade to it. The layout has no variables of its own, so a rebind only
 * clears the dirty flags and runs the toolbar's bindings.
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
 * Binding for activity_xrecyclerview; its only dirty source is the included toolbar.
 */
public class ActivityXrecyclerviewBindingImpl extends ActivityXrecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries, one per slot. The include under root index 0 is stored at slot 1 as a
        // base_toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list is located by its id and lands in slot 2, which the private constructor casts
        // to XRecyclerView.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXrecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, toolbar, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityXrecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the toolbar.
        super(bindingComponent, root, 1
            , (com.zhouyou.recyclerview.XRecyclerView) bindings[2]
            , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tracking the toolbar through slot 0 is what lets onFieldChange mark this binding dirty.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the initial full pass; 0x1 is set only by onFieldChange when the toolbar
            // changes.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here, so executing this binding is not
        // skipped while the toolbar still needs a pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is the included toolbar
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound, so the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
