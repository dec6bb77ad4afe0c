/*
 * Exposes the views of the activity_xrecyclerview layout as typed fields: the list view rv and the
 * nested toolbar binding. The static inflate and bind helpers all go through ViewDataBinding with
 * the default binding component. The concrete subclass resolved for the layout locates the views
 * and fills both final fields through the constructor.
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
import com.zhouyou.recyclerview.XRecyclerView;

/** Base binding for layout activity_xrecyclerview. */
public abstract class ActivityXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Receives views that are already located; the subclass casts each slot of its bindings array
   * before calling this, so a field is never looked up again later.
   */
  public ActivityXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rv, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_xrecyclerview; the layout id passed here decides which
   * binding class is built for it.
   */
  public static ActivityXrecyclerviewBinding bind(@NonNull View view) {
    return (ActivityXrecyclerviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_xrecyclerview);
  }
}
