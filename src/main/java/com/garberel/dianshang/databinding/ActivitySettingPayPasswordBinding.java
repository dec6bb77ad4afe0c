/*
 * Abstract typed holder for the pay-password screen: a subclass passes in the input box, the
 * included toolbar binding and two text views, which are kept in final fields, while the static
 * inflate and bind methods obtain that subclass for the layout through the default binding
 * component.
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

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

/** Base binding for layout activity_setting_pay_password. */
public abstract class ActivitySettingPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInputBox mInputBox;

  /**
   * Holds the binding of the included base_toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHint;

  public ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputBox mInputBox, BaseToolbarBinding tb, TextView tvForget, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputBox = mInputBox;
    this.tb = tb;
    this.tvForget = tvForget;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // new views.
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingPayPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySettingPayPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_pay_password);
  }
}
