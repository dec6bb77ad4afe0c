/*
 * Declares the typed view holder for base_toolbar, exposing the Toolbar, the title TextView and
 * the right-hand TextView as final fields. The static inflate and bind factories all hand
 * R.layout.base_toolbar to ViewDataBinding, which returns the implementation for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Besides standalone
 * use, instances appear as the toolbar field of the activity_xrecyclerview binding.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for base_toolbar: the toolbar with a centred title and a right-hand text.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, TextView tvRight, TextView tvTitle) {
    // The local field count is the number of observable slots; the implementation passes 0 because
    // the layout has no observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, null, false, component);
  }

  public static BaseToolbarBinding bind(@NonNull View view) {
    // For a view already inflated from base_toolbar, such as the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the implementation by the layout id given.
    return (BaseToolbarBinding)bind(component, view, R.layout.base_toolbar);
  }
}
