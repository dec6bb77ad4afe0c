/*
 * Abstract binding for item_home_provider_4_banner_adapter, with no view fields and no variables.
 * Its static inflate methods create the layout, optionally under a parent, and bind attaches to an
 * already inflated root. All of them use DataBindingUtil's default component, so the result is the
 * concrete binding tied to this layout.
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

/** Base binding for layout item_home_provider_4_banner_adapter. */
public abstract class ItemHomeProvider4BannerAdapterBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged to ViewDataBinding. The subclass passes 0.
   */
  public ItemHomeProvider4BannerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added.
    return ViewDataBinding.<ItemHomeProvider4BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_4_banner_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return ViewDataBinding.<ItemHomeProvider4BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_4_banner_adapter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeProvider4BannerAdapterBinding bind(@NonNull View view) {
    // view must be the root of an item_home_provider_4_banner_adapter layout for this cast to
    // succeed.
    return (ItemHomeProvider4BannerAdapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_provider_4_banner_adapter);
  }
}
