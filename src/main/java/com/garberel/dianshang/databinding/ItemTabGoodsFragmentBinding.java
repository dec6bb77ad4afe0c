/*
 * Typed access to the item_tab_goods_fragment layout. The inflate overloads and bind pass this
 * layout id and the default binding component to ViewDataBinding, which returns the concrete
 * binding. This layout has no view fields and no variables to set.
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

/** Base binding for layout item_tab_goods_fragment. */
public abstract class ItemTabGoodsFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses report how many observable fields they watch; the concrete binding for this layout
   * reports zero.
   */
  public ItemTabGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent and left detached; the caller must place it in the view
   * hierarchy.
   */
  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds for a view whose layout is item_tab_goods_fragment.
   */
  public static ItemTabGoodsFragmentBinding bind(@NonNull View view) {
    return (ItemTabGoodsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tab_goods_fragment);
  }
}
