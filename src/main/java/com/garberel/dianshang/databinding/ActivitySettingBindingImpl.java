/*
 * Wraps the inflated settings screen so its views can be reached as typed fields: the public
 * constructor lets mapBindings walk the view tree into a 17-slot array, and the private
 * constructor casts each slot and hands it to the base class. No layout variables are bound, so
 * the dirty flag only records that a pass is pending. Each pass clears the flag and runs the
 * included toolbar binding, and construction ends in invalidateAll so the first pass is scheduled.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout activity_setting. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the size given to mapBindings: slot 0 is the root, slot 1 the include
        // and slots 2 to 16 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Marks the root, slot 0, as including one base_toolbar layout whose binding object, not a
        // plain view, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot; for example switch1 lands in slot 10, which the private
        // constructor casts to Switch, so a slot changed here needs its cast changed too.
        sViewsWithIds.put(R.id.head_click, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.IvHeardStatusTv, 4);
        sViewsWithIds.put(R.id.nick_click, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.lay_password, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.lay_notice, 9);
        sViewsWithIds.put(R.id.switch1, 10);
        sViewsWithIds.put(R.id.lay_notice_new, 11);
        sViewsWithIds.put(R.id.switch1_new, 12);
        sViewsWithIds.put(R.id.cl_feedback, 13);
        sViewsWithIds.put(R.id.cl_about_us, 14);
        sViewsWithIds.put(R.id.lay_zx, 15);
        sViewsWithIds.put(R.id.click_sig_out, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, which is
        // why slot 4 comes first and slot 14 second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child, so it shares this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Within this class the flag is read and written only under this object's lock, because
        // rebinds can be requested from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar pass, so a flag set while that pass runs stays set for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
