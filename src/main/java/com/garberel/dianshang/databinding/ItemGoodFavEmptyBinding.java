/*
 * Gives typed access to the item_good_fav_empty layout, which has no named child views and no data
 * variables. The inflate overloads and bind hand the layout id and the default
 * DataBindingComponent to ViewDataBinding, which returns the concrete binding.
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

/** Base binding for layout item_good_fav_empty. */
public abstract class ItemGoodFavEmptyBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; the subclass gives 0 for _localFieldCount since it
   * observes nothing.
   */
  public ItemGoodFavEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodFavEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemGoodFavEmptyBinding>inflateInternal(inflater, R.layout.item_good_fav_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodFavEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are applied, and the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemGoodFavEmptyBinding>inflateInternal(inflater, R.layout.item_good_fav_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodFavEmptyBinding bind(@NonNull View view) {
    return (ItemGoodFavEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good_fav_empty);
  }
}
