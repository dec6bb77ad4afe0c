/*
 * Abstract binding for item_home_provider_13_banner_adapter, with no view fields and no variables.
 * It offers static methods that inflate the layout, with or without a parent, or attach to an
 * existing root. Every path passes DataBindingUtil's default component, so the returned object is
 * the concrete binding registered for that layout.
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

/** Base binding for layout item_home_provider_13_banner_adapter. */
public abstract class ItemHomeProvider13BannerAdapterBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged. The subclass supplies 0.
   */
  public ItemHomeProvider13BannerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ItemHomeProvider13BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_13_banner_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemHomeProvider13BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_13_banner_adapter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeProvider13BannerAdapterBinding bind(@NonNull View view) {
    // Succeeds only if view is the root of an item_home_provider_13_banner_adapter layout;
    // otherwise the cast fails.
    return (ItemHomeProvider13BannerAdapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_provider_13_banner_adapter);
  }
}
