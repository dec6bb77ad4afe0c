/*
 * Typed handle for the item_reward_no layout. inflate and bind route through ViewDataBinding with
 * the default component and the item_reward_no layout id, and the layout has no named views or
 * variables.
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

/** Base binding for layout item_reward_no. */
public abstract class ItemRewardNoBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable fields a subclass watches; this layout's concrete
   * binding watches none.
   */
  public ItemRewardNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRewardNoBinding>inflateInternal(inflater, R.layout.item_reward_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach: the returned root has no parent layout params until the caller
   * inserts it somewhere.
   */
  @NonNull
  public static ItemRewardNoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRewardNoBinding>inflateInternal(inflater, R.layout.item_reward_no, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_reward_no; a view from another layout breaks the cast.
   */
  public static ItemRewardNoBinding bind(@NonNull View view) {
    return (ItemRewardNoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reward_no);
  }
}
