/*
 * Connects the web-view fragment layout to a WebViewFragmentVM and keeps its included no-network
 * layout in step with the model's isNoNetwork flag. The constructor maps the inflated view tree
 * into an array of 18 slots, hands the typed views to the parent and marks everything dirty.
 * setViewModel, invalidateAll and change callbacks from the observed boolean or the included
 * binding each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads the boolean only when a relevant bit is set,
 * and always lets the included binding run its own pending bindings afterwards.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 18-slot binding array is the container whose include is the no-network
        // layout, placed at slot 2 so the constructor can cast that entry to
        // LayoutNoNetworkBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Views that have an id but no binding expression get fixed slots 3 to 17, and each number
        // must match the index the constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tbb, 4);
        sViewsWithIds.put(R.id.lay_title, 5);
        sViewsWithIds.put(R.id.backRel, 6);
        sViewsWithIds.put(R.id.iv_left_click, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_right_click, 9);
        sViewsWithIds.put(R.id.tv_right_click, 10);
        sViewsWithIds.put(R.id.iv_right_click, 11);
        sViewsWithIds.put(R.id.tiv_right_click, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.fl, 14);
        sViewsWithIds.put(R.id.iv_loading, 15);
        sViewsWithIds.put(R.id.tv_loading_hint, 16);
        sViewsWithIds.put(R.id.group_loading, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by these slot numbers, so the
        // private constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: field 0 is viewModel.isNoNetwork and
        // field 1 is the included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child so that its changes report back here as local
        // field 1.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The mapping tags on the two bound containers are cleared once they have been read, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings reads the model even before one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops every other pending bit, but 0x8 alone still
                // passes the 0xd mask, so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here because executeBindings
        // forwards to it.
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and for any other id the variable is ignored and false
        // is returned.
        if (6 == variableId) {
            setViewModel((com.garberel.dianshang.model.WebViewFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garberel.dianshang.model.WebViewFragmentVM ViewModel) {
        // A null model is allowed: the next pass unregisters field 0 and passes false to the
        // included layout.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind, and unknown local field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoNetwork(androidx.databinding.ObservableBoolean ViewModelIsNoNetwork, int fieldId) {
        // Only property id 0 sets the dirty bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        // Only property id 0 from the included binding sets bit 0x2; other ids return false
        // without marking anything.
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
        // Copying and zeroing the flags together under the lock means a setter running on another
        // thread during this pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.model.WebViewFragmentVM viewModel = this.viewModel;
        boolean viewModelIsNoNetworkGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNoNetwork = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8 but not 0x2: after setViewModel the flags are 0x4,
        // and 0x4 & 0xd = 4, so isNoNetwork is re-read, while a change reported only by the
        // included binding (0x2 & 0xd = 0) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoNetwork
                    viewModelIsNoNetwork = viewModel.isNoNetwork;
                }
                // Called even with null, so replacing or clearing the model stops listening to the
                // previous boolean and watches the new one, if any, as local field 0.
                updateRegistration(0, viewModelIsNoNetwork);


                if (viewModelIsNoNetwork != null) {
                    // read viewModel.isNoNetwork.get()
                    viewModelIsNoNetworkGet = viewModelIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no boolean the value stays false, so the included layout receives
            // false.
            this.includeUnknownHost.setShowEmptyView(viewModelIsNoNetworkGet);
        }
        // Runs outside the mask check, so changes inside the included layout are applied even when
        // only bit 0x2 was set.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
