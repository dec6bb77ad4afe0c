/*
 * Holds the views of the item_search_goods_list layout: five final view fields filled by the
 * constructor, and one bindable SearchGoodsBean. A concrete subclass implements setData, storing
 * the bean in searchGoods for getData to return. All factories go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_goods_list,
 * using DataBindingUtil's default component unless one is given.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.SearchGoodsBean;

public abstract class ItemSearchGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bean last given to setData; getData returns it, and it is null until a subclass
   * assigns it.
   */
  @Bindable
  public SearchGoodsBean searchGoods;

  /**
   * The views must already be found in the inflated root, because the fields are final and never
   * reassigned; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemSearchGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvNext, TextView tvSalePrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the bean in searchGoods so that getData returns it.
   */
  public abstract void setData(@Nullable SearchGoodsBean Data);

  @Nullable
  public SearchGoodsBean getData() {
    return searchGoods;
  }

  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, so the deprecated overload differs only in
    // taking the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGoodsListBinding>inflateInternal(inflater, R.layout.item_search_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSearchGoodsListBinding>inflateInternal(inflater, R.layout.item_search_goods_list, null, false, component);
  }

  public static ItemSearchGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an inflated item_search_goods_list
    // layout for the cast to hold.
    return (ItemSearchGoodsListBinding)bind(component, view, R.layout.item_search_goods_list);
  }
}
