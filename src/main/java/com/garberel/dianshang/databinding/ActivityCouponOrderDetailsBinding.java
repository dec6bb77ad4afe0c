/*
 * Keeps typed references to the activity_coupon_order_details layout: three TextViews and the
 * included toolbar's nested binding. The static factories inflate that layout, either under an
 * optional parent or with no parent, or they wrap a tree already inflated from it. All of them use
 * the default binding component. The subclass constructor sets the fields exactly once.
 */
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

/** Base binding for layout activity_coupon_order_details: the shared toolbar and the views the screen fills. */
public abstract class ActivityCouponOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The toolbar comes first, then the three text views in the order info, right, status. The
   * subclass passes its mapped slots in this order, not in slot order.
   */
  public ActivityCouponOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView tvInfo, TextView tvRight, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCouponOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are taken from a container and the root is left
    // unattached.
    return ViewDataBinding.<ActivityCouponOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_order_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static ActivityCouponOrderDetailsBinding bind(@NonNull View view) {
    return (ActivityCouponOrderDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_order_details);
  }
}
