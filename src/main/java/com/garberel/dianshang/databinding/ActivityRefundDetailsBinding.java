package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_refund_details: the shared toolbar and the views the screen fills. */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BaseToolbarBinding toolbar;

  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView tvInfo, TextView tvRight, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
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
