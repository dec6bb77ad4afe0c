package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout item_class_coupon. */
public abstract class ItemClassCouponBinding extends ViewDataBinding {
  public ItemClassCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemClassCouponBinding>inflateInternal(inflater, R.layout.item_class_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemClassCouponBinding>inflateInternal(inflater, R.layout.item_class_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassCouponBinding bind(@NonNull View view) {
    return (ItemClassCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_class_coupon);
  }
}
