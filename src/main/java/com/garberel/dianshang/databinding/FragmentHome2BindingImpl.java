/*
 * Implements the fragment_home_2 binding. It maps view ids to slots of a 24-entry array, passes
 * those slots to the parent constructor, and keeps the included no-network layout in step with
 * HomeVM.isNoNetwork. Shared state is the mDirtyFlags bit set. Setters and change callbacks OR
 * bits into it while holding the instance lock, then ask for a rebind. executeBindings later takes
 * and clears the flags together and pushes the observable's value into
 * includeUnknownHost.setShowEmptyView. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also act on the nested binding, so the two layouts stay in step.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentHome2BindingImpl extends FragmentHome2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the slot count passed to mapBindings. The view in slot 1 contains
        // the included layout_no_network, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Maps view ids to slots 3 to 23. Slots 0, 1 and 2 are reserved for the root, the include
        // container and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.common_title_tb, 4);
        sViewsWithIds.put(R.id.lay_search, 5);
        sViewsWithIds.put(R.id.search_banner, 6);
        sViewsWithIds.put(R.id.top_searchLay, 7);
        sViewsWithIds.put(R.id.hesc_top_leftIv, 8);
        sViewsWithIds.put(R.id.hesc_right_search, 9);
        sViewsWithIds.put(R.id.hesc_top_rightIv, 10);
        sViewsWithIds.put(R.id.home_refresh2, 11);
        sViewsWithIds.put(R.id.recycler_view2, 12);
        sViewsWithIds.put(R.id.home_refresh, 13);
        sViewsWithIds.put(R.id.activity_main, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.cl_tabLayout, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.iv_class, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.iv_go, 21);
        sViewsWithIds.put(R.id.v_delete, 22);
        sViewsWithIds.put(R.id.group, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for the isNoNetwork observable and slot 1 for the
        // included binding, matching the cases in onFieldChange. The array indexes must follow the
        // same map as sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[13]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[11]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.youth.banner.Banner) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // The root and the slot-1 ConstraintLayout have no public field, so they are kept
        // privately here and their tags are cleared once mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as contained in this one before the first invalidation.
        setContainedBinding(this.includeUnknownHost);
        setRootTag(root);
        // Forces a full first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Flag 0x8 falls
                // inside the 0xd mask in executeBindings, so the next pass reads isNoNetwork.
                mDirtyFlags = 0x8L;
        }
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the nested binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the one this class also reports in notifyPropertyChanged for the view model. Any
        // other id is left unset and reported with false.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.fragment.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.fragment.home.HomeVM ViewModel) {
        // The field is stored before the flag is raised, so a pass triggered by the flag sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both bindings observe with one
        // lifecycle.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slot in executeBindings (0) and the
        // contained binding (1). Unknown ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsNoNetwork(androidx.databinding.ObservableBoolean MViewModelIsNoNetwork, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids on the observable are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so a change in the nested binding does
                    // not re-read isNoNetwork; the nested binding's own work runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingBooleanConstantMViewModelIsNoNetworkGetVa = false;
        androidx.databinding.ObservableBoolean mViewModelIsNoNetwork = null;
        com.garberel.dianshang.ui.fragment.home.HomeVM mViewModel = this.mViewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, flags 0x4 from setMViewModel give 0x4 & 0xd =
        // 4 and the branch runs. Flags 0x2 alone give 0 and skip it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isNoNetwork
                    mViewModelIsNoNetwork = mViewModel.isNoNetwork;
                }
                // Runs even when the observable is null, so replacing or clearing the model drops
                // the listener on the previous observable.
                updateRegistration(0, mViewModelIsNoNetwork);

                // With no model or no observable, the value stays false and false is what
                // setShowEmptyView receives.
                if (mViewModelIsNoNetwork != null) {
                    // read HomeVM.isNoNetwork.get()
                    androidDatabindingBooleanConstantMViewModelIsNoNetworkGetVa = mViewModelIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.includeUnknownHost.setShowEmptyView(androidDatabindingBooleanConstantMViewModelIsNoNetworkGetVa);
        }
        // Runs on every pass, so pending work in the included layout is carried out even when no
        // bit here matched the mask.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
