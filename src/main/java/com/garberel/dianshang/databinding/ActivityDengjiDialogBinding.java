package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_dengji_dialog. */
public abstract class ActivityDengjiDialogBinding extends ViewDataBinding {
  public ActivityDengjiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDengjiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDengjiDialogBinding>inflateInternal(inflater, R.layout.activity_dengji_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDengjiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDengjiDialogBinding>inflateInternal(inflater, R.layout.activity_dengji_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDengjiDialogBinding bind(@NonNull View view) {
    return (ActivityDengjiDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dengji_dialog);
  }
}
