/*
 * Declares the typed view holder for xrecyclerview_lay, whose only exposed view is the
 * XRecyclerView rv. The static inflate and bind factories pass R.layout.xrecyclerview_lay to
 * ViewDataBinding, which returns the implementation for that layout. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.XRecyclerView;

/**
 * Binding for xrecyclerview_lay: a bare XRecyclerView.
 */
public abstract class XrecyclerviewLayBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rv;

  protected XrecyclerviewLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rv) {
    // The observable slot count comes from the implementation, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the list to root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XrecyclerviewLayBinding>inflateInternal(inflater, R.layout.xrecyclerview_lay, root, attachToRoot, component);
  }

  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached list with no parent layout params.
    return ViewDataBinding.<XrecyclerviewLayBinding>inflateInternal(inflater, R.layout.xrecyclerview_lay, null, false, component);
  }

  public static XrecyclerviewLayBinding bind(@NonNull View view) {
    // For a view already inflated from xrecyclerview_lay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XrecyclerviewLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the implementation by this layout id, so the cast holds.
    return (XrecyclerviewLayBinding)bind(component, view, R.layout.xrecyclerview_lay);
  }
}
