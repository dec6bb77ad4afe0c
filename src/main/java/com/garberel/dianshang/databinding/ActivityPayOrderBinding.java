/*
 * Base binding for activity_pay_order, which exposes no views beyond the root. inflate and bind
 * hand off to the data binding library with the default component, and the library builds the
 * concrete subclass.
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

/** Base binding for layout activity_pay_order. */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there is nothing else to keep.
   */
  public ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies its layout
    // params.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayOrderBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_pay_order.
    return (ActivityPayOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_order);
  }
}
