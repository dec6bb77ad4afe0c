/*
 * Gives typed access to the views of activity_refund_details: a Toolbar and seven text views such
 * as tvStatus, tvAmount and tvReason. Callers get an instance through inflate or bind. The data
 * binding library builds the concrete subclass, which finds the views and passes them to the
 * constructor. The fields are final and set only there.
 */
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
  /**
   * This is the appcompat Toolbar view itself, not an included BaseToolbarBinding, so its methods
   * are called on it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar tb;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The views arrive in the subclass's slot order, from tb in slot 1 through tvCancel in slot 8;
   * seven of them are TextViews, so the argument order must match that call exactly or views land
   * in the wrong fields.
   */
  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar tb, android.widget.TextView tvTitle, android.widget.TextView tvStatus, android.widget.TextView tvAmount, android.widget.TextView tvReason, android.widget.TextView tvTime, android.widget.TextView tvRefuse, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvRefuse = tvRefuse;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false the view stays detached from
    // root.
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_refund_details.
    return (ActivityRefundDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_refund_details);
  }
}
