/*
 * Declares the typed view holder for the base_toolbarnoelevation layout, with the same three views
 * as the base_toolbar binding: the Toolbar, the right-hand TextView and the title TextView. The
 * static inflate and bind factories pass R.layout.base_toolbarnoelevation to ViewDataBinding,
 * which returns the matching implementation. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The two bindings are separate types, so a view inflated
 * from one layout must be bound with its own class.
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
 * Binding for base_toolbarnoelevation: base_toolbar without the shadow.
 */
public abstract class BaseToolbarnoelevationBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected BaseToolbarnoelevationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, TextView tvRight, TextView tvTitle) {
    // _localFieldCount sets how many observable slots the base class keeps; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarnoelevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarnoelevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarnoelevationBinding>inflateInternal(inflater, R.layout.base_toolbarnoelevation, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarnoelevationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarnoelevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<BaseToolbarnoelevationBinding>inflateInternal(inflater, R.layout.base_toolbarnoelevation, null, false, component);
  }

  public static BaseToolbarnoelevationBinding bind(@NonNull View view) {
    // For a view already inflated from base_toolbarnoelevation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarnoelevationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation by this layout id, which is why the cast holds.
    return (BaseToolbarnoelevationBinding)bind(component, view, R.layout.base_toolbarnoelevation);
  }
}
