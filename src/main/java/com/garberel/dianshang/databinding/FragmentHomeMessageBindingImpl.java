/*
 * Implements the fragment_home_message binding. It maps view ids to slots of a 13-entry array and
 * passes them to the parent constructor. Since the layout binds no variable, the only tracked
 * state is the included toolbar binding. Changes there set a bit in mDirtyFlags under the instance
 * lock. executeBindings clears the flags and runs the toolbar binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar binding.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentHomeMessageBindingImpl extends FragmentHomeMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included directly in the root at slot 0, and its binding is stored
        // in slot 1. The sViewsWithIds entries fill slots 2 to 12, giving 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_clean, 2);
        sViewsWithIds.put(R.id.tv_msg_num, 3);
        sViewsWithIds.put(R.id.tv_clean_num, 4);
        sViewsWithIds.put(R.id.top_searchLay, 5);
        sViewsWithIds.put(R.id.hesc_top_leftIv, 6);
        sViewsWithIds.put(R.id.hesc_right_search, 7);
        sViewsWithIds.put(R.id.hesc_top_rightIv, 8);
        sViewsWithIds.put(R.id.recycler_heard_view, 9);
        sViewsWithIds.put(R.id.recycler_heard_view_mqtt, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.wxkf, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array once; the private constructor then unpacks it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0 for the toolbar binding, which matches case 0 in
        // onFieldChange. The array indexes follow the map in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no public field, so it is kept here and its tag is cleared once mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Triggers the first binding pass after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No expression reads bit 0x2. Setting it makes hasPendingBindings report true
                // until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable. Any id and value are ignored and true is returned
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner so both observe on one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garberel.dianshang.databinding.BaseToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the toolbar binding sets the 0x1 bit; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags and then
            // runs the toolbar binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
