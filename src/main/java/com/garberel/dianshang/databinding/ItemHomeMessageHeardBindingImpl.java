/*
 * Fills the five data views of a message header row from a MsgHomeTypeBean: the icon, time, num,
 * content and title. setData stores the bean in msgHomeType, sets bit 0x1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears those
 * flags under the instance lock and then writes every view. Unlike the non-header row, tvContValue
 * is found by tag and shows the bean's num as text. The constructor calls invalidateAll, so the
 * views are filled once even before a bean is set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.MsgHomeTypeBean;

public class ItemHomeMessageHeardBindingImpl extends ItemHomeMessageHeardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. All six slots come from binding tags, which is why
        // tvContValue gets data here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeMessageHeardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, 0 to 5. Slot 0 is the root ConstraintLayout and slot 3
        // is the unnamed time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMessageHeardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Every view found by tag has its tag cleared, including tvContValue.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContValue.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2. Both values pass the 0x3 mask, so a refresh
                // still happens.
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
        // Only id 3 is accepted, matching notifyPropertyChanged(3) in setData. For other ids the
        // method returns false and changes nothing.
        if (3 == variableId) {
            setData((MsgHomeTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MsgHomeTypeBean Data) {
        this.msgHomeType = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags inside the lock, so a setData that races with this pass sets 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        com.garberel.dianshang.bean.MsgHomeTypeBean data = msgHomeType;
        java.lang.String dataGetContent = null;
        java.lang.String dataGetTime = null;
        int dataGetIcon = 0;
        // Defaults used when the bean is null: null strings, icon 0 and num 0.
        int dataGetNum = 0;
        java.lang.String dataNumJavaLangStringInteger = null;

        // The num-to-string step sits outside the null check, so tvContValue always gets text. A
        // null bean shows "0", and a num of 12 becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getNum()
                    dataGetNum = data.getNum();
                    // read data.getTime()
                    dataGetTime = data.getTime();
                    // read data.getContent()
                    dataGetContent = data.getContent();
                    // read data.getIcon()
                    dataGetIcon = data.getIcon();
                }


                // read data.Num+
                dataNumJavaLangStringInteger = (dataGetNum)+"";
        }
        // All five views are rewritten together whenever 0x1 or 0x2 was set; no single property is
        // checked.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContValue, dataNumJavaLangStringInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
