/*
 * Maps the inflated activity_forget_pay_password tree into six slots and keeps tvHint's text in
 * step with the view model's tv_code_hint observable field. Three dirty bits drive the pass: 0x1
 * when the observed field changes, 0x2 when setData replaces the model, and 0x4 from
 * invalidateAll. executeBindings takes a snapshot of the bits and clears them under the lock. If
 * any of the three bits is set, it re-reads the model and field, re-registers the observer and
 * sets the text. It then always runs the toolbar's bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout activity_forget_pay_password. */
public class ActivityForgetPayPasswordBindingImpl extends ActivityForgetPayPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots: 0 is the root LinearLayout, 1 is the toolbar, 2 is tv_1, 3 is
        // m_input_box, 4 is tv_hint and 5 is tv_get_code.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.m_input_box, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local observable slots; executeBindings registers the hint field in slot 0.
        super(bindingComponent, root, 2
            , (com.garberel.dianshang.ui.view.VerificationCodeInputBox) bindings[3]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 lies inside the 0x7 mask, so the first pass sets the
                // hint text.
                mDirtyFlags = 0x4L;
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
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id that setData announces. Any other id returns false
        // and stores nothing.
        if (3 == variableId) {
            setData((com.garberel.dianshang.model.ForgetPayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.model.ForgetPayPasswordViewModel Data) {
        // The model is stored before the dirty bit is set, so a pass started by the request below
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observable field registered in slot 0 reports changes with BR._all. This sets bit 0x1
        // and returns true, so the next pass re-reads the text.
        if (localFieldId == 0 && fieldId == com.garberel.dianshang.BR._all) {
            synchronized(this) {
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
            // Because the flags are cleared while the lock is held, a change arriving during this
            // pass sets bits again and queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.model.ForgetPayPasswordViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTvCodeHint = null;
        java.lang.String dataTvCodeHintGet = null;
        // For example, after setData the flags are 0x2, and 0x2 & 0x7 = 2, so the block runs. All
        // three bits lead here, so each one re-reads both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                dataTvCodeHint = data.tv_code_hint;
            }
            // With a null model, this passes null, which drops the listener from the previous
            // model's field so that its later changes no longer reach this binding.
            updateRegistration(0, dataTvCodeHint);
            if (dataTvCodeHint != null) {
                dataTvCodeHintGet = dataTvCodeHint.get();
            }
            // A null model or an empty field value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, dataTvCodeHintGet);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
