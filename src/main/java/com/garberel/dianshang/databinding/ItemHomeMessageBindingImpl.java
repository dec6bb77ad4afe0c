/*
 * Fills the item_home_message views from a MsgHomeTypeBean. setData stores the bean, marks it
 * dirty and calls requestRebind, which leads to executeBindings. executeBindings copies the title,
 * content, time and icon into three text views and the image view. All methods share one long,
 * mDirtyFlags, under the instance lock: bit 0x1 means the bean changed and bit 0x2 means a full
 * refresh was asked for. The constructor finds six views with mapBindings and then calls
 * invalidateAll, so the first pass writes every view even before a bean is set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MsgHomeTypeBean;

public class ItemHomeMessageBindingImpl extends ItemHomeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is found by view id, not by binding tag. It becomes tvContValue, which
        // executeBindings never writes and whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.tv_cont_value, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, with indexes 0 to 5, which covers the highest slot
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags only on the views found by tag. tvContValue was matched by id,
        // so it is skipped.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules a first
        // pass. Until a bean arrives, the texts are null and the icon call gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so no update is lost.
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
        // 3 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this binding has no such variable.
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
        // The local field count is 0 and no observable fields are tracked, so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setData arriving
            // after this point sets 0x1 again and schedules another pass, so its change is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        com.garberel.dianshang.bean.MsgHomeTypeBean data = msgHomeType;
        java.lang.String dataGetContent = null;
        java.lang.String dataGetTime = null;
        int dataGetIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped, so the three texts are set to null and
                // GlideLoadImage receives 0.
                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getContent()
                    dataGetContent = data.getContent();
                    // read data.getTime()
                    dataGetTime = data.getTime();
                    // read data.getIcon()
                    dataGetIcon = data.getIcon();
                }
        }
        // Either flag rewrites all four views; nothing checks which property changed, so
        // dirtyFlags 0x1, 0x2 and 0x3 lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetTime);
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
