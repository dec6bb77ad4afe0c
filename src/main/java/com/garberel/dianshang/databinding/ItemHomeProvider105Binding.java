/*
 * Abstract binding for the item_home_provider_10_5 layout, with no view fields and no variables.
 * Its static methods either inflate that layout or attach to a view that is already inflated. Both
 * paths pass DataBindingUtil's default binding component, so the result is whatever concrete
 * binding is registered for the layout's root.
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

/** Base binding for layout item_home_provider_10_5. */
public abstract class ItemHomeProvider105Binding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding. The concrete subclass passes 0 because
   * the layout observes nothing.
   */
  public ItemHomeProvider105Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemHomeProvider105Binding>inflateInternal(inflater, R.layout.item_home_provider_10_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<ItemHomeProvider105Binding>inflateInternal(inflater, R.layout.item_home_provider_10_5, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeProvider105Binding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_home_provider_10_5 layout.
    return (ItemHomeProvider105Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_provider_10_5);
  }
}
