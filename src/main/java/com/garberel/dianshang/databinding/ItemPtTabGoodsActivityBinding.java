package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout item_pt_tab_goods_activity. */
public abstract class ItemPtTabGoodsActivityBinding extends ViewDataBinding {
  public ItemPtTabGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPtTabGoodsActivityBinding>inflateInternal(inflater, R.layout.item_pt_tab_goods_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPtTabGoodsActivityBinding>inflateInternal(inflater, R.layout.item_pt_tab_goods_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPtTabGoodsActivityBinding bind(@NonNull View view) {
    return (ItemPtTabGoodsActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pt_tab_goods_activity);
  }
}
