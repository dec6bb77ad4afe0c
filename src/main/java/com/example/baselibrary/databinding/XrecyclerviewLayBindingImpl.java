/*
 * Implements the xrecyclerview_lay binding, where the list is the root view itself. It maps a
 * one-slot array and passes slot 0 to the superclass as rv. With no variables or observed fields,
 * the binding state is only a dirty bit. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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
 * Binding for xrecyclerview_lay; the root is the list itself.
 */
public class XrecyclerviewLayBindingImpl extends XrecyclerviewLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child views need id lookup; the root is reached as slot 0 without an id.
        sViewsWithIds = null;
    }

    public XrecyclerviewLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private XrecyclerviewLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhouyou.recyclerview.XRecyclerView) bindings[0]
            );
        // rv is the root here, so clearing its plain tag clears the root's; setRootTag then
        // attaches this binding.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit for the single full pass.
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
        // No observed slots, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
