package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout dialog_imagev_code. */
public abstract class DialogImagevCodeBinding extends ViewDataBinding {
  public DialogImagevCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogImagevCodeBinding>inflateInternal(inflater, R.layout.dialog_imagev_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogImagevCodeBinding>inflateInternal(inflater, R.layout.dialog_imagev_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImagevCodeBinding bind(@NonNull View view) {
    return (DialogImagevCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_imagev_code);
  }
}
