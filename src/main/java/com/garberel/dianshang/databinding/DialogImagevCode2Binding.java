/*
 * Gives typed access to the four views of dialog_imagev_code2. Every bind and inflate shortcut
 * ends in the deprecated overloads that take an explicit component, and the shortcuts pass
 * DataBindingUtil.getDefaultComponent() to them. The concrete subclass resolved for the layout
 * then fills the four final fields in its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Base binding for dialog_imagev_code2: the captcha image, its input, a hint line and the confirm button; no
 * data variables.
 */
public abstract class DialogImagevCode2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters follow field order, not slot order: the subclass passes slot 4 as btnConfirm, 2 as
   * etCode, 1 as ivCode and 3 as tvHint.
   */
  public DialogImagevCode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etCode, ImageView ivCode, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.tvHint = tvHint;
  }

  public static DialogImagevCode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagevCode2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImagevCode2Binding)bind(component, view, R.layout.dialog_imagev_code2);
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under parent when one is given; with attachToParent false the parent only supplies
   * layout parameters and the view is not added.
   */
  @Deprecated
  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogImagevCode2Binding)inflateInternal(inflater, R.layout.dialog_imagev_code2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root has no parent until the caller places it.
    return (DialogImagevCode2Binding)inflateInternal(inflater, R.layout.dialog_imagev_code2, null, false, component);
  }
}
