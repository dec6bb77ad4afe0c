/*
 * Abstract binding for item_home_provider_adapter_1_3, with no view fields and no variables. Its
 * static inflate methods build the layout, optionally under a parent, and bind wraps a view that
 * is already inflated. All of them use DataBindingUtil's default component, so the returned object
 * is the concrete binding for this layout.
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

/** Base binding for layout item_home_provider_adapter_1_3. */
public abstract class ItemHomeProviderAdapter13Binding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding unchanged. The subclass passes 0.
   */
  public ItemHomeProviderAdapter13Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the new view is not
    // added.
    return ViewDataBinding.<ItemHomeProviderAdapter13Binding>inflateInternal(inflater, R.layout.item_home_provider_adapter_1_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemHomeProviderAdapter13Binding>inflateInternal(inflater, R.layout.item_home_provider_adapter_1_3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeProviderAdapter13Binding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_home_provider_adapter_1_3 layout.
    return (ItemHomeProviderAdapter13Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_provider_adapter_1_3);
  }
}
