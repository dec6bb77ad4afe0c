/*
 * Holds the two parts of activity_pay_end that code reaches directly: a RecyclerView and the
 * included toolbar, which is kept as its own BaseToolbarBinding. Instances come from the inflate
 * overloads or from bind, through the data binding library's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout activity_pay_end. */
public abstract class ActivityPayEndBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The arguments come from the subclass's slot array; both fields are final and set only here.
   */
  public ActivityPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<ActivityPayEndBinding>inflateInternal(inflater, R.layout.activity_pay_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPayEndBinding>inflateInternal(inflater, R.layout.activity_pay_end, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayEndBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_pay_end.
    return (ActivityPayEndBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_end);
  }
}
