/*
 * Gives typed access to the activity_good_detail layout: the collect image, the recycler view, the
 * included white toolbar binding and the buy text view, held as final fields. The static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads hand R.layout.activity_good_detail to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseToolbarWhiteBinding tb;
    @NonNull
    public final TextView tvBuy;
    public ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect,
        RecyclerView recyclerView, BaseToolbarWhiteBinding tb, TextView tvBuy) {
        // _localFieldCount is the number of observable slots the subclass uses; the concrete
        // good-detail binding passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.recyclerView = recyclerView;
        this.tb = tb;
        this.tvBuy = tvBuy;
    }
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // no parent layout params are applied to it.
        return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, null, false, component);
    }
    public static ActivityGoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_good_detail; a view from another
        // layout does not yield this type.
        return (ActivityGoodDetailBinding)bind(component, view, R.layout.activity_good_detail);
    }
}
