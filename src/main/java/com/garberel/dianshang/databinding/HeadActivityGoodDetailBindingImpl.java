/*
 * Implements the good-detail header binding: of its 24 mapped views only the product name and the
 * content text take values from the model, and the rest are exposed as plain references. setData
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock and, when either bit is set,
 * writes the model's name into tvGoodName and passes its maxLotteryNum to DataBindUtil.onGiveAway
 * with tvContent. No observable fields are registered, so later changes inside the model appear
 * only after another setData or invalidateAll.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class HeadActivityGoodDetailBindingImpl extends HeadActivityGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id map guides mapBindings.
        sIncludes = null;
        // Slots 3 to 23 hold views referenced only by id, while slots 0 to 2 are the root and the
        // two views with expressions, giving an array size of 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_activity_common, 3);
        sViewsWithIds.put(R.id.line_twoCard, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.tv_good_price, 7);
        sViewsWithIds.put(R.id.tv_old_priceTv, 8);
        sViewsWithIds.put(R.id.tv_old_price, 9);
        sViewsWithIds.put(R.id.tv_use_quan, 10);
        sViewsWithIds.put(R.id.tv_use_jifen, 11);
        sViewsWithIds.put(R.id.tv_content_des, 12);
        sViewsWithIds.put(R.id.group_content, 13);
        sViewsWithIds.put(R.id.tv_ticket_key, 14);
        sViewsWithIds.put(R.id.zpbzLay, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.tv_2, 17);
        sViewsWithIds.put(R.id.tv_3, 18);
        sViewsWithIds.put(R.id.tv_4, 19);
        sViewsWithIds.put(R.id.v_1, 20);
        sViewsWithIds.put(R.id.ll_select_spec, 21);
        sViewsWithIds.put(R.id.tv_spec_product, 22);
        sViewsWithIds.put(R.id.line_two, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeadActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the model is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two views written from the model have their mapping tags cleared, like the root.
        this.tvContent.setTag(null);
        this.tvGoodName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both views even
        // before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask, so both views are rewritten on the next
                // pass.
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
        // Only variable id 3 sets the model; any other id is ignored and false is returned.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.market.model.CommonGoodDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.market.model.CommonGoodDetailModel Data) {
        // Null is accepted: the next pass then sets a null name and passes 0 to onGiveAway.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields there is no field to map a change to, so no
        // callback triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setData racing this pass
        // sets its bit again for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.market.model.CommonGoodDetailModel data = mData;
        java.lang.String dataName = null;
        int dataMaxLotteryNum = 0;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2); for example flags 0x2 give
        // 0x2 & 0x3 = 2, so the model is read, and since these are the only two bits any nonzero
        // flags pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the defaults remain: a null name and 0 for maxLotteryNum.
                if (data != null) {
                    // read data.maxLotteryNum
                    dataMaxLotteryNum = data.getMaxLotteryNum();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever this block runs, even if only one of the two values
            // changed.
            com.garberel.dianshang.utils.DataBindUtil.onGiveAway(this.tvContent, dataMaxLotteryNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
