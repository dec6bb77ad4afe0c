/*
 * Gives typed access to the item_home_fragment_goods layout, which has no named child views and no
 * data variables. Both inflate overloads and bind delegate to ViewDataBinding with this layout's
 * resource id and the default DataBindingComponent, returning the concrete binding the library
 * pairs with it.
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

/** Base binding for layout item_home_fragment_goods. */
public abstract class ItemHomeFragmentGoodsBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the concrete binding supplies 0 for _localFieldCount since it
   * observes no fields.
   */
  public ItemHomeFragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout params are applied and the caller must attach
    // the root.
    return ViewDataBinding.<ItemHomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentGoodsBinding bind(@NonNull View view) {
    return (ItemHomeFragmentGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fragment_goods);
  }
}
