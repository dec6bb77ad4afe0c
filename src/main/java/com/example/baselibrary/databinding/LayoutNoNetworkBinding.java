/*
 * Declares the typed view holder for layout_no_network, exposing a refresh Button and a hint
 * TextView and holding one bindable Boolean, showEmptyView. The setter is abstract so the
 * implementation can mark its dirty flag and request a rebind, while the getter just reads the
 * stored field. The static inflate and bind factories pass R.layout.layout_no_network to
 * ViewDataBinding, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for layout_no_network: hint and retry button, shown while showEmptyView is true.
 */
public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * Nullable Boolean: null and false both count as hidden when the implementation applies it.
   */
  @Bindable
  protected Boolean mShowEmptyView;

  protected LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the value and schedule a rebind; the view changes on the next binding
   * pass, not inside this call.
   */
  public abstract void setShowEmptyView(@Nullable Boolean showEmptyView);

  @Nullable
  public Boolean getShowEmptyView() {
    // Returns the last value set, or null before any setter call.
    return mShowEmptyView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, null, false, component);
  }

  public static LayoutNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the implementation by this layout id.
    return (LayoutNoNetworkBinding)bind(component, view, R.layout.layout_no_network);
  }
}
