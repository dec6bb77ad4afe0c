/*
 * Holds typed references to the registration screen's views and its included toolbar binding,
 * together with a bindable RegisterModel. The concrete subclass implements setBean and the actual
 * binding. The static inflate and bind factories build an instance from
 * R.layout.activity_register. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it.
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
import com.garberel.dianshang.ui.activity.login.RegisterModel;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is final and is assigned once by the constructor, so the references stay fixed
 * for the life of the binding.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etMm;

  @NonNull
  public final EditText etMmtwo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginDelete;

  @NonNull
  public final ImageView ivMmclose;

  @NonNull
  public final ImageView ivMmopen;

  @NonNull
  public final ImageView ivRegistrationAgreement;

  @NonNull
  public final ImageView ivTwommclose;

  @NonNull
  public final ImageView ivTwommopen;

  @NonNull
  public final TextView leftMm;

  @NonNull
  public final TextView leftMmtwo;

  @NonNull
  public final TextView leftPhone;

  /**
   * Refers to the binding of the included toolbar layout rather than to a view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final View vInviteCode;

  @NonNull
  public final View vMm;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vTwomm;

  /**
   * Holds the model last passed to the subclass's setBean. getBean returns it, and it is null
   * until setBean is first called.
   */
  @Bindable
  public RegisterModel mBean;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The remaining arguments are stored as given.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, EditText etInviteCode, EditText etMm, EditText etMmtwo,
      EditText etPhone, ImageView ivLoginDelete, ImageView ivMmclose, ImageView ivMmopen,
      ImageView ivRegistrationAgreement, ImageView ivTwommclose, ImageView ivTwommopen,
      TextView leftMm, TextView leftMmtwo, TextView leftPhone, BaseToolbarBinding toolbar,
      TextView tvCodeHint, TextView tvLogin, TextView tvRegistrationAgreement, View vInviteCode,
      View vMm, View vPhone, View vTwomm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etInviteCode = etInviteCode;
    this.etMm = etMm;
    this.etMmtwo = etMmtwo;
    this.etPhone = etPhone;
    this.ivLoginDelete = ivLoginDelete;
    this.ivMmclose = ivMmclose;
    this.ivMmopen = ivMmopen;
    this.ivRegistrationAgreement = ivRegistrationAgreement;
    this.ivTwommclose = ivTwommclose;
    this.ivTwommopen = ivTwommopen;
    this.leftMm = leftMm;
    this.leftMmtwo = leftMmtwo;
    this.leftPhone = leftPhone;
    this.toolbar = toolbar;
    this.tvCodeHint = tvCodeHint;
    this.tvLogin = tvLogin;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.vInviteCode = vInviteCode;
    this.vMm = vMm;
    this.vPhone = vPhone;
    this.vTwomm = vTwomm;
  }

  public abstract void setBean(@Nullable RegisterModel bean);

  @Nullable
  public RegisterModel getBean() {
    return mBean;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when true, the inflated view is added to root.
   * root may be null.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, rather than inflating a new one, using the default
   * component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
