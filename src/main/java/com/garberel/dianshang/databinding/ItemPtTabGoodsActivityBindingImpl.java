/*
 * Concrete binding for item_pt_tab_goods_activity. A static table gives six view ids slot numbers,
 * and the constructor maps the view tree into a seven-slot array. Slots 1 to 6 go to the base
 * class as its public view fields, and the root LinearLayout is kept from slot 0. No variables or
 * observed fields exist, so the dirty flag only records whether executeBindings has run since the
 * last invalidateAll.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout item_pt_tab_goods_activity. */
public class ItemPtTabGoodsActivityBindingImpl extends ItemPtTabGoodsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 holds the root. For example, R.id.tv_num maps to 3,
        // so that TextView lands in bindings[3] and becomes tvNum, the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_buy, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_old_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPtTabGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots means one root slot plus the six table entries. Any added id needs both a
        // larger count and a new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPtTabGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. A view of another type under
        // one of these ids throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's plain tag is cleared here; the id-bearing views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer had set all dirty bits. invalidateAll narrows them to bit 0 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole dirty bit, since no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true after construction or any invalidateAll until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // None of the six views has a bound expression, so this only resets the flags and leaves
        // every view as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
