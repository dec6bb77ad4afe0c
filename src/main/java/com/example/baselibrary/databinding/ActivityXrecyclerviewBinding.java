/*
 * Declares the typed view holder for the activity_xrecyclerview layout, exposing the list and the
 * included toolbar's own binding as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_xrecyclerview, so the data
 * binding runtime picks the concrete subclass for that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.XRecyclerView;

/**
 * Binding for activity_xrecyclerview: the toolbar above an XRecyclerView.
 */
public abstract class ActivityXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final BaseToolbarBinding toolbar;

  protected ActivityXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rv, BaseToolbarBinding toolbar) {
    // The local field count tells the base class how many observable slots to track; the
    // implementation passes 1, the slot used for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_xrecyclerview, for example one found by id.
   */
  public static ActivityXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXrecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the implementation by the layout id passed here.
    return (ActivityXrecyclerviewBinding)bind(component, view, R.layout.activity_xrecyclerview);
  }
}
