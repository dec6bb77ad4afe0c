/*
 * Abstract typed holder for the activity_version layout: the subclass passes the included toolbar
 * binding and one text view, kept in final fields, and the static methods inflate or bind the
 * layout through the default binding component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_version. */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  /**
   * Binding object for the included base_toolbar layout; its views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppVersion;

  public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_version instead of inflating a new one.
    return (ActivityVersionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_version);
  }
}
