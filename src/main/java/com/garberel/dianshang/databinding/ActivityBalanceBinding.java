/*
 * Declares the fields of the balance layout: an empty-state TextView, a RecyclerView and the
 * binding of an included toolbar, with no data variables. Each final field is assigned once in the
 * constructor from views that a subclass locates. inflate and bind produce instances through
 * ViewDataBinding with the activity_balance layout and the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout activity_balance. */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets the visibility or text of empty; that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tb is a nested binding, so the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * The view arguments are stored as passed, with no checks.
   */
  public ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerView, BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.tb = tb;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_balance.
    return (ActivityBalanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance);
  }
}
