/*
 * Implements the layout_no_network binding. It maps the root LinearLayout, tvHint and btnRefresh
 * into three slots and drives one expression: the root's visibility from showEmptyView.
 * setShowEmptyView or setVariable with id 1 stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings later reads and clears the flags under the lock
 * and, if either the value bit or the initial-pass bit 0x2 is set, shows or hides the root.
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
 * Binding for layout_no_network; showEmptyView (BR id 1) shows or hides the whole page.
 */
public class LayoutNoNetworkBindingImpl extends LayoutNoNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the hint and slot 2 the button, matching the casts below.
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNoNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, hint, button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the first pass to apply visibility even though showEmptyView was never
            // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is handled; any other id returns false so the caller knows it was not
        // consumed, and a non-Boolean value would fail the cast.
        if (1 == variableId) {
            setShowEmptyView((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShowEmptyView(@Nullable Boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            // Sets the value bit; the view itself is updated only in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property id 1 know it changed, separately from the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so a setter racing with this pass marks a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0 (0x1L): showEmptyView, flag 1 (0x2L): first pass
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals also covers null: true gives VISIBLE, while false or null gives
            // GONE. On the first pass with nothing set, dirty 0x2 and a null value hide the page.
            this.mboundView0.setVisibility(Boolean.TRUE.equals(mShowEmptyView) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
