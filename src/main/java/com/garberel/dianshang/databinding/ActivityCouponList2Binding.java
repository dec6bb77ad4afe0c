/*
 * Keeps typed references to the views of the activity_coupon_list2 layout, namely a RecyclerView
 * and the included toolbar's own binding. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory passes the default binding
 * component from DataBindingUtil. The subclass constructor sets the fields once, and they never
 * change afterwards.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout activity_coupon_list2. */
public abstract class ActivityCouponList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar is held as its nested binding rather than as a view, so its inner views
   * and its rebinds are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  public ActivityCouponList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
  }

  @NonNull
  public static ActivityCouponList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCouponList2Binding>inflateInternal(inflater, R.layout.activity_coupon_list2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root gets no parent layout params, and
    // the caller must add it to a view tree itself.
    return ViewDataBinding.<ActivityCouponList2Binding>inflateInternal(inflater, R.layout.activity_coupon_list2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponList2Binding bind(@NonNull View view) {
    return (ActivityCouponList2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_list2);
  }
}
