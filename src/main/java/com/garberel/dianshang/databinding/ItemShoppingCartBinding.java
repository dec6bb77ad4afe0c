/*
 * Base binding for the shopping-cart row. It exposes eight views from item_shopping_cart as final
 * public fields, plus a bindable WishListBean read through getData and written through the
 * abstract setData. The concrete subclass finds the views and passes them to the constructor. The
 * static inflate and bind methods create that subclass through ViewDataBinding with the default
 * component.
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
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.view.MyEditText;
import com.moos.library.HorizontalProgressView;

/** Base binding for layout item_shopping_cart. */
public abstract class ItemShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivCut;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final HorizontalProgressView progressViewHorizontal;

  @NonNull
  public final MyEditText tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bean last given to setData. The concrete setData announces changes to it with
   * notifyPropertyChanged, and getData returns it as stored, null included.
   */
  @Bindable
  public WishListBean mData;

  /**
   * Each view is assigned once here and the fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  public ItemShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, TextView ivCut, ImageView ivDelete, ImageView ivIcon, ImageView ivSelected,
      HorizontalProgressView progressViewHorizontal, MyEditText tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.progressViewHorizontal = progressViewHorizontal;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete implementation stores the bean, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable WishListBean data);

  @Nullable
  public WishListBean getData() {
    return mData;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast expects it to have been inflated from item_shopping_cart.
   */
  public static ItemShoppingCartBinding bind(@NonNull View view) {
    return (ItemShoppingCartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shopping_cart);
  }
}
