/*
 * Binds a GoodsVoListBean to a goods row. setData stores the bean, sets bit 0x1 and schedules a
 * rebind. executeBindings reads the small image, name, lottery count and sale price and pushes
 * them into the views. The image, give-away text and price go through DataBindUtil helpers, and
 * the title goes through TextViewBindingAdapter. tvUseQuan is looked up but receives no data here.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemClassContentBindingImpl extends ItemClassContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_use_quan needs an id entry. The image and the three texts are found by position
        // at 1 to 4, and the root is at 0.
        sViewsWithIds.put(R.id.tv_use_quan, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four views found by position and tv_use_quan at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears tags on the root and on the four views that receive data; tvUseQuan is left as it
        // is.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid. It falls inside the 0x3 mask, so the first pass
                // writes all four views.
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
        // 3 is the id of the data variable. Any other id returns false and nothing is stored.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.GoodsVoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.GoodsVoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate bit is kept. The rebind is then
            // scheduled, not run.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags in one locked step, so a setData made during the pass
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSmallImg = null;
        java.lang.String dataName = null;
        int dataLotteryNum = 0;
        double dataSalePrice = 0;
        com.garberel.dianshang.bean.GoodsVoListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the helpers still run, receiving a null image url, a null name,
                // 0 for the lottery count and 0.0 for the price.
                if (data != null) {
                    // read data.smallImg
                    dataSmallImg = data.getSmallImg();
                    // read data.name
                    dataName = data.getName();
                    // read data.lotteryNum
                    dataLotteryNum = data.getLotteryNum();
                    // read data.salePrice
                    dataSalePrice = data.getSalePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding only forwards the values; what is loaded or displayed for them is
            // decided inside DataBindUtil.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivImg, dataSmallImg);
            com.garberel.dianshang.utils.DataBindUtil.onGiveAway(this.tvContent, dataLotteryNum);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvPrice, dataSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
