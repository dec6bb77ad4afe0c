/*
 * Binds a CategorysBean to a category row and colours the row by selection. setData stores the
 * bean, sets bit 0x1 and schedules a rebind. executeBindings then copies the name and picks
 * colours from isSelected. A selected row gets a white background, accent text and an accent line;
 * an unselected row gets a transparent background, tv_c_3 text and a white line. mDirtyFlags is
 * shared between setters and the binding pass under synchronized(this), and executeBindings takes
 * and clears it in one step.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garberel.dianshang.R;

public class ItemCategoryOneBindingImpl extends ItemCategoryOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because all three views are found by index: llRoot at 0, tvLine at
        // 1 and tvContent at 2.
        sViewsWithIds = null;
    }

    public ItemCategoryOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and its two bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views, then setRootTag attaches this binding to the root.
        this.llRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with setData's 0x1 it makes up the 0x3
                // mask in executeBindings, so either path refreshes every view.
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
        // 3 is the id of the data variable. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.CategorysBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.CategorysBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 3 (data) changed.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setData arriving after this point sets
            // a fresh bit and schedules another pass, so its change is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsSelected = false;
        com.garberel.dianshang.bean.CategorysBean data = mData;
        int tvContentAndroidColorColorAccentTvContentAndroidColorTvC3 = 0;
        int llRootAndroidColorWhiteLlRootAndroidColorTransparent = 0;
        int tvLineAndroidColorColorAccentTvLineAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, the name stays null and dataIsSelected stays false, so the row
                // shows no text in the unselected colours.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read ((data.isSelected()) ? @color/colorAccent : @color/tv_c_3)
            tvContentAndroidColorColorAccentTvContentAndroidColorTvC3 = ((dataIsSelected) ? (getColorFromResource(tvContent, R.color.colorAccent)) : (getColorFromResource(tvContent, R.color.tv_c_3)));
            // read ((data.isSelected()) ? @color/colorAccent : @color/white)
            tvLineAndroidColorColorAccentTvLineAndroidColorWhite = ((dataIsSelected) ? (getColorFromResource(tvLine, R.color.colorAccent)) : (getColorFromResource(tvLine, R.color.white)));
            // read ((data.isSelected()) ? @color/white : @color/transparent)
            llRootAndroidColorWhiteLlRootAndroidColorTransparent = ((dataIsSelected) ? (getColorFromResource(llRoot, R.color.white)) : (getColorFromResource(llRoot, R.color.transparent)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Converters wraps the colour int in a ColorDrawable so it can serve as a background.
            // tvLine is coloured the same way below.
            ViewBindingAdapter.setBackground(this.llRoot, Converters.convertColorToDrawable(llRootAndroidColorWhiteLlRootAndroidColorTransparent));
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.tvContent, dataName);
            this.tvContent.setTextColor(tvContentAndroidColorColorAccentTvContentAndroidColorTvC3);
            ViewBindingAdapter.setBackground(this.tvLine, Converters.convertColorToDrawable(tvLineAndroidColorColorAccentTvLineAndroidColorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
