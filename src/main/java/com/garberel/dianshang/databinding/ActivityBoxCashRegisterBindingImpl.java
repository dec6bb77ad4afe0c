/*
 * Concrete binding that turns the inflated activity_box_cash_register tree into view references
 * and keeps the included toolbar in step. mapBindings walks the root and fills a 13-slot array,
 * using sViewsWithIds to place each id-bearing view and sIncludes to place the toolbar binding.
 * The private constructor hands those slots to the abstract base and registers the toolbar as a
 * child. After that, mDirtyFlags records which parts need rebinding. Since the layout has no
 * expressions of its own, executeBindings only clears the flags and rebinds the toolbar.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.BR;

public class ActivityBoxCashRegisterBindingImpl extends ActivityBoxCashRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the array size given to mapBindings. Slot 0, the root, includes
        // base_toolbar, whose binding is stored at index 1, which the constructor reads as tb.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        // Maps each view id to its slot in the bindings array, so group_balance lands at index 7
        // and becomes groupBalance in the constructor. Slots 2 to 12 are used this way; 0 is the
        // root and 1 is the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.group_balance, 7);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_balance_icon, 8);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_balance_selected, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_view, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_next, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_money_hint, 3);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_all_expenses_key, 4);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_all_expenses_value, 5);
        sViewsWithIds.put(com.garberel.dianshang.R.id.v_1, 2);
        sViewsWithIds.put(com.garberel.dianshang.R.id.textView4, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBoxCashRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an Object[13] whose entries the private constructor casts by fixed
        // index, so the indices here must agree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBoxCashRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, observed as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.tb);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 0x2
        // and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. The toolbar is then
                // invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the toolbar still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarBinding Tb, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single toolbar
        // property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): null
    flag mapping end*/
}
