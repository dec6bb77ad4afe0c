/*
 * Abstract typed holder for the activity_view_logistics layout: the subclass passes the toolbar
 * binding and two text views, kept in final fields, and the static methods inflate or bind the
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

/** Base binding for layout activity_view_logistics: the shared toolbar and the views the screen fills. */
public abstract class ActivityViewLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTrace;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Parameters run toolbar, tvCompany, tvTrace, unlike the field order above; the subclass passes
   * slots 1, 2 and 3 in that order.
   */
  public ActivityViewLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView tvCompany, TextView tvTrace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvTrace = tvTrace;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the new
    // views.
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewLogisticsBinding bind(@NonNull View view) {
    return (ActivityViewLogisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_logistics);
  }
}
