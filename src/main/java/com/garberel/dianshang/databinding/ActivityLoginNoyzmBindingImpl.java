/*
 * Binds the activity_login_noyzm view tree, which includes a base_toolbar layout, to a
 * SigInModelNoYzm. mapBindings fills 16 slots, and slot 2 holds the included toolbar's binding,
 * which is set as a contained binding of this one. Only etPhone is tied to the bean: it shows
 * getMobileNum when a new bean arrives and writes edits back through an inverse listener.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * toolbar binding, so the two are refreshed, checked and run together.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ActivityLoginNoyzmBindingImpl extends ActivityLoginNoyzmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The view at index 0 includes base_toolbar, whose binding is placed in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_phone, 3);
        sViewsWithIds.put(R.id.iv_login_delete, 4);
        sViewsWithIds.put(R.id.v_phone, 5);
        sViewsWithIds.put(R.id.left_mm, 6);
        sViewsWithIds.put(R.id.et_mm, 7);
        sViewsWithIds.put(R.id.iv_mmopen, 8);
        sViewsWithIds.put(R.id.iv_mmclose, 9);
        sViewsWithIds.put(R.id.v_mm, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.tv_register, 12);
        sViewsWithIds.put(R.id.tv_wjmm, 13);
        sViewsWithIds.put(R.id.iv_registration_agreement, 14);
        sViewsWithIds.put(R.id.tv_registration_agreement, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginNoyzmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 matches IncludedLayouts(16): slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNoyzmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; onFieldChange treats slot 0 as the toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Of the views stored above, only etPhone was located by tag, so only its tag and the
        // root's are cleared.
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit. Both masks in executeBindings (0x6 and 0x4) include
                // it, so the phone text and its watcher are both set on the first pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh also covers the included layout.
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
        // Pending work in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setBean; any other id returns false.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.ui.activity.login.SigInModelNoYzm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.ui.activity.login.SigInModelNoYzm Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle as this binding.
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
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 causes no view update in executeBindings, since 0x1 & 0x6 and 0x1 &
                    // 0x4 are both 0. Only executeBindingsOn(toolbar) acts on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.activity.login.SigInModelNoYzm bean = mBean;
        java.lang.String beanMobileNumToString = null;

        // 0x6 means a new bean (0x2) or the initial pass (0x4). Both blocks use the same mask, so
        // the phone text is read and set in the same passes; with a null bean the field is set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean != null) {
                    // read bean.getMobileNum()
                    beanMobileNumToString = bean.getMobileNum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanMobileNumToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass, so setBean does not add a second watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // Runs on every pass, whichever bits were set, so the toolbar's own pending changes are
        // applied here.
        executeBindingsOn(toolbar);
    }
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.mobileNum
            //         is bean.setMobileNum((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // bean
            com.garberel.dianshang.ui.activity.login.SigInModelNoYzm bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // With no bean set, the typed text is dropped.
                bean.setMobileNum(((java.lang.String) (textString)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
