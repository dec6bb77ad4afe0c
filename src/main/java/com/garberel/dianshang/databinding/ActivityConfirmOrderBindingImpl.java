/*
 * Binds the confirm-order layout to a ConfirmOrderVM and keeps three text views (tvAddress,
 * tvName, tvPhone) in step with its observable string fields mUserAddress, mUser and mUserPhone.
 * The static tables tell mapBindings which slot of the bindings array each view and the included
 * toolbar lands in, and the constructor passes those views to the superclass. All changes go
 * through one 64-bit dirty mask: setMViewModel, onFieldChange and invalidateAll set bits under the
 * object's lock. executeBindings takes and clears that mask, re-registers listeners on the current
 * fields and writes only the text views whose bits were set. The included toolbar is a contained
 * binding, so invalidation, pending checks, the lifecycle owner and execution are also forwarded
 * to it.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 45 slots (indices 0 to 44), the same count the constructor passes to
        // mapBindings; a view placed in a slot past the end would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The include sits under the view in slot 0, the root LinearLayout, and its child binding
        // is stored in bindings[4].
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbarnoelevation"},
            new int[] {4},
            new int[] {com.garberel.dianshang.R.layout.base_toolbarnoelevation});
        // Maps each view id to its slot, 5 through 44, so mapBindings can drop those views into
        // the array by id; slots 0 to 3 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_no_address, 5);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_address, 6);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon_address, 7);
        sViewsWithIds.put(com.garberel.dianshang.R.id.zt_address, 8);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_zticon_address, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ztdz, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt_kf, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.top_hint, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_good_name, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_info, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_price, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_hint, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_psfs, 20);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ps_kd, 21);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pskd, 22);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ps_zt, 23);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pszt, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_number, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_reduce, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_edtextnumber, 28);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_add, 29);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_hint, 30);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_yf, 31);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf_money, 32);
        sViewsWithIds.put(com.garberel.dianshang.R.id.view_yf_bottom, 33);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_money, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_coupon, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_cuspon_amount, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_ht, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_key, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_value, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.et_ht, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ht_selector, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount_text, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actual_amount_btn, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_buy, 44);
    }
    /**
     * Root of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and fills a 45-element array using both static
     * tables; the private constructor then reads views out of that array by slot.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the cases 0 to 3 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order: a swapped slot throws
        // ClassCastException or binds a field to the wrong view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.example.baselibrary.databinding.BaseToolbarnoelevationBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views have
        // been captured.
        this.mboundView0.setTag(null);
        // Links the toolbar child binding to this one so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can read all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) belongs to no field but lies inside every mask in
                // executeBindings (0x3d, 0x31, 0x34, 0x38). For example, 0x20 & 0x31 = 0x20 is
                // nonzero, so one pass rebinds all three text views.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its own bindings also rerun on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask has any bit set or if the toolbar still has pending
        // bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the mViewModel variable, the same id that setMViewModel notifies. Any other id
        // returns false, which tells the caller this layout has no such variable. A value of the
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.market.vm.ConfirmOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.market.vm.ConfirmOrderVM MViewModel) {
        // Flag 4 (0x10) is included in 0x31, 0x34 and 0x38, so a new view model causes all three
        // fields to be read again.
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable property with id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any lifecycle-aware values it binds follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 address, 1 toolbar, 2 user,
        // 3 phone. A true return means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.example.baselibrary.databinding.BaseToolbarnoelevationBinding) object, fieldId);
            case 2 :
                return onChangeMViewModelMUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelMUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMUserAddress(androidx.databinding.ObservableField<java.lang.String> MViewModelMUserAddress, int fieldId) {
        // An ObservableField reports set() with fieldId 0, which is the only id acted on; other
        // ids leave the mask unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.baselibrary.databinding.BaseToolbarnoelevationBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside 0x3d, so a toolbar-only change makes the mask nonzero without
        // re-reading the view model; the toolbar then rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUser(androidx.databinding.ObservableField<java.lang.String> MViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUserPhone(androidx.databinding.ObservableField<java.lang.String> MViewModelMUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMUserPhoneGet = null;
        java.lang.String mViewModelMUserAddressGet = null;
        java.lang.String mViewModelMUserGet = null;
        com.garberel.dianshang.ui.market.vm.ConfirmOrderVM mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserAddress = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUser = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserPhone = null;

        // 0x3d covers bits 0, 2, 3, 4 and 5, which are the three fields, the view model and a full
        // invalidation. It leaves out toolbar bit 1.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is address (bit 0), view model (bit 4) and full invalidation (bit 5). After
            // only a phone change (0x8), 0x8 & 0x31 = 0, so the address is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.mUserAddress
                    mViewModelMUserAddress = mViewModel.mUserAddress;
                }
                // Moves the slot-0 listener to the current field. It runs even when the field is
                // null, so a replaced view model's field stops triggering rebinds.
                updateRegistration(0, mViewModelMUserAddress);


                // If the view model or the field is null, the string stays null and the text view
                // receives null.
                if (mViewModelMUserAddress != null) {
                    // read mViewModel.mUserAddress.get()
                    mViewModelMUserAddressGet = mViewModelMUserAddress.get();
                }
            }
            // 0x34 is user (bit 2), view model (bit 4) and full invalidation (bit 5).
            if ((dirtyFlags & 0x34L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.mUser
                    mViewModelMUser = mViewModel.mUser;
                }
                updateRegistration(2, mViewModelMUser);


                if (mViewModelMUser != null) {
                    // read mViewModel.mUser.get()
                    mViewModelMUserGet = mViewModelMUser.get();
                }
            }
            // 0x38 is phone (bit 3), view model (bit 4) and full invalidation (bit 5).
            if ((dirtyFlags & 0x38L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.mUserPhone
                    mViewModelMUserPhone = mViewModel.mUserPhone;
                }
                updateRegistration(3, mViewModelMUserPhone);


                if (mViewModelMUserPhone != null) {
                    // read mViewModel.mUserPhone.get()
                    mViewModelMUserPhoneGet = mViewModelMUserPhone.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only in a pass that fetched
        // its value; otherwise it would be overwritten with a null it never read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mViewModelMUserAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mViewModelMUserGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mViewModelMUserPhoneGet);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mUserAddress
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): mViewModel.mUser
        flag 3 (0x8L): mViewModel.mUserPhone
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
