/*
 * Fills an item_home_module_list row from a ClassCouponBean: its small image goes into an
 * ImageView, its name into a TextView, and its sale price, through DataBindUtil.pride, into
 * another TextView. mapBindings returns a five-slot array: slots 0 to 3 hold the root and the
 * three bound views, and slot 4 holds tv_use_quan, which is exposed to callers but never written
 * here. setData stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then writes the
 * views if either bit was set and the bean is non-null.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout item_home_module_list: image, name and price from the item, as item_class_coupon. */
public class ItemHomeModuleListBindingImpl extends ItemHomeModuleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_use_quan is the only child mapped by id; views 1 to 3 are found by their binding
        // tags, so this one takes the next free slot, 4.
        sViewsWithIds.put(R.id.tv_use_quan, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeModuleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three expression views and tv_use_quan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeModuleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each bound view's tag was only needed by mapBindings and is cleared once the view is
        // stored.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the data bit 0x1; executeBindings
                // tests both with the mask 0x3.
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
        // 3 is the variable id this binding uses for its data, the same id setData passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns it was not
        // taken; a value that is not a ClassCouponBean fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.ClassCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.ClassCouponBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that a pending invalidate bit survives; for example, 0x2 after
            // construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 3 are told about the new bean before the rebind is scheduled.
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
            // Copying and zeroing under the lock means a setData that arrives during the pass sets
            // a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.ClassCouponBean data = mData;
        // Worked case: the constructor leaves 0x2 and setData adds 0x1, so the snapshot is 0x3,
        // and 0x3 & 0x3 is non-zero. With data null the block is skipped and the three views keep
        // whatever they already showed.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // Image loading and price formatting are handed to DataBindUtil; the name goes through
            // the standard TextView binding adapter.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.mboundView1, data.getSmallImg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getName());
            com.garberel.dianshang.utils.DataBindUtil.pride(this.mboundView3, data.getSalePrice());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
