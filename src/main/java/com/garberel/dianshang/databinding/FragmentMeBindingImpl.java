/*
 * Builds the view binding for a layout of 74 bound slots: mapBindings fills an array from the
 * sIncludes and sViewsWithIds tables, the constructor hands the typed views to the superclass, and
 * one included layout_no_network binding is attached as a child. Only one expression is bound: the
 * isNoNetwork ObservableBoolean of the MeViewModel given to setData is read in executeBindings and
 * passed to the included binding's setShowEmptyView. setData, the field-change callbacks and
 * invalidateAll set bits in mDirtyFlags under the object's lock, and executeBindings takes and
 * clears those bits before deciding what to recompute. The included binding's lifecycle owner,
 * pending state and execution follow this binding's.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * include进来的布局
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 带id的view
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        //索引1的布局 include layout_no_network
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // Slot 1 is the ConstraintLayout that hosts the include, and the included
        // layout_no_network binding takes slot 2, which is why the id table below starts at 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_no_network"},
                new int[]{2},
                new int[]{R.layout.layout_no_network});
        //id对应的bindings索引
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts by these same slot numbers, so moving a slot here means changing
        // the matching cast, and every slot must stay below the array size of 74 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.my_code, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.tv_no_login, 9);
        sViewsWithIds.put(R.id.group_login, 10);
        sViewsWithIds.put(R.id.group_code, 11);
        sViewsWithIds.put(R.id.guideline_top_1, 12);
        sViewsWithIds.put(R.id.guideline_top_2, 13);
        sViewsWithIds.put(R.id.yyhLay, 14);
        sViewsWithIds.put(R.id.jrhyklLay, 15);
        sViewsWithIds.put(R.id.jrklTv, 16);
        sViewsWithIds.put(R.id.jrklLayRight, 17);
        sViewsWithIds.put(R.id.yehtyhqLay, 18);
        sViewsWithIds.put(R.id.cl_balance, 19);
        sViewsWithIds.put(R.id.tv_balance_value, 20);
        sViewsWithIds.put(R.id.tv_balance_key, 21);
        sViewsWithIds.put(R.id.cl_ht, 22);
        sViewsWithIds.put(R.id.tv_ht_value, 23);
        sViewsWithIds.put(R.id.tv_ht_key, 24);
        sViewsWithIds.put(R.id.cl_coupon, 25);
        sViewsWithIds.put(R.id.tv_coupon_value, 26);
        sViewsWithIds.put(R.id.tv_coupon_key_rightRed, 27);
        sViewsWithIds.put(R.id.tv_coupon_key, 28);
        sViewsWithIds.put(R.id.tv_coupon_key_rightTv, 29);
        sViewsWithIds.put(R.id.sczjddLay, 30);
        sViewsWithIds.put(R.id.cl_order, 31);
        sViewsWithIds.put(R.id.tv_order_title, 32);
        sViewsWithIds.put(R.id.tv_all_order, 33);
        sViewsWithIds.put(R.id.v_1, 34);
        sViewsWithIds.put(R.id.cl_pay, 35);
        sViewsWithIds.put(R.id.iv_pay, 36);
        sViewsWithIds.put(R.id.tv_pending_payment_value, 37);
        sViewsWithIds.put(R.id.cl_send, 38);
        sViewsWithIds.put(R.id.iv_send, 39);
        sViewsWithIds.put(R.id.tv_deliver_value, 40);
        sViewsWithIds.put(R.id.cl_shipped, 41);
        sViewsWithIds.put(R.id.iv_shipped, 42);
        sViewsWithIds.put(R.id.tv_shipped_value, 43);
        sViewsWithIds.put(R.id.cl_comment, 44);
        sViewsWithIds.put(R.id.iv_comment, 45);
        sViewsWithIds.put(R.id.cl_after_sales_service, 46);
        sViewsWithIds.put(R.id.iv_after_sales_service, 47);
        sViewsWithIds.put(R.id.tv_after_sales_service_value, 48);
        sViewsWithIds.put(R.id.recycler_view, 49);
        sViewsWithIds.put(R.id.wxtgLay, 50);
        sViewsWithIds.put(R.id.topleftLay, 51);
        sViewsWithIds.put(R.id.toplefttopTv, 52);
        sViewsWithIds.put(R.id.topleftbootomTv, 53);
        sViewsWithIds.put(R.id.toplefttopIv, 54);
        sViewsWithIds.put(R.id.v1, 55);
        sViewsWithIds.put(R.id.toprightLay, 56);
        sViewsWithIds.put(R.id.toprighttopTv, 57);
        sViewsWithIds.put(R.id.toprightbootomTv, 58);
        sViewsWithIds.put(R.id.toprighttopIv, 59);
        sViewsWithIds.put(R.id.vv1, 60);
        sViewsWithIds.put(R.id.bblay, 61);
        sViewsWithIds.put(R.id.bottomleftLay, 62);
        sViewsWithIds.put(R.id.bootomlefttopTv, 63);
        sViewsWithIds.put(R.id.bootomleftbootomTv, 64);
        sViewsWithIds.put(R.id.bootomleftbootomIv, 65);
        sViewsWithIds.put(R.id.bootomrightLay, 66);
        sViewsWithIds.put(R.id.bootomrighttopTv, 67);
        sViewsWithIds.put(R.id.bootomrightbootomTv, 68);
        sViewsWithIds.put(R.id.bootomrightbootomIv, 69);
        sViewsWithIds.put(R.id.gjLay, 70);
        sViewsWithIds.put(R.id.banner, 71);
        sViewsWithIds.put(R.id.indicator, 72);
        sViewsWithIds.put(R.id.toolbar, 73);
    }
    /**
     * Slot 0, the root view, which is not in the id table and so is held here rather than in the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the parent of the included layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once using the two static tables and returns the 74-entry array of
     * views and the included binding that the private constructor consumes.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for data.isNoNetwork and 1 for the
        // included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.youth.banner.Banner) bindings[71]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[67]
                , (android.widget.RelativeLayout) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[70]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
                , (com.youth.banner.indicator.RoundLinesIndicator) bindings[72]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[45]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.appcompat.widget.Toolbar) bindings[73]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.TextView) bindings[53]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.TextView) bindings[52]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.TextView) bindings[58]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[43]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[60]
                , (androidx.cardview.widget.CardView) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[14]
        );
        // Marks the included binding as contained in this one, so its rebind requests are handed
        // up to this binding.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on the same root
        // finds it.
        setRootTag(root);
        // Marks the expression dirty so the first pass of executeBindings pushes a value into the
        // included binding even before setData is called.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), which lies inside the 0xd mask in executeBindings, so the next pass
     * rereads data.isNoNetwork; the plain assignment also drops any other pending bits, and the
     * included binding is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    /**
     * True when any own dirty bit is set, including 0x2, which executeBindings does not act on
     * itself, or when the included binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, the same id setData passes to notifyPropertyChanged; any
     * other id returns false without storing the value, so a caller can tell that the layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.garberel.dianshang.model.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising flag 2 (0x4), so the pass triggered by the rebind request
     * reads the new value; null is accepted and results in false being passed to the included
     * binding.
     */
    @Override
    public void setData(@Nullable com.garberel.dianshang.model.MeViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same owner so both observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used when the object was registered; true reports a change that needs
     * a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set; it
     * raises flag 0 (0x1), which is inside the 0xd mask, so the new value is read on the next
     * pass, while other field ids are ignored.
     */
    private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean DataIsNoNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises flag 1 (0x2) on a whole-object change of the included binding; 0x2 is outside the 0xd
     * mask, so this bit only marks the binding as pending and does not make executeBindings call
     * setShowEmptyView.
     */
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetwork = false;
        com.garberel.dianshang.model.MeViewModel data = this.data;
        androidx.databinding.ObservableBoolean dataIsNoNetwork = null;

        // 0xd is flags 0, 2 and 3 (0x1 | 0x4 | 0x8), each of which can change the isNoNetwork
        // value; after setData alone 0x4 & 0xd = 0x4 and the branch runs, while after only an
        // included-binding change 0x2 & 0xd = 0 and it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.isNoNetwork
                    dataIsNoNetwork = data.isNoNetwork;
                }
                // Moves the local field 0 listener to the current ObservableBoolean, which may be
                // a different object after setData; with null the previous listener is dropped.
                updateRegistration(0, dataIsNoNetwork);


                // A null model or a null field leaves the value at false.
                if (dataIsNoNetwork != null) {
                    // read data.isNoNetwork.get()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetwork = dataIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the value, false when missing, into the included binding.
            this.includeUnknownHost.setShowEmptyView(androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetwork);
        }
        // Runs the included binding's own pending work on every pass, whatever bits were set here.
        executeBindingsOn(includeUnknownHost);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
