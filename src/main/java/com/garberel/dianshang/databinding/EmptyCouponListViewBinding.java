/*
 * Binding for empty_coupon_list_view that exposes no views and no variables. It only provides the
 * inflate and bind entry points, and the subclass holds the root itself.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout empty_coupon_list_view. */
public abstract class EmptyCouponListViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout registers no ids to expose.
   */
  public EmptyCouponListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyCouponListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyCouponListViewBinding>inflateInternal(inflater, R.layout.empty_coupon_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyCouponListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyCouponListViewBinding>inflateInternal(inflater, R.layout.empty_coupon_list_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from empty_coupon_list_view.
   */
  public static EmptyCouponListViewBinding bind(@NonNull View view) {
    return (EmptyCouponListViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_coupon_list_view);
  }
}
