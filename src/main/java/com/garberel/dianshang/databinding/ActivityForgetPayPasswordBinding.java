/*
 * Keeps typed references to the activity_forget_pay_password views, including a
 * VerificationCodeInputBox and the included toolbar's binding. It also holds one bindable
 * ForgetPayPasswordViewModel in mData. setData is left abstract so that the subclass can record
 * the change, announce it and schedule a rebind, while getData just returns the field. The static
 * factories inflate the layout or wrap an already inflated tree, always with the default binding
 * component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

/** Base binding for layout activity_forget_pay_password. */
public abstract class ActivityForgetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInputBox mInputBox;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass's setData assigns this field and also marks it dirty. Writing the field directly
   * skips that marking, so the views are not refreshed from the new model.
   */
  @Bindable
  public ForgetPayPasswordViewModel mData;

  /**
   * The parameter order is input box, toolbar, tv1, get-code text, hint text, and the subclass's
   * casts follow it rather than slot order.
   */
  public ActivityForgetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeInputBox mInputBox, BaseToolbarBinding tb, TextView tv1,
      TextView tvGetCode, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputBox = mInputBox;
    this.tb = tb;
    this.tv1 = tv1;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
  }

  /**
   * Accepts null. In the subclass, a null model clears the bound hint text on the next pass.
   */
  public abstract void setData(@Nullable ForgetPayPasswordViewModel data);

  @Nullable
  public ForgetPayPasswordViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating views.
   */
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view) {
    return (ActivityForgetPayPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forget_pay_password);
  }
}
