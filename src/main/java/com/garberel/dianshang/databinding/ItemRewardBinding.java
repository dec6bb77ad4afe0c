/*
 * Gives typed access to the item_reward layout. The static inflate and bind methods pass the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * binding. The layout exposes no view fields and no variables.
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

/** Base binding for layout item_reward. */
public abstract class ItemRewardBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track; the concrete binding for this
   * layout passes zero.
   */
  public ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_reward; the cast assumes the view came from that
   * layout.
   */
  public static ItemRewardBinding bind(@NonNull View view) {
    return (ItemRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reward);
  }
}
