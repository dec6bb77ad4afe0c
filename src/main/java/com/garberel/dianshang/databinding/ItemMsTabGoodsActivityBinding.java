/*
 * Abstract binding for item_ms_tab_goods_activity that holds one image view and five text views
 * from the layout, with no bindable variables. A subclass resolves those views and passes them to
 * the constructor in a fixed order. Callers create the binding through the static inflate methods
 * or attach it to an existing root with bind, all using DataBindingUtil's default component.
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

/** Base binding for layout item_ms_tab_goods_activity. */
public abstract class ItemMsTabGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvOldPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStock;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is ivImg, tvBuy, tvOldPrice, tvPrice, tvStock, tvTitle. The subclass passes
   * binding slots 1 through 6 in exactly this order, so reordering either side would put views in
   * the wrong fields.
   */
  public ItemMsTabGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg, android.widget.TextView tvBuy, android.widget.TextView tvOldPrice, android.widget.TextView tvPrice, android.widget.TextView tvStock, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBuy = tvBuy;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // attached.
    return ViewDataBinding.<ItemMsTabGoodsActivityBinding>inflateInternal(inflater, R.layout.item_ms_tab_goods_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<ItemMsTabGoodsActivityBinding>inflateInternal(inflater, R.layout.item_ms_tab_goods_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsTabGoodsActivityBinding bind(@NonNull View view) {
    // view must be the root of an item_ms_tab_goods_activity layout for the cast to hold.
    return (ItemMsTabGoodsActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ms_tab_goods_activity);
  }
}
