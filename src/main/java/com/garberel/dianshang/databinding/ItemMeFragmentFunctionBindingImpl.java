/*
 * Fills a profile menu row from a MeFunctionBean. Only the icon, loaded from the menu image URL,
 * and the title text receive data. setBean stores the bean in meFunction, sets bit 0x1 of
 * mDirtyFlags and requests a rebind; invalidateAll sets 0x2. executeBindings reads and clears the
 * flags under the instance lock before writing. The three views matched by id are passed to the
 * parent constructor but left untouched here.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;

public class ItemMeFragmentFunctionBindingImpl extends ItemMeFragmentFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 are found by id. They are passed to the parent, but executeBindings
        // never writes them and their tags are kept.
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.tv_number_value, 4);
        sViewsWithIds.put(R.id.iv_open, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeFragmentFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, 0 to 5, so it reaches the id-matched slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMeFragmentFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: slot 5 is the second
        // ImageView, and slots 4, 2 and 3 are the TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears tags only on the three views found by tag: ivIcon, the root and tvTitle.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1; both values pass the 0x3 mask, so the next
                // pass still rewrites the views.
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
        // This layout's variable uses id 2, matching notifyPropertyChanged(2) in setBean. Id 3,
        // used by the other item bindings, returns false here.
        if (2 == variableId) {
            setBean((MeFunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MeFunctionBean Bean) {
        this.meFunction = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setBean arriving after this line causes a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetTitle = null;
        com.garberel.dianshang.bean.MeFunctionBean bean = meFunction;
        java.lang.String beanGetMenuImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null, so GlideLoadImage gets a null URL and
                // the title becomes null.
                if (bean != null) {
                    // read bean.getTitle()
                    beanGetTitle = bean.getTitle();
                    // read bean.getMenuImgUrl()
                    beanGetMenuImgUrl = bean.getMenuImgUrl();
                }
        }
        // Both views are rewritten whenever 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, beanGetMenuImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
