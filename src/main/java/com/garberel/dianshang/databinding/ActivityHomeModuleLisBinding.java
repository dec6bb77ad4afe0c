/*
 * Gives typed access to a list screen made of a RecyclerView and the shared toolbar binding. The
 * static methods are the only way to get an instance: they pass R.layout.activity_home_module_lis
 * and the default component to ViewDataBinding, which creates the concrete subclass.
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

/** Base binding for layout activity_home_module_lis. */
public abstract class ActivityHomeModuleLisBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A nested binding; the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;

  /**
   * The subclass passes 1 here, reserving local field id 0 for the toolbar.
   */
  public ActivityHomeModuleLisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, com.garberel.dianshang.databinding.BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * root provides layout params; attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityHomeModuleLisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeModuleLisBinding>inflateInternal(inflater, R.layout.activity_home_module_lis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached.
   */
  @NonNull
  public static ActivityHomeModuleLisBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeModuleLisBinding>inflateInternal(inflater, R.layout.activity_home_module_lis, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_home_module_lis.
   */
  public static ActivityHomeModuleLisBinding bind(@NonNull View view) {
    return (ActivityHomeModuleLisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_module_lis);
  }
}
