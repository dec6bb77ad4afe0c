/*
 * Maps the fragment_classify_2 view tree into twelve slots: the root LinearLayout in slot 0 and
 * eleven id-mapped views in slots 1 to 11. The constructor passes them to the superclass in its
 * parameter order. The view model can be set directly or through setVariable with id 6, but it is
 * only stored. No view reads it, onFieldChange ignores every change and executeBindings just
 * clears the dirty flags.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class FragmentClassify2BindingImpl extends FragmentClassify2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tbb, 2);
        sViewsWithIds.put(R.id.lay_search, 3);
        sViewsWithIds.put(R.id.search_banner, 4);
        sViewsWithIds.put(R.id.top_searchLay, 5);
        sViewsWithIds.put(R.id.hesc_top_leftIv, 6);
        sViewsWithIds.put(R.id.hesc_right_search, 7);
        sViewsWithIds.put(R.id.hesc_top_rightIv, 8);
        sViewsWithIds.put(R.id.ry_class_one, 9);
        sViewsWithIds.put(R.id.tl, 10);
        sViewsWithIds.put(R.id.view_pager2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClassify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial pass; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the view model; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM ViewModel) {
        // Only the field is assigned: no dirty flag is set and no rebind is requested, so a new
        // view model changes no views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored and reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so a pass only resets the flags and ends any
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
