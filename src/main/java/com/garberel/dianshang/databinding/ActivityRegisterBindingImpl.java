/*
 * Binds the register screen's views to a RegisterModel. Views are looked up once through the
 * static include and id tables. executeBindings then copies the model's invite code, phone number
 * and code-hint text into the views for whichever dirty bits are set. Two inverse listeners write
 * edits in the invite-code and phone fields back into the model, so text flows both ways. The
 * dirty-flag word is shared by the setter, the field-change callbacks and executeBindings, and
 * each access to it goes through synchronized(this). The included toolbar binding is invalidated,
 * checked, rebound and given the lifecycle owner along with this one.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 23, the same count passed to mapBindings; the single include hangs
        // under the root in slot 0 and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {4},
            new int[] {R.layout.base_toolbar});
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed here,
        // and the constructor clears the tags of exactly those views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_phone, 5);
        sViewsWithIds.put(R.id.iv_login_delete, 6);
        sViewsWithIds.put(R.id.v_phone, 7);
        sViewsWithIds.put(R.id.left_mm, 8);
        sViewsWithIds.put(R.id.et_mm, 9);
        sViewsWithIds.put(R.id.iv_mmopen, 10);
        sViewsWithIds.put(R.id.iv_mmclose, 11);
        sViewsWithIds.put(R.id.v_mm, 12);
        sViewsWithIds.put(R.id.left_mmtwo, 13);
        sViewsWithIds.put(R.id.et_mmtwo, 14);
        sViewsWithIds.put(R.id.iv_twommopen, 15);
        sViewsWithIds.put(R.id.iv_twommclose, 16);
        sViewsWithIds.put(R.id.v_twomm, 17);
        sViewsWithIds.put(R.id.v_invite_code, 18);
        sViewsWithIds.put(R.id.btn_login, 19);
        sViewsWithIds.put(R.id.tv_login, 20);
        sViewsWithIds.put(R.id.iv_registration_agreement, 21);
        sViewsWithIds.put(R.id.tv_registration_agreement, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings fills a 23-slot array from the view tree and the private
     * constructor casts each slot into the matching superclass field.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar (id 0) and bean.tv_code_hint
        // (id 1), the two cases handled in onFieldChange; the slot order must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            );
        this.etInviteCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvCodeHint.setTag(null);
        setRootTag(root);
        // Sets the initial flag and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, and 0x8 lies inside both masks 0xe
                // and 0xc tested in executeBindings, so every branch runs on the next pass,
                // including the text-watcher setup that only 0x8 triggers.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it also does a full rebind when executeBindingsOn
        // reaches it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set flag here, or pending work in the toolbar, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the bean; any other id leaves everything unchanged
        // and returns false.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.ui.activity.login.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.ui.activity.login.RegisterModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x4 lies inside both 0xe and 0xc, so a new bean re-reads the hint, the invite
            // code and the phone number on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the hint ObservableField registered in
        // executeBindings; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBeanTvCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls outside the 0xe, 0xc and 0x8 masks, so a toolbar change runs none
                    // of this binding's view updates; the toolbar is refreshed by
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTvCodeHint(androidx.databinding.ObservableField<java.lang.String> BeanTvCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only inside 0xe, so a changed hint refreshes the hint text and its
                    // visibility but leaves the phone and invite-code fields alone.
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGetLength = 0;
        java.lang.String beanInviteCode = null;
        com.garberel.dianshang.ui.activity.login.RegisterModel bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> beanTvCodeHint = null;
        java.lang.String beanMobileNum = null;
        boolean inViteCodeLength = false;

        // Runs for a hint change (0x2), a new bean (0x4) or the initial pass (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (bean != null) {
                    // read bean.tvCodeHint
                    beanTvCodeHint = bean.tv_code_hint;
                }
            // Called even when beanTvCodeHint is null, so a previously observed field is dropped
            // once the bean or its field goes away; a non-null field reports its changes as local
            // field 1.
            updateRegistration(1, beanTvCodeHint);

                if (beanTvCodeHint != null) {
                    // read bean.tvCodeHint.get()
                    androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGet = beanTvCodeHint.get();
                }


            // length of the hint text, 0 when there is none
            androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGetLength = androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGet != null ? androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGet.length() : 0;

            // Example: hint "abc" gives length 3 and true; a null or empty hint gives 0 and false.
            inViteCodeLength = (androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGetLength) > (0);
        }
        // Only a new bean or the initial pass reloads the invite code and phone number; a hint
        // change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.inviteCode
                    beanInviteCode = bean.getInviteCode();
                    // read bean.mobileNum
                    beanMobileNum = bean.getMobileNum();
                }
        }
        // Uses the same mask as the read above, so the fields are written only with freshly read
        // values; with a null bean both fields receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, beanInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanMobileNum);
        }
        // Only invalidateAll sets 0x8, so the watchers are attached on the initial pass or after a
        // full invalidation, not on every bean or hint change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed slot gets a listener: the inverse listener that copies
            // the typed text back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hint view gets the current text, null included, and is hidden through goneIf
            // when that text is empty or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeHint, androidxDatabindingViewDataBindingSafeUnboxBeanTvCodeHintGet);
            // goneIf receives true when the hint has no text.
            com.garberel.dianshang.utils.DataBindUtil.goneIf(this.tvCodeHint, !inViteCodeLength);
        }
        // The toolbar is bound after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener inviteCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.inviteCode
            //         is bean.setInviteCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // bean
            com.garberel.dianshang.ui.activity.login.RegisterModel bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // With no bean set, the typed text is read but not stored anywhere.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setInviteCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors inviteCodeListener for the phone field: the text from etPhone goes to setMobileNum
     * when a bean is present.
     */
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.mobileNum
            //         is bean.setMobileNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // bean
            com.garberel.dianshang.ui.activity.login.RegisterModel bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMobileNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean.tvCodeHint
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
