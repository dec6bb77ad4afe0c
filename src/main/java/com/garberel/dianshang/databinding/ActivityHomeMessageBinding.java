/*
 * Gives a typed handle to activity_home_message with no view fields or variables. Instances come
 * from the static methods, which hand the layout id and default component to ViewDataBinding,
 * never from direct construction.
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

/** Base binding for layout activity_home_message. */
public abstract class ActivityHomeMessageBinding extends ViewDataBinding {
  /**
   * ActivityHomeMessageBindingImpl passes 0 observed fields.
   */
  public ActivityHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root lends layout params; attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeMessageBinding>inflateInternal(inflater, R.layout.activity_home_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated detached, with no parent.
   */
  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeMessageBinding>inflateInternal(inflater, R.layout.activity_home_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that came from activity_home_message.
   */
  public static ActivityHomeMessageBinding bind(@NonNull View view) {
    return (ActivityHomeMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_message);
  }
}
