/*
 * Declares the view fields, the included toolbar binding and the bank variable of the add-bank
 * layout. A subclass locates the views and passes them to the constructor, which assigns each
 * final field exactly once. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, using the activity_add_bank layout and the default
 * DataBindingComponent. Storing a bean and pushing it into the edit texts is left to the
 * subclass's setBank.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddBankBean;

/** Base binding for layout activity_add_bank. */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edCardNumber;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edIdCardNo;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivHint;

  /**
   * tb holds the binding of an included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHinttv;

  @Bindable
  public AddBankBean mBank;

  /**
   * _localFieldCount is the number of observed-field slots the superclass reserves. Every view
   * argument is stored unchanged.
   */
  public ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditText edCardNumber, EditText edCode, EditText edIdCardNo,
      EditText edName, EditText edPhone, ImageView ivHint, BaseToolbarBinding tb,
      TextView tvBankType, TextView tvGetCode, TextView tvHint, TextView tvHinttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edCardNumber = edCardNumber;
    this.edCode = edCode;
    this.edIdCardNo = edIdCardNo;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivHint = ivHint;
    this.tb = tb;
    this.tvBankType = tvBankType;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvHinttv = tvHinttv;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the views change
   * on the next executeBindings and not immediately.
   */
  public abstract void setBank(@Nullable AddBankBean bank);

  @Nullable
  public AddBankBean getBank() {
    return mBank;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddBankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_add_bank instead of inflating a new one.
    return (ActivityAddBankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_bank);
  }
}
