/*
 * Builds the forgot-password binding. mapBindings walks the root once into a seven-slot array: the
 * root, the included toolbar and five views found by id. The private constructor then casts each
 * slot into a base-class field. The toolbar is the only tracked source, so pending work is
 * mDirtyFlags plus the toolbar's own state. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the toolbar.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Binding for activity_forgotpwd; its only dirty source is the included toolbar.
 */
public class ActivityForgotpwdBindingImpl extends ActivityForgotpwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the entry on slot 0 says the root holds one
        // base_toolbar include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Slot indexes 2 to 6 must match the casts in the private constructor, e.g. et_phone -> 2
        // -> bindings[2] -> etPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.et_mm, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The views are mapped before the private constructor runs, because super() needs the typed
     * views as arguments.
     */
    public ActivityForgotpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll narrows it to 0x2 and
        // asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the toolbar still has unapplied changes; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passing the same owner to the toolbar keeps both bindings on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change of the whole toolbar object: it sets bit 0x1 and returns true so
     * a rebind follows; other field ids return false.
     */
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the toolbar is bound, so a change
            // arriving during the pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Every access is under synchronized(this); any non-zero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
