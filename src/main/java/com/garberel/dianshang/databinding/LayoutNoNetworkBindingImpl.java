/*
 * Drives the visibility of the layout_no_network root LinearLayout from the showEmptyView flag.
 * setShowEmptyView, or setVariable with id 5, stores the flag, sets dirty bit 0x1, notifies
 * property 5 and requests a rebind. executeBindings then takes and clears the bits under the lock.
 * It shows the root when the flag is true and sets it GONE otherwise. invalidateAll uses bit 0x2,
 * so the first pass also applies the default of false.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout layout_no_network. */
public class LayoutNoNetworkBindingImpl extends LayoutNoNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 1);
        // The root takes slot 0, so these ids use 1 and 2, and mapBindings needs a three-slot
        // array.
        sViewsWithIds.put(R.id.btn_refresh, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNoNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base class has no field for it, and executeBindings
        // needs it to change visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "refresh everything". Because the constructor calls this method, a
                // freshly built view ends up GONE until setShowEmptyView(true) is called.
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
        // Only id 5 is accepted. The cast unboxes a Boolean, so a null value throws
        // NullPointerException and any other type throws ClassCastException.
        if (5 == variableId) {
            setShowEmptyView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a set made before the first pass does not drop
            // the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The copy and the reset happen together under the lock. A set that runs during the
            // pass raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both the flag bit and the invalidate bit, so either one reapplies
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a flag of true gives VISIBLE, and false gives GONE, which also removes
            // the view's space from the layout.
            this.mboundView0.setVisibility(mShowEmptyView ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
