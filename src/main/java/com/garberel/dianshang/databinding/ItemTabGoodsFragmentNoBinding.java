/*
 * Typed entry point for the item_tab_goods_fragment_no layout. The two inflate overloads and bind
 * hand this layout id and the default binding component to ViewDataBinding, which builds the
 * concrete binding. The layout exposes no views or variables through this class.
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

/** Base binding for layout item_tab_goods_fragment_no. */
public abstract class ItemTabGoodsFragmentNoBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * concrete binding for this layout passes zero.
   */
  public ItemTabGoodsFragmentNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTabGoodsFragmentNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTabGoodsFragmentNoBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the caller adds the root to a container and
   * supplies its layout params.
   */
  @NonNull
  public static ItemTabGoodsFragmentNoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTabGoodsFragmentNoBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment_no, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; it must come from item_tab_goods_fragment_no or the cast
   * fails.
   */
  public static ItemTabGoodsFragmentNoBinding bind(@NonNull View view) {
    return (ItemTabGoodsFragmentNoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tab_goods_fragment_no);
  }
}
