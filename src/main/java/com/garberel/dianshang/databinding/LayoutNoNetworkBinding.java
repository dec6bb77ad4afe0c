/*
 * Holds the two text views of layout_no_network and a bindable showEmptyView flag. The static
 * inflate and bind methods go through DataBindingUtil's default component, so the concrete binding
 * for this layout is built. Subclasses must implement setShowEmptyView to store the flag and
 * schedule a rebind.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout layout_no_network. */
public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvHint;

  @Bindable
  public boolean mShowEmptyView;

  public LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.tvHint = tvHint;
  }

  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. A non-null root with false
    // still supplies layout params.
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNoNetworkBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_no_network, because the result is cast to
    // this type.
    return (LayoutNoNetworkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_no_network);
  }
}
