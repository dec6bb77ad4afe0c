/*
 * Gives typed, non-null access to the views of the forgot-password layout, including the nested
 * toolbar binding. The static bind and inflate methods are the only way to get an instance. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take an explicit component. Those hand R.layout.activity_forgotpwd to ViewDataBinding,
 * which picks the concrete subclass.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for activity_forgotpwd: phone, SMS code with its button, new password, submit, and the shared
 * toolbar; no data variables.
 */
public abstract class ActivityForgotpwdBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference read from it stays
   * valid for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMm;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested binding, not a view; reach the toolbar's own views through it rather than through
   * this class.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks;
   * ActivityForgotpwdBindingImpl passes 1 for the toolbar.
   */
  public ActivityForgotpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, EditText etCode, EditText etMm, EditText etPhone,
      BaseToolbarBinding toolbar, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etMm = etMm;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Binds a view that was already inflated from activity_forgotpwd, using the default component.
   */
  public static ActivityForgotpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotpwdBinding)bind(component, view, R.layout.activity_forgotpwd);
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies the root's layout params; when attachToParent is true the root is also added
   * to it.
   */
  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityForgotpwdBinding)inflateInternal(inflater, R.layout.activity_forgotpwd, parent, attachToParent, component);
  }

  /**
   * With no parent, the returned root is detached and gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgotpwdBinding)inflateInternal(inflater, R.layout.activity_forgotpwd, null, false, component);
  }
}
