package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_forgotpwd. */
public abstract class ActivityForgotpwdBinding extends ViewDataBinding {
  public ActivityForgotpwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityForgotpwdBinding>inflateInternal(inflater, R.layout.activity_forgotpwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityForgotpwdBinding>inflateInternal(inflater, R.layout.activity_forgotpwd, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotpwdBinding bind(@NonNull View view) {
    return (ActivityForgotpwdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forgotpwd);
  }
}
