/*
 * Finds the popu_product_select views once and hands them to the base binding. The static table
 * gives each id a slot, mapBindings fills a 13-entry array in one walk of the view tree, and the
 * constructor casts each slot to its field. Nothing is bound from data, so the dirty-flag cycle
 * only clears the flag and all content is set by callers through the public fields.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout popu_product_select. */
public class PopuProductSelectBindingImpl extends PopuProductSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root keeps slot 0, so the ids take slots 1 to 12. A new id here must also raise the
        // array size passed to mapBindings.
        sViewsWithIds.put(R.id.iv_close_rel, 1);
        sViewsWithIds.put(R.id.iv_good_picture, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_sku_integral, 5);
        sViewsWithIds.put(R.id.tv_max_number_hint, 6);
        sViewsWithIds.put(R.id.tv_tssp_des, 7);
        sViewsWithIds.put(R.id.ry_product_spec, 8);
        sViewsWithIds.put(R.id.iv_reduce, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.iv_add, 11);
        sViewsWithIds.put(R.id.tv_buy_pop, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopuProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopuProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot numbered in sViewsWithIds. For example, ivAdd comes from slot
        // 11 (iv_add) and tvTsspDes from slot 7. If the layout uses a different view class for an
        // id, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout is held only here, because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero makes hasPendingBindings true until the next executeBindings pass.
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
        // Reports every id as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only resets the flag under the lock shared with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
