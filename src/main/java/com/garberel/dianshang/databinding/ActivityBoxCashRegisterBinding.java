/*
 * Binding base for the activity_box_cash_register layout. It holds final references to the
 * layout's id-bearing views and to the binding of its included toolbar. Its static inflate and
 * bind factories all funnel into ViewDataBinding helpers, filling in the default component when
 * none is given. A concrete subclass supplies the views through the constructor. The class
 * declares no bindable variables, so callers use it only to reach views.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class ActivityBoxCashRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupBalance;

  @NonNull
  public final ImageView ivBalanceIcon;

  @NonNull
  public final ImageView ivBalanceSelected;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a view but the nested binding of the included toolbar layout, so its own views are reached
   * through it, e.g. tb.getRoot().
   */
  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAllExpensesKey;

  @NonNull
  public final TextView tvAllExpensesValue;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderMoneyHint;

  @NonNull
  public final View v1;

  /**
   * Each field is final and set once here from the subclass's mapped view array; _localFieldCount
   * tells ViewDataBinding how many observable slots to track, and the subclass passes 1 for the
   * toolbar binding.
   */
  public ActivityBoxCashRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupBalance, ImageView ivBalanceIcon, ImageView ivBalanceSelected,
      RecyclerView recyclerView, BaseToolbarBinding tb, TextView textView4,
      TextView tvAllExpensesKey, TextView tvAllExpensesValue, TextView tvBalance, TextView tvNext,
      TextView tvOrderMoneyHint, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBalance = groupBalance;
    this.ivBalanceIcon = ivBalanceIcon;
    this.ivBalanceSelected = ivBalanceSelected;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.textView4 = textView4;
    this.tvAllExpensesKey = tvAllExpensesKey;
    this.tvAllExpensesValue = tvAllExpensesValue;
    this.tvBalance = tvBalance;
    this.tvNext = tvNext;
    this.tvOrderMoneyHint = tvOrderMoneyHint;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; the default component may be null when the
    // app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_box_cash_register and returns the binding built
    // for it; when attachToParent is true the root is added to parent.
    return ViewDataBinding.<ActivityBoxCashRegisterBinding>inflateInternal(inflater, R.layout.activity_box_cash_register, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToParent false, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityBoxCashRegisterBinding>inflateInternal(inflater, R.layout.activity_box_cash_register, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. by setContentView, rather than inflating a
   * new tree.
   */
  public static ActivityBoxCashRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxCashRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in makes the library build this layout's binding
    // class.
    return (ActivityBoxCashRegisterBinding)bind(component, view, R.layout.activity_box_cash_register);
  }
}
