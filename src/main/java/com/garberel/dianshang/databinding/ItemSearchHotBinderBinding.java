/*
 * Provides typed inflate and bind methods for the item_search_hot_binder layout. They pass this
 * layout id and the default binding component to ViewDataBinding, which creates the concrete
 * binding; the layout exposes no views or variables.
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

/** Base binding for layout item_search_hot_binder. */
public abstract class ItemSearchHotBinderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass listens to, which is zero for
   * this layout's binding.
   */
  public ItemSearchHotBinderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchHotBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchHotBinderBinding>inflateInternal(inflater, R.layout.item_search_hot_binder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no layout params come from a container and the root stays
   * unattached.
   */
  @NonNull
  public static ItemSearchHotBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSearchHotBinderBinding>inflateInternal(inflater, R.layout.item_search_hot_binder, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an item_search_hot_binder inflation for the cast to
   * succeed.
   */
  public static ItemSearchHotBinderBinding bind(@NonNull View view) {
    return (ItemSearchHotBinderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_hot_binder);
  }
}
