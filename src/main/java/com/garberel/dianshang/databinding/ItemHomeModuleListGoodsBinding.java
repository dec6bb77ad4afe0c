/*
 * Wraps the item_home_module_list_goods layout in a binding that exposes six views by type: an
 * icon, a title, a sale price, a SKU integral, tvNext and tvUseQuan. It also declares a bindable
 * goodsVo field that holds a GoodsVoListBean. setData is abstract and left to the implementation,
 * while getData returns goodsVo directly. Instances come from the static inflate overloads or from
 * bind on a root already inflated from this layout, all through the default binding component.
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
import com.garberel.dianshang.bean.GoodsVoListBean;

/** Base binding for layout item_home_module_list_goods. */
public abstract class ItemHomeModuleListGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSkuIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  @Bindable
  public GoodsVoListBean goodsVo;

  /**
   * The six views are located by the subclass and passed in, in the same order as the parameters;
   * the assignments below keep that mapping, so the argument order must not change.
   */
  public ItemHomeModuleListGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvNext, TextView tvSalePrice, TextView tvSkuIntegral,
      TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNext = tvNext;
    this.tvSalePrice = tvSalePrice;
    this.tvSkuIntegral = tvSkuIntegral;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  /**
   * Implemented by the subclass; getData reports the bean through goodsVo.
   */
  public abstract void setData(@Nullable GoodsVoListBean data);

  @Nullable
  public GoodsVoListBean getData() {
    // Returns null until a bean has been stored in goodsVo.
    return goodsVo;
  }

  @NonNull
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeModuleListGoodsBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and its layout_* attributes are not applied.
    return ViewDataBinding.<ItemHomeModuleListGoodsBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeModuleListGoodsBinding bind(@NonNull View view) {
    // Keyed by R.layout.item_home_module_list_goods, so the view must be that layout's root.
    return (ItemHomeModuleListGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_module_list_goods);
  }
}
