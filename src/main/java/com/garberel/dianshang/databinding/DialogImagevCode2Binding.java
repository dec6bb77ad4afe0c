package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout dialog_imagev_code2. */
public abstract class DialogImagevCode2Binding extends ViewDataBinding {
  public DialogImagevCode2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogImagevCode2Binding>inflateInternal(inflater, R.layout.dialog_imagev_code2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogImagevCode2Binding>inflateInternal(inflater, R.layout.dialog_imagev_code2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImagevCode2Binding bind(@NonNull View view) {
    return (DialogImagevCode2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_imagev_code2);
  }
}
