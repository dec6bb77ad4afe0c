/*
 * Concrete binding for item_class_coupon that shows a ClassCouponBean in the item's views. setData
 * stores the bean, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the image path, name and
 * sale price from the bean and passes them to ivImg, tvPrice and tvTitle. setVariable routes id 3
 * to setData and rejects every other id.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/** Binding for layout item_class_coupon: image, name and price from the item. */
public class ItemClassCouponBindingImpl extends ItemClassCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_use_quan is found by id, at slot 4; the other child views are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_quan, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClassCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 feed ivImg, tvPrice and tvTitle because the base constructor takes the
        // image first, then price, then title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The image, price, title and root views carry binding tags that mapBindings used to find
        // them, so those tags are cleared here; tvUseQuan was found by id and is left alone.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the data bit; the constructor's call
                // replaces the all-ones initial value with just 0x2.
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
        // Any id other than 3 returns false, so a caller learns that this binding did not take the
        // value.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.ClassCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.ClassCouponBean Data) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // sees the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 3 that setVariable checks is sent to property-change listeners.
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
            // Taking and clearing the flags in one locked step means a setData during this pass
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSmallImg = null;
        java.lang.String dataName = null;
        double dataSalePrice = 0;
        com.garberel.dianshang.bean.ClassCouponBean data = mData;

        // Example: a new binding has flags 0x2, setData makes them 0x3, and 0x3 & 0x3 is nonzero,
        // so the bean is read; with flags 0 the block and the view updates are both skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null and the price at 0, and those defaults are
                // still passed to the views below.
                if (data != null) {
                    // read data.smallImg
                    dataSmallImg = data.getSmallImg();
                    // read data.name
                    dataName = data.getName();
                    // read data.salePrice
                    dataSalePrice = data.getSalePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both helpers receive the view and the raw value, and the title text is set through
            // the library adapter.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivImg, dataSmallImg);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvPrice, dataSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
