/*
 * Declares the typed view holder for the activity_login_noyzm layout. It has one final field per
 * view used by code, the included toolbar as its own binding, and a bindable SigInModelNoYzm.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, so the returned object is a subclass that implements setBean.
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
import com.garberel.dianshang.ui.activity.login.SigInModelNoYzm;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLoginNoyzmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etMm;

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
  public final TextView leftMm;

  @NonNull
  public final TextView leftPhone;

  /**
   * The included toolbar layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final TextView tvWjmm;

  @NonNull
  public final View vMm;

  @NonNull
  public final View vPhone;

  /**
   * Returned as is by getBean; the subclass's setBean assigns it and schedules a rebind.
   */
  @Bindable
  public SigInModelNoYzm mBean;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The views arrive already
   * cast from the subclass's bindings array.
   */
  public ActivityLoginNoyzmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, EditText etMm, EditText etPhone, ImageView ivLoginDelete,
      ImageView ivMmclose, ImageView ivMmopen, ImageView ivRegistrationAgreement, TextView leftMm,
      TextView leftPhone, BaseToolbarBinding toolbar, TextView tvRegister,
      TextView tvRegistrationAgreement, TextView tvWjmm, View vMm, View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMm = etMm;
    this.etPhone = etPhone;
    this.ivLoginDelete = ivLoginDelete;
    this.ivMmclose = ivMmclose;
    this.ivMmopen = ivMmopen;
    this.ivRegistrationAgreement = ivRegistrationAgreement;
    this.leftMm = leftMm;
    this.leftPhone = leftPhone;
    this.toolbar = toolbar;
    this.tvRegister = tvRegister;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.tvWjmm = tvWjmm;
    this.vMm = vMm;
    this.vPhone = vPhone;
  }

  public abstract void setBean(@Nullable SigInModelNoYzm bean);

  @Nullable
  public SigInModelNoYzm getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLoginNoyzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNoyzmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNoyzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the other overloads pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityLoginNoyzmBinding>inflateInternal(inflater, R.layout.activity_login_noyzm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNoyzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNoyzmBinding>inflateInternal(inflater, R.layout.activity_login_noyzm, null, false, component);
  }

  public static ActivityLoginNoyzmBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_login_noyzm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNoyzmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginNoyzmBinding)bind(component, view, R.layout.activity_login_noyzm);
  }
}
