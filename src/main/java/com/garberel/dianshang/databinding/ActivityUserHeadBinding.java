/*
 * Abstract typed holder for the activity_user_head layout: a subclass passes in the image view and
 * the included toolbar binding, kept in final fields, and the static methods inflate or bind that
 * layout through the default binding component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_user_head. */
public abstract class ActivityUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Binding object of the included base_toolbar layout, not a view.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * The local field count goes to ViewDataBinding; the subclass passes 1.
   */
  public ActivityUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tb = tb;
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserHeadBinding>inflateInternal(inflater, R.layout.activity_user_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserHeadBinding>inflateInternal(inflater, R.layout.activity_user_head, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserHeadBinding bind(@NonNull View view) {
    return (ActivityUserHeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_head);
  }
}
