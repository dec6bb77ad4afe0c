/*
 * Wraps the item_home_module_list layout in a binding with a typed reference to tvUseQuan and a
 * bindable mData field that holds a ClassCouponBean. The implementation's setData stores the bean
 * in mData, marks it dirty and requests a rebind; executeBindings then fills the image, name and
 * price views from it. getData returns mData. Instances come from the inflate overloads or from
 * bind, using the default binding component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;

/** Base binding for layout item_home_module_list. */
public abstract class ItemHomeModuleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUseQuan;

  /**
   * Starts null and is written by the implementation's setData; executeBindings reads it when
   * filling the views.
   */
  @Bindable
  public ClassCouponBean mData;

  /**
   * tvUseQuan arrives already located by the subclass, from slot 4 of its bindings array.
   */
  public ItemHomeModuleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUseQuan = tvUseQuan;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setData(@Nullable ClassCouponBean data);

  @Nullable
  public ClassCouponBean getData() {
    // Returns the bean most recently passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemHomeModuleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeModuleListBinding>inflateInternal(inflater, R.layout.item_home_module_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: with no parent, the root's layout_* attributes are not applied.
    return ViewDataBinding.<ItemHomeModuleListBinding>inflateInternal(inflater, R.layout.item_home_module_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeModuleListBinding bind(@NonNull View view) {
    // Keyed by R.layout.item_home_module_list, so the view must be that layout's root.
    return (ItemHomeModuleListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_module_list);
  }
}
