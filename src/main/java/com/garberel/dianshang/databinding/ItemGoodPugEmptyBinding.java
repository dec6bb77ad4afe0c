/*
 * Gives typed access to the item_good_pug_empty layout, which exposes no named views and no data
 * variables. The inflate overloads and bind pass the layout id and the default
 * DataBindingComponent to ViewDataBinding, which returns the concrete binding.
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

/** Base binding for layout item_good_pug_empty. */
public abstract class ItemGoodPugEmptyBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the concrete subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  public ItemGoodPugEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodPugEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemGoodPugEmptyBinding>inflateInternal(inflater, R.layout.item_good_pug_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodPugEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no parent layout params apply, and the caller must attach the
    // root itself.
    return ViewDataBinding.<ItemGoodPugEmptyBinding>inflateInternal(inflater, R.layout.item_good_pug_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodPugEmptyBinding bind(@NonNull View view) {
    return (ItemGoodPugEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good_pug_empty);
  }
}
