/*
 * Wraps the item_home_hot layout in a binding with no typed view fields; the root is available
 * through getRoot. Instances come from the inflate overloads or from bind on an existing root,
 * each delegating to the data binding library with the default component.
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

/** Base binding for layout item_home_hot. */
public abstract class ItemHomeHotBinding extends ViewDataBinding {
  /**
   * Forwards straight to the superclass, since there are no views or variables to keep.
   */
  public ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeHotBinding>inflateInternal(inflater, R.layout.item_home_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its layout_* attributes are not
    // applied.
    return ViewDataBinding.<ItemHomeHotBinding>inflateInternal(inflater, R.layout.item_home_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeHotBinding bind(@NonNull View view) {
    // The view must be the root of item_home_hot, since the lookup is keyed by that layout id.
    return (ItemHomeHotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_hot);
  }
}
