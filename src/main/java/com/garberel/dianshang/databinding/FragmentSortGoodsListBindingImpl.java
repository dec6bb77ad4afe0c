/*
 * Concrete binding for the fragment_sort_goods_list layout with no variables and no expressions:
 * mapBindings fills a five-slot array from the id table, the constructor passes the four views
 * with ids to the superclass, and the dirty-flag methods only track whether an initial pass is
 * still due.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class FragmentSortGoodsListBindingImpl extends FragmentSortGoodsListBinding  {

    /**
     * 没有include的布局
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 带id的view
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        //id对应的bindings索引
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to the views with ids and slot 0 to the root, giving the array size of 5
        // passed to mapBindings; the casts in the constructor use these same numbers.
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.header1, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSortGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSortGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.garberel.dianshang.utils.CoustomMateriaHeader) bindings[2]
                , (com.scwang.smartrefresh.header.MaterialHeader) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1, which only makes hasPendingBindings report work until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so a pass just clears the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
