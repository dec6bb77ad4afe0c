/*
 * Declares the fields of the bank list layout: an empty-state TextView, a RecyclerView, an add
 * TextView and the binding of an included toolbar, with no data variables. The constructor assigns
 * each final field once from views that a subclass locates. inflate and bind produce instances
 * through ViewDataBinding with the activity_bank_list layout and the default DataBindingComponent.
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

/** Base binding for layout activity_bank_list. */
public abstract class ActivityBankListBinding extends ViewDataBinding {
  /**
   * This binding never changes empty itself; its text and visibility are managed by the code that
   * holds the binding.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * tvAdd carries no bound value or click handler in this binding, so any listener must be
   * attached from outside.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * The arguments are stored exactly as the subclass supplies them.
   */
  public ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerView, BaseToolbarBinding tb, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the result is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_bank_list.
    return (ActivityBankListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_list);
  }
}
