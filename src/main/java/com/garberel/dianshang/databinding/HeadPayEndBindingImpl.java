/*
 * Concrete binding for head_pay_end that finds seven child views by id and binds no data. A static
 * table maps each view id to a slot in the array filled by mapBindings. The private constructor
 * casts those slots into the base class fields, clears the root tag and invalidates. mDirtyFlags
 * is the only state and is guarded by the object lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout head_pay_end. */
public class HeadPayEndBindingImpl extends HeadPayEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root; each id here names the array slot its view lands in,
        // for example R.id.btn_next goes to 7, so bindings[7] becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_pay1, 1);
        sViewsWithIds.put(R.id.tv_s_value, 2);
        sViewsWithIds.put(R.id.iv_pay_icon, 3);
        sViewsWithIds.put(R.id.tv_pay_style, 4);
        sViewsWithIds.put(R.id.tv_pay_end_content, 5);
        sViewsWithIds.put(R.id.tv_give_away_content, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeadPayEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven id-mapped views; a count smaller than the
        // highest index used would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeadPayEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order: slot 7
        // comes first because btnNext is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the child views were found through the id table
        // rather than through binding tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and setting it plus requestRebind
                // makes a pass pending.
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
        // There are no variables to hold, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
