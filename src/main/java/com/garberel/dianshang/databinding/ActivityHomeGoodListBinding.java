/*
 * Gives a typed handle to activity_home_good_list, which exposes neither views nor variables. The
 * static inflate and bind methods pass that layout id and the default component to
 * ViewDataBinding, which returns the concrete binding, so callers never construct one.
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

/** Base binding for layout activity_home_good_list. */
public abstract class ActivityHomeGoodListBinding extends ViewDataBinding {
  /**
   * ActivityHomeGoodListBindingImpl passes 0, as nothing in the layout is observed.
   */
  public ActivityHomeGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout params; attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityHomeGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeGoodListBinding>inflateInternal(inflater, R.layout.activity_home_good_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static ActivityHomeGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeGoodListBinding>inflateInternal(inflater, R.layout.activity_home_good_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view previously inflated from activity_home_good_list.
   */
  public static ActivityHomeGoodListBinding bind(@NonNull View view) {
    return (ActivityHomeGoodListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_good_list);
  }
}
