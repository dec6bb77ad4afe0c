package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_setting_pay_password. */
public abstract class ActivitySettingPayPasswordBinding extends ViewDataBinding {
  public ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingPayPasswordBinding bind(@NonNull View view) {
    return (ActivitySettingPayPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_pay_password);
  }
}
