/*
 * Binds an order-details bean to the order details screen and keeps that screen's views current as
 * the bean changes. The public constructor maps the inflated tree into a 78-slot array, using
 * sIncludes for the two included layouts and sViewsWithIds for views found by id. It hands every
 * slot to the superclass, then registers the included toolbar and no-network bindings and marks
 * everything dirty. mDirtyFlags is shared state guarded by synchronized(this): setBean,
 * invalidateAll and the include change callbacks set bits in it. executeBindings takes a snapshot
 * of the bits, clears them and copies bean fields into ten views before running the two included
 * bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only ten views, plus the root, carry bound values. Every other slot is passed to the superclass
 * purely so callers can reach the view.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Describes the layouts included under the root in slot 0: the toolbar goes into slot 11 and
     * the no-network layout into slot 12, each paired with its tag and layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 78 must match the slot count passed to mapBindings in the public constructor. Both
        // must cover the highest slot used, 77.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar", "layout_no_network_2"},
            new int[] {11, 12},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar, com.garberel.dianshang.R.layout.layout_no_network_2});
        // Maps view ids to slots 13 through 77. Slots 1 to 10 are not in this id map; they are the
        // ten views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_top, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_style, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_hint, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_order_style, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_see_details, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cv_address, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_address, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon_address, 20);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_name, 21);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_phone, 22);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_address, 23);
        sViewsWithIds.put(com.garberel.dianshang.R.id.zt_address, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_zticon_address, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ztdz, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt_kf, 28);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_goods, 29);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_price, 30);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_hint, 31);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_info, 32);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf, 33);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_all_price, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money_key, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_key, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_value, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key_2, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_money_2, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.group_balance, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid_key, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_actually_paid, 44);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_price, 45);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_balance, 46);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key, 47);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance, 48);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_other, 49);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_key, 50);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_value, 51);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_express_delivery, 52);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_key, 53);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery, 54);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_number_key, 55);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_look, 56);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order, 57);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_number_key, 58);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_copy, 59);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_start_time_key, 60);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_pay_time_title, 61);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_order_pay_time, 62);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_delivery_time_title, 63);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_delivery_time, 64);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_receive_time_title, 65);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_receive_time, 66);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_qjm_title, 67);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_qjm, 68);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order_after, 69);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_key, 70);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_value, 71);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_key, 72);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_value, 73);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_key, 74);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_value, 75);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_left, 76);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_right, 77);
    }
    /**
     * Root LinearLayout from slot 0. It is kept only so its tag can be cleared; no value is bound
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills the array that the private constructor then
     * unpacks by slot index.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: the two included bindings,
     * which onFieldChange receives as ids 0 and 1. Each cast must match the view type in the
     * layout at that slot, or construction throws ClassCastException.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[64]
            , (androidx.constraintlayout.widget.Group) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.garberel.dianshang.databinding.LayoutNoNetwork2Binding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Tags were only needed to find views during mapping. Clearing them leaves each view's tag
        // free for other code.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange through
        // local field 1.
        setContainedBinding(this.toolbar);
        this.tvDeliveryTime.setTag(null);
        this.tvExpressDeliveryNumber.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderPayTime.setTag(null);
        this.tvOrderStartTime.setTag(null);
        this.tvQjmCode.setTag(null);
        this.tvReceiveTime.setTag(null);
        // Registers the no-network include as a child binding; its changes arrive as local field
        // 0.
        setContainedBinding(this.unknownHost2);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // finds this instance.
        setRootTag(root);
        // Must run last, after every field is assigned. It sets flag 0x8, so the first
        // executeBindings fills all bound views even if setBean is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by 0x8 alone. That loses nothing,
     * because 0x8 already falls inside the 0xc mask that rebinds every bean-driven view. The
     * included bindings are invalidated before the rebind is requested, so they join the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        unknownHost2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has any dirty bit set, or if either included binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (unknownHost2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the bean, the same id setBean passes to notifyPropertyChanged. Any other id
     * returns false so the caller can tell the variable does not belong to this layout. A non-bean
     * object passed with id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same bean again still sets 0x4 and schedules a
     * full rebind of the ten bean-driven views.
     */
    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.OrderDetailsBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId selects which included binding changed. The return value tells the framework
     * whether the change dirtied this binding and needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnknownHost2((com.garberel.dianshang.databinding.LayoutNoNetwork2Binding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks bit 0x1, and that bit is outside the 0xc
     * mask. It therefore schedules an executeBindings pass without rewriting any of this binding's
     * own views.
     */
    private boolean onChangeUnknownHost2(com.garberel.dianshang.databinding.LayoutNoNetwork2Binding UnknownHost2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the toolbar using bit 0x2, which likewise causes no rewrite of the
     * bean-driven views.
     */
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the lifecycle owner down to both includes so that any lifecycle-aware values inside
     * them observe the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        unknownHost2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are read and zeroed inside one lock. A setBean that arrives while views are being
     * written sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so every view in this pass reflects the same bean
        // even if setBean runs at the same time.
        com.garberel.dianshang.bean.OrderDetailsBean bean = this.bean;
        java.lang.String stringValueOfJavaLangStringBeanGetGoodsNumXBi = null;
        java.lang.String beanGetLogisticsNo = null;
        java.lang.String beanGetSelfDeliveryReceiverCode = null;
        java.lang.String beanGetGoodsName = null;
        java.lang.String beanGetGmtPayFinish = null;
        java.lang.String beanGetGmtReceive = null;
        java.lang.String beanGetGmtDelivery = null;
        java.lang.String beanGetGoodsImg = null;
        java.lang.String beanGetOrderNo = null;
        java.lang.String beanGetAddTime = null;

        // The 0xc mask covers bit 0x4 (bean set) and bit 0x8 (invalidate all). For example, flags
        // 0x4 give 0x4 & 0xc = 4, which is nonzero, so the fields are read; flags 0x2 give 0, so
        // they are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                int beanGoodsNum = 0;

                // With a null bean every string stays null and the count stays 0, so the views get
                // null text and the quantity shows "x0". A count of 3 would show "x3".
                if (bean != null) {
                    // read bean.getSelfDeliveryReceiverCode()
                    beanGetSelfDeliveryReceiverCode = bean.getSelfDeliveryReceiverCode();
                    // read bean.getGmtDelivery()
                    beanGetGmtDelivery = bean.getGmtDelivery();
                    // read bean.orderNo
                    beanGetOrderNo = bean.getOrderNo();
                    // read bean.goodsName
                    beanGetGoodsName = bean.getGoodsName();
                    // read bean.goodsNum
                    beanGoodsNum = bean.getGoodsNum();
                    // read bean.getGmtReceive()
                    beanGetGmtReceive = bean.getGmtReceive();
                    // read bean.goodsImg
                    beanGetGoodsImg = bean.getGoodsImg();
                    // read bean.addTime
                    beanGetAddTime = bean.getAddTime();
                    // read bean.getGmtPayFinish()
                    beanGetGmtPayFinish = bean.getGmtPayFinish();
                    // read bean.logisticsNo
                    beanGetLogisticsNo = bean.getLogisticsNo();
                }
                // read String.valueOf(bean.goodsNum)
                stringValueOfJavaLangStringBeanGetGoodsNumXBi = java.lang.String.valueOf(beanGoodsNum);
                // read ("x"+java.lang.String.valueOf(bean.goodsNum))
                stringValueOfJavaLangStringBeanGetGoodsNumXBi = ("x"+stringValueOfJavaLangStringBeanGetGoodsNumXBi);
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read. That prevents the null defaults from overwriting the views on a pass caused
        // only by an include.
        if ((dirtyFlags & 0xcL) != 0) {
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, beanGetGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, beanGetGmtDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressDeliveryNumber, beanGetLogisticsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, beanGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringValueOfJavaLangStringBeanGetGoodsNumXBi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, beanGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPayTime, beanGetGmtPayFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStartTime, beanGetAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQjmCode, beanGetSelfDeliveryReceiverCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, beanGetGmtReceive);
        }
        // The included bindings are processed on every pass, after this binding's own views,
        // whatever this binding's own flags were.
        executeBindingsOn(toolbar);
        executeBindingsOn(unknownHost2);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs. Every access is made inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unknownHost2
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
