/*
 * Exposes the tvHint and btnRefresh text views of empty_order_list. The static helpers inflate or
 * bind it with the default component, and the subclass supplies both views from its slot array.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout empty_order_list. */
public abstract class EmptyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * btnRefresh comes from slot 2 and tvHint from slot 1 of the subclass's array, the reverse of
   * the parameter order.
   */
  public EmptyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.tvHint = tvHint;
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyOrderListBinding>inflateInternal(inflater, R.layout.empty_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyOrderListBinding>inflateInternal(inflater, R.layout.empty_order_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from empty_order_list.
   */
  public static EmptyOrderListBinding bind(@NonNull View view) {
    return (EmptyOrderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_order_list);
  }
}
