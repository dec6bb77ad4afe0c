/*
 * Abstract binding for item_pay_style, with no view fields and no variables. Its static inflate
 * methods build the layout, optionally under a parent, and bind attaches to an already inflated
 * root. All of them use DataBindingUtil's default component to obtain the concrete binding for
 * this layout.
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

/** Base binding for layout item_pay_style. */
public abstract class ItemPayStyleBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged. The subclass passes 0.
   */
  public ItemPayStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPayStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added.
    return ViewDataBinding.<ItemPayStyleBinding>inflateInternal(inflater, R.layout.item_pay_style, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ItemPayStyleBinding>inflateInternal(inflater, R.layout.item_pay_style, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPayStyleBinding bind(@NonNull View view) {
    // view must be the root of an item_pay_style layout, or the cast fails.
    return (ItemPayStyleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_style);
  }
}
