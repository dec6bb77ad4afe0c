package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_refund_details. */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return (ActivityRefundDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_refund_details);
  }
}
