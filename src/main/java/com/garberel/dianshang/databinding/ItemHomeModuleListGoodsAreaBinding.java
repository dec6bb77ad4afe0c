/*
 * Wraps the item_home_module_list_goods_area layout in a binding whose one typed view is the
 * ivIcon ImageView. There are no bindable variables, so callers set the icon through the field
 * themselves. Instances come from the inflate overloads or from bind on an existing root, with the
 * default binding component in every case.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout item_home_module_list_goods_area. */
public abstract class ItemHomeModuleListGoodsAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * ivIcon is located by the subclass and handed in; the field never changes afterwards.
   */
  public ItemHomeModuleListGoodsAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeModuleListGoodsAreaBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_* attributes are not applied.
    return ViewDataBinding.<ItemHomeModuleListGoodsAreaBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods_area, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeModuleListGoodsAreaBinding bind(@NonNull View view) {
    // The view must be the root of item_home_module_list_goods_area, since the lookup is keyed by
    // that layout id.
    return (ItemHomeModuleListGoodsAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_module_list_goods_area);
  }
}
