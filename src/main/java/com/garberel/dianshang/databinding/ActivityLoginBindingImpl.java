/*
 * Binds the login screen's layout to a SigInModel. mapBindings fills a 21-slot view array, the
 * constructor hands those views to the base class and clears their tags, and invalidateAll
 * schedules the first pass. A new bean (setBean), or a change reported by the bean's isOldUser or
 * tv_code_hint observables (onFieldChange), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the bean values the bits call for,
 * and pushes them to the views. The three edit texts also write typed text back into the bean
 * through inverse listeners that are attached on the first pass.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sczjddLay, 6);
        sViewsWithIds.put(R.id.topRel, 7);
        sViewsWithIds.put(R.id.iv_login_delete, 8);
        sViewsWithIds.put(R.id.v_phone, 9);
        sViewsWithIds.put(R.id.iv_code_delete, 10);
        sViewsWithIds.put(R.id.tv_get_code, 11);
        sViewsWithIds.put(R.id.v_code, 12);
        sViewsWithIds.put(R.id.v_invite_code, 13);
        sViewsWithIds.put(R.id.btn_login, 14);
        sViewsWithIds.put(R.id.iv_registration_agreement, 15);
        sViewsWithIds.put(R.id.tv_registration_agreement, 16);
        sViewsWithIds.put(R.id.centerIv, 17);
        sViewsWithIds.put(R.id.centerIvbg, 18);
        sViewsWithIds.put(R.id.logoIv, 19);
        sViewsWithIds.put(R.id.backView, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the array: one slot for each index from 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch, matching localFieldId 0
        // (isOldUser) and 1 (tv_code_hint) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        this.etCode.setTag(null);
        this.etInviteCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCodeHint.setTag(null);
        setRootTag(root);
        // Field initializers already ran after super(), so mDirtyFlags held all ones here;
        // invalidateAll replaces that with just the initial-pass bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings (0xc, 0xd, 0xe)
                // contains it. A full invalidate therefore rereads and rebinds everything, and it
                // is the only bit that attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted, and it is routed to setBean. Any other id leaves the
        // binding unchanged and returns false so the caller can tell.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.model.SigInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.model.SigInModel Bean) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new bean.
        // The same bit makes executeBindings re-register the new bean's isOldUser and
        // tv_code_hint.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A returned
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsOldUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanTvCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsOldUser(androidx.databinding.ObservableBoolean BeanIsOldUser, int fieldId) {
        // Only fieldId 0, which the observable reports when its whole value is set, marks bit 0x1.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTvCodeHint(androidx.databinding.ObservableField<java.lang.String> BeanTvCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCodeToString = null;
        java.lang.String beanTvCodeHint = null;
        java.lang.String beanInviteCodeToString = null;
        com.garberel.dianshang.model.SigInModel bean = mBean;
        androidx.databinding.ObservableBoolean beanIsOldUser = null;
        boolean beanIsOldUserGet = false;
        androidx.databinding.ObservableField<java.lang.String> beanTvCodeHint1 = null;
        java.lang.String beanMobileNumToString = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc means a new bean (0x4) or the initial pass (0x8). The three text values are
                // plain getter reads, not observables, so only these two cases refresh them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (bean != null) {
                        // read bean.getInviteCode()
                        beanInviteCodeToString = bean.getInviteCode();
                        // read bean.getMobileNum()
                        beanMobileNumToString = bean.getMobileNum();
                        // read bean.getVerifyCode()
                        beanCodeToString = bean.getVerifyCode();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (bean != null) {
                            // read bean.isOldUser
                            beanIsOldUser = bean.isOldUser;
                        }
                        // This call runs even when beanIsOldUser is null, so a null bean or field
                        // drops the previous subscription in slot 0. For example, setBean sets
                        // 0x4, and 0x4 & 0xd = 0x4, so the new model's isOldUser replaces the old
                        // one.
                        updateRegistration(0, beanIsOldUser);
                        if (beanIsOldUser != null) {
                            // read bean.isOldUser.get()
                            beanIsOldUserGet = beanIsOldUser.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (bean != null) {
                            // read bean.tv_code_hint
                            beanTvCodeHint1 = bean.tv_code_hint;
                        }
                        updateRegistration(1, beanTvCodeHint1);
                        if (beanTvCodeHint1 != null) {
                            // read bean.tv_code_hint.get()
                            beanTvCodeHint = beanTvCodeHint1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, beanCodeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, beanInviteCodeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanMobileNumToString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on the initial pass, so a new bean reuses the same
            // listeners, and they read mBean at the time of each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The argument is true when isOldUser is false. It is also true when the bean or its
            // isOldUser is null, because beanIsOldUserGet then keeps its default of false.
            com.garberel.dianshang.utils.DataBindUtil.goneIf(this.mboundView4, !beanIsOldUserGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // beanTvCodeHint is null when the bean, the field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeHint, beanTvCodeHint);
        }
    }
    // Inverse of bean.verifyCode
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of etCode. mBean is read once into a local, so the null check and
            // the call see the same bean; with no bean set, the text is dropped.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.garberel.dianshang.model.SigInModel bean = mBean;
            if (bean != null) {
                bean.setVerifyCode(textString);
            }
        }
    };
    // Inverse of bean.inviteCode
    private androidx.databinding.InverseBindingListener etInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for etCode, into the invite code.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            com.garberel.dianshang.model.SigInModel bean = mBean;
            if (bean != null) {
                bean.setInviteCode(textString);
            }
        }
    };
    // Inverse of bean.mobileNum
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, into the mobile number.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.garberel.dianshang.model.SigInModel bean = mBean;
            if (bean != null) {
                bean.setMobileNum(textString);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isOldUser
        flag 1 (0x2L): bean.tv_code_hint
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
