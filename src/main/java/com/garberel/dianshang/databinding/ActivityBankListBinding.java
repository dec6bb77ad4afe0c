package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_bank_list. */
public abstract class ActivityBankListBinding extends ViewDataBinding {
  public ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    return (ActivityBankListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_list);
  }
}
