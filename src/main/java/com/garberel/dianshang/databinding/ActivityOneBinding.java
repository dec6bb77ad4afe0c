/*
 * Base binding for activity_one, which exposes no views of its own beyond the root. Callers get it
 * through inflate or bind; both hand off to the data binding library, which produces the concrete
 * subclass.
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

/** Base binding for layout activity_one. */
public abstract class ActivityOneBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to set.
   */
  public ActivityOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityOneBinding>inflateInternal(inflater, R.layout.activity_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOneBinding>inflateInternal(inflater, R.layout.activity_one, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOneBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_one.
    return (ActivityOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_one);
  }
}
