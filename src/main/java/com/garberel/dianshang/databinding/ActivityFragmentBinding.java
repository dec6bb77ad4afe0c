/*
 * Gives a typed handle to the activity_fragment layout, which exposes no views or variables.
 * Callers get instances only through the static methods, which resolve the concrete binding
 * through ViewDataBinding with the default component.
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

/** Base binding for layout activity_fragment. */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, since this layout observes nothing.
   */
  public ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root stays detached.
   */
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_fragment.
   */
  public static ActivityFragmentBinding bind(@NonNull View view) {
    return (ActivityFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fragment);
  }
}
