/*
 * Gives typed access to the item_buy_call_card_dan_list layout, which exposes no named views or
 * variables. Both inflate overloads and bind delegate to ViewDataBinding with the default
 * DataBindingComponent and this layout's resource id.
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

/** Base binding for layout item_buy_call_card_dan_list. */
public abstract class ItemBuyCallCardDanListBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies 0 for _localFieldCount because nothing
   * is observed.
   */
  public ItemBuyCallCardDanListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBuyCallCardDanListBinding>inflateInternal(inflater, R.layout.item_buy_call_card_dan_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // returned root.
    return ViewDataBinding.<ItemBuyCallCardDanListBinding>inflateInternal(inflater, R.layout.item_buy_call_card_dan_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBuyCallCardDanListBinding bind(@NonNull View view) {
    return (ItemBuyCallCardDanListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_buy_call_card_dan_list);
  }
}
