/*
 * Concrete binding for fragment_telephone, whose base class exposes sixteen views. The static
 * table maps each view id to a slot from 1 to 16, mapBindings walks the inflated tree into a
 * seventeen-slot array, and the private constructor casts each slot to its widget type and passes
 * the views in order to the base constructor while keeping the root LinearLayout privately. Dirty
 * tracking is a single flag: it is set at construction to schedule a rebind and cleared by
 * executeBindings, which has no expressions to evaluate.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout fragment_telephone. */
public class FragmentTelephoneBindingImpl extends FragmentTelephoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 16 in alphabetical order of id name and must stay in step with the
        // casts below; for example tl is slot 8 and is cast to TabLayout, and vp is slot 16 and is
        // cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_left_click, 2);
        sViewsWithIds.put(R.id.iv_right_click, 3);
        sViewsWithIds.put(R.id.lay_title, 4);
        sViewsWithIds.put(R.id.ll_right_click, 5);
        sViewsWithIds.put(R.id.tbb, 6);
        sViewsWithIds.put(R.id.tiv_right_click, 7);
        sViewsWithIds.put(R.id.tl, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_balance_hint, 10);
        sViewsWithIds.put(R.id.tv_phone_content, 11);
        sViewsWithIds.put(R.id.tv_right_click, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_user_balance, 14);
        sViewsWithIds.put(R.id.tv_user_balance_hint, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; each cast must match the widget
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that mapping relied on, leaving the root's plain tag unset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after all sixteen views and the root
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since the layout has no variables or observed fields that
                // would need bits of their own.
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
        // No variable is declared for this layout, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields there is no change that could require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire rebind; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
