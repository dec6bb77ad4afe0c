/*
 * Wraps the item_home_fragment_zx layout in a binding that exposes no typed view fields, leaving
 * the root to getRoot. The inflate overloads create the view and its binding together, while bind
 * attaches a binding to a root already inflated from this layout. Both use the default binding
 * component, and the library builds the generated implementation.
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

/** Base binding for layout item_home_fragment_zx. */
public abstract class ItemHomeFragmentZxBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the superclass; no views or variables are stored here.
   */
  public ItemHomeFragmentZxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFragmentZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFragmentZxBinding>inflateInternal(inflater, R.layout.item_home_fragment_zx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored and the view is not attached
    // to anything.
    return ViewDataBinding.<ItemHomeFragmentZxBinding>inflateInternal(inflater, R.layout.item_home_fragment_zx, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentZxBinding bind(@NonNull View view) {
    // Looks the binding up by R.layout.item_home_fragment_zx, so the view must be that layout's
    // root.
    return (ItemHomeFragmentZxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fragment_zx);
  }
}
