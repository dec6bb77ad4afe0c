/*
 * Abstract binding type for activity_lottery_type that exposes no view fields. Its static helpers
 * inflate or attach the layout through ViewDataBinding with the default binding component, and
 * they return the concrete binding for that layout id.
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

/** Base binding for layout activity_lottery_type. */
public abstract class ActivityLotteryTypeBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete class supplies 0.
   */
  public ActivityLotteryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLotteryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null, and the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLotteryTypeBinding>inflateInternal(inflater, R.layout.activity_lottery_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLotteryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityLotteryTypeBinding>inflateInternal(inflater, R.layout.activity_lottery_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLotteryTypeBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from activity_lottery_type.
    return (ActivityLotteryTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lottery_type);
  }
}
