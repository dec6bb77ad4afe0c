package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_request_refund. */
public abstract class ActivityRequestRefundBinding extends ViewDataBinding {
  public ActivityRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRequestRefundBinding bind(@NonNull View view) {
    return (ActivityRequestRefundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_request_refund);
  }
}
