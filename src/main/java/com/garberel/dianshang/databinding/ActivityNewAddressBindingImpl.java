/*
 * Connects an address-editing screen to an AddressBean in both directions: executeBindings copies
 * the bean's consignee, mobile, detail address, default flag and a province/city/region line into
 * the views, and three text listeners copy edits in the EditTexts back into the bean. setBean and
 * invalidateAll only record dirty bits and ask for a rebind. executeBindings later reads and
 * clears those bits under the object's lock and uses them to decide what to refresh. Bit 0x1 means
 * the bean was replaced, and bit 0x2 means a full refresh, which is also the only thing that
 * installs the text watchers. No fields inside the bean are observed, so changing its properties
 * directly shows up only after another setBean or invalidateAll.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;

import unnamed.StringConcat;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding {

    /**
     * No layouts are included here, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 16-entry bindings array. Slots 6 to 15 are reached by
     * id, while slots 0 to 5 hold the root and the five bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.common_title_tb, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.click_select_address, 12);
        sViewsWithIds.put(R.id.cl_tab, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached this listener as the watcher;
        // with a null bean the edit is dropped, not stored.
        @Override
        public void onChange() {
            // write the edited phone back to bean.consigneeMobile
            String text = TextViewBindingAdapter.getTextString(edPhone);
            AddressBean bean = ActivityNewAddressBindingImpl.this.bean;
            if (bean != null) {
                bean.setConsigneeMobile(text);
            }
        }
    };
    /**
     * Like the other two listeners, it reads this.bean at the moment of each change, so after
     * setBean the edits go into the new bean.
     */
    private InverseBindingListener edShrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited consignee back to bean.consignee
            String text = TextViewBindingAdapter.getTextString(edShr);
            AddressBean bean = ActivityNewAddressBindingImpl.this.bean;
            if (bean != null) {
                bean.setConsignee(text);
            }
        }
    };
    /**
     * All three listeners are created once per binding and reused each time the watchers are
     * attached.
     */
    private InverseBindingListener edXxdzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited address back to bean.detailAddress
            String text = TextViewBindingAdapter.getTextString(edXxdz);
            AddressBean bean = ActivityNewAddressBindingImpl.this.bean;
            if (bean != null) {
                bean.setDetailAddress(text);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array using sViewsWithIds; the private
     * constructor then unpacks that array.
     */
    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle. Each cast must match the view type at that slot in
        // the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Switch) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.edPhone.setTag(null);
        this.edShr.setTag(null);
        this.edXxdz.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.tvCity.setTag(null);
        // Lets later lookups of the binding for this root find this instance.
        setRootTag(root);
        // Schedules the first full refresh, which also attaches the text watchers; this replaces
        // the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing it drops a pending 0x1, but nothing is lost, because
        // executeBindings tests 0x3 and so handles both bits the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is treated as the bean, the same id setBean passes to notifyPropertyChanged. Any
        // other id is ignored and reported with false, and a non-null value that isn't an
        // AddressBean throws ClassCastException.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.AddressBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; requestRebind then schedules executeBindings instead
        // of running it right away.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setBean arriving mid-update sets
        // fresh bits and causes another pass, instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanConsignee = null;
        int beanIsDefault = 0;
        java.lang.String beanProvince = null;
        java.lang.String beanRegion = null;
        java.lang.String stringConcatBeanProvinceBeanCityStringConcatBeanRegion = null;
        java.lang.String beanCity = null;
        java.lang.String beanConsigneeMobile = null;
        java.lang.String beanDetailAddress = null;
        java.lang.String stringConcatBeanProvinceB = null;
        boolean beanIsDefault1 = false;
        com.garberel.dianshang.bean.AddressBean bean = this.bean;

        // Either a new bean (0x1) or a full refresh (0x2) recomputes every value. With a null
        // bean, the strings stay null and isDefault stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.consignee
                    beanConsignee = bean.getConsignee();
                    // read bean.province
                    beanProvince = bean.getProvince();
                    // read bean.region
                    beanRegion = bean.getRegion();
                    // read bean.city
                    beanCity = bean.getCity();
                    // read bean.consigneeMobile
                    beanConsigneeMobile = bean.getConsigneeMobile();
                    // read bean.detailAddress
                    beanDetailAddress = bean.getDetailAddress();
                    // read bean.isDefault
                    beanIsDefault = bean.getIsDefault();
                }


                // The city line is built in two steps: province joined with city here, then that
                // result joined with region below.
                stringConcatBeanProvinceB = StringConcat.concat(beanProvince, beanCity);
                // read (bean.isDefault) == (1)
                beanIsDefault1 = (beanIsDefault) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsDefault1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                stringConcatBeanProvinceBeanCityStringConcatBeanRegion = StringConcat.concat(stringConcatBeanProvinceB, beanRegion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, beanConsigneeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edShr, beanConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edXxdz, beanDetailAddress);
            // Only an isDefault of exactly 1 checks the switch; 0, 2 or any other value leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, beanIsDefault1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, stringConcatBeanProvinceBeanCityStringConcatBeanRegion);
        }
        // Watchers are attached only on a full refresh, so replacing the bean with setBean does
        // not add them again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edShr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edShrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edXxdz, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edXxdzandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
