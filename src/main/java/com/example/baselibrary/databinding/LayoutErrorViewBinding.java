/*
 * Declares the typed view holder for layout_error_view, exposing only the message TextView tvMore.
 * The static inflate and bind factories forward R.layout.layout_error_view to ViewDataBinding,
 * which returns the implementation registered for that layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for layout_error_view: the empty/error page with its message in tvMore.
 */
public abstract class LayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  protected LayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    // The local field count sizes the observable slots; 0 comes from the implementation since
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root just provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorViewBinding>inflateInternal(inflater, R.layout.layout_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, no attach, no parent layout params.
    return ViewDataBinding.<LayoutErrorViewBinding>inflateInternal(inflater, R.layout.layout_error_view, null, false, component);
  }

  public static LayoutErrorViewBinding bind(@NonNull View view) {
    // For a view already inflated from layout_error_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the implementation is selected by this layout id.
    return (LayoutErrorViewBinding)bind(component, view, R.layout.layout_error_view);
  }
}
