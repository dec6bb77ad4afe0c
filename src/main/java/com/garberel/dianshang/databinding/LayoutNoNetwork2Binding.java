/*
 * Base binding for the layout_no_network_2 layout. It exposes the refresh button text, the
 * constraint container and the hint text as final fields, each assigned once by the constructor.
 * The static inflate methods and bind create the concrete binding through ViewDataBinding with the
 * default binding component. Callers reach these views through the returned object instead of
 * looking them up by id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout layout_no_network_2. */
public abstract class LayoutNoNetwork2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass passes in the views it found in the inflated layout; they are stored without
   * checks and never reassigned.
   */
  public LayoutNoNetwork2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, ConstraintLayout clLayout, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.clLayout = clLayout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutNoNetwork2Binding>inflateInternal(inflater, R.layout.layout_no_network_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root has no parent layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNoNetwork2Binding>inflateInternal(inflater, R.layout.layout_no_network_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_no_network_2 inflation for the cast to hold.
   */
  public static LayoutNoNetwork2Binding bind(@NonNull View view) {
    return (LayoutNoNetwork2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_no_network_2);
  }
}
