/*
 * Keeps an AddBankBean and five EditTexts in two-way sync, and drives an included toolbar binding.
 * Bean to views: setBank stores the bean and sets bit 0x1, and executeBindings then copies five
 * getters into the fields. Views to bean: five listeners read each field's text and call the
 * matching setter on the current mBank. These listeners are attached as text watchers only when
 * bit 0x2, set by invalidateAll, is dirty. The toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout activity_add_bank. */
public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are laid out as follows: index 0 is the root LinearLayout, index 1 is the
        // included toolbar binding, and indexes 2 to 12 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0 (the root). The base_toolbar layout's binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Each view id maps to its slot in the bindings array. The constructor casts each slot to
        // its field type; for example, R.id.btn_next maps to slot 12, which becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.ed_id_card_no, 3);
        sViewsWithIds.put(R.id.ed_card_number, 4);
        sViewsWithIds.put(R.id.tv_bank_type, 5);
        sViewsWithIds.put(R.id.ed_phone, 6);
        sViewsWithIds.put(R.id.ed_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.iv_hint, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.tv_hinttv, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when edName's text changes after its watcher is attached, and copies the text into
     * setRealName. If no bean is bound, the typed text is not stored anywhere.
     */
    private final androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = () -> {
        if (mBank != null) {
            mBank.setRealName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName));
        }
    };
    /**
     * Same pattern for the ID card field: its text goes to setIdCardNo, and nothing happens while
     * mBank is null.
     */
    private final androidx.databinding.InverseBindingListener edIdCardNoandroidTextAttrChanged = () -> {
        if (mBank != null) {
            mBank.setIdCardNo(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edIdCardNo));
        }
    };
    /**
     * The card number text goes to setCardNumber on the current bean.
     */
    private final androidx.databinding.InverseBindingListener edCardNumberandroidTextAttrChanged = () -> {
        if (mBank != null) {
            mBank.setCardNumber(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCardNumber));
        }
    };
    /**
     * The phone text goes to setMobile on the current bean.
     */
    private final androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = () -> {
        if (mBank != null) {
            mBank.setMobile(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone));
        }
    };
    /**
     * The code text goes to setVerifyCode on the current bean.
     */
    private final androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = () -> {
        if (mBank != null) {
            mBank.setVerifyCode(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode));
        }
    };

    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 13 slots according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // btnNext comes from slot 12, edCardNumber from slot 4 and tb from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tb as a contained binding so that its rebinds are tied to this binding's.
        setContainedBinding(this.tb);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings attaches all five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. A full invalidate still re-copies the
                // bean because executeBindings tests the bean against the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work counts as pending, even when this binding's flags
        // are zero.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bank variable, the same id that setBank passes to notifyPropertyChanged. Any
        // other id returns false and leaves mBank as it was.
        if (1 == variableId) {
            setBank((com.garberel.dianshang.bean.AddBankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.garberel.dianshang.bean.AddBankBean Bank) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBank = Bank;
        synchronized(this) {
            // An OR is used so that a pending 0x2 from the constructor is kept if the first
            // binding pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property-change callbacks that property 1, the bank, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the toolbar's lifecycle-aware bindings follow this
        // screen.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change made while views are
        // being written sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.AddBankBean bank = mBank;
        // For example, after only setBank the flags are 0x1: 0x1 & 0x3 is nonzero, so the five
        // texts are copied, while 0x1 & 0x2 is zero, so the watchers are not re-attached. A null
        // bean leaves the fields' text unchanged.
        if ((dirtyFlags & 0x3L) != 0 && bank != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, bank.getRealName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edIdCardNo, bank.getIdCardNo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCardNumber, bank.getCardNumber());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, bank.getMobile());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, bank.getVerifyCode());
        }
        // This runs only after the constructor or invalidateAll. The before, on and after
        // callbacks are null; only the inverse listener that writes back to the bean is supplied.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, null, null, null, edNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edIdCardNo, null, null, null, edIdCardNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCardNumber, null, null, null, edCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, null, null, null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, null, null, null, edCodeandroidTextAttrChanged);
        }
        // The toolbar binding executes after this binding's own views have been updated.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
