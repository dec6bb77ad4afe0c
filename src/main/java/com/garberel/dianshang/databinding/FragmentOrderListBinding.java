/*
 * Declares the binding for fragment_order_list and exposes its list and the pull-to-refresh
 * container as final fields. The subclass passes the two views in the order list, then refresh
 * layout. The static inflate and bind helpers get an instance by layout id through the default
 * DataBindingComponent.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_order_list. */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Fields are assigned exactly as passed, so which slot becomes which field depends entirely on
   * the caller's argument order.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Expects the root of fragment_order_list and casts the library's result to this type.
    return (FragmentOrderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_list);
  }
}
