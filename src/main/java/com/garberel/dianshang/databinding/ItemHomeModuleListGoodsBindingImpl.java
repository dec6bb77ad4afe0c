/*
 * Fills a goods list row from a GoodsVoListBean: the small image, original price, sale price and
 * name. setData stores the bean in goodsVo, sets bit 0x1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and passes the
 * values to the DataBindUtil helpers and TextViewBindingAdapter. The three views matched by id are
 * handed to the parent constructor but get no data here.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;

public class ItemHomeModuleListGoodsBindingImpl extends ItemHomeModuleListGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 are matched by view id. executeBindings never writes them, and their
        // tags are left as they are.
        sViewsWithIds.put(R.id.tv_sku_integral, 5);
        sViewsWithIds.put(R.id.tv_use_quan, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeModuleListGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, covering the id-matched slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeModuleListGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the slot numbers are not
        // in sequence. Swapping two TextView casts would bind the wrong view with no error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found by tag have their tags cleared: ivIcon, the root, mboundView4,
        // tvSalePrice and tvTitle.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask still lets the next pass
                // rewrite everything.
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
        // Id 3 maps to the GoodsVoListBean, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false.
        if (3 == variableId) {
            setData((GoodsVoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GoodsVoListBean Data) {
        this.goodsVo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field-driven rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot under the lock keeps setData and executeBindings from losing a flag set
            // between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.GoodsVoListBean data = goodsVo;
        java.lang.String dataGetSmallImg = null;
        java.lang.String dataGetName = null;
        double dataGetOriginalPrice = 0;
        // Both prices default to 0.0 and the strings to null. With a null bean the price helpers
        // still run, but with zero.
        double dataGetSalePrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The bean is read once, into a local, so every getter in this pass sees the same
                // object even if setData runs at the same time.
                if (data != null) {
                    // read data.getSmallImg()
                    dataGetSmallImg = data.getSmallImg();
                    // read data.getOriginalPrice()
                    dataGetOriginalPrice = data.getOriginalPrice();
                    // read data.getName()
                    dataGetName = data.getName();
                    // read data.getSalePrice()
                    dataGetSalePrice = data.getSalePrice();
                }
        }
        // The image, both prices and the name are written together whenever either flag bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataGetSmallImg, 4);
            com.garberel.dianshang.utils.DataBindUtil.onOriginalPrice(this.mboundView4, dataGetOriginalPrice);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvSalePrice, dataGetSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
