/*
 * Keeps typed references to the views of the activity_coupon_list layout: a RecyclerView, a
 * TextView and the included toolbar's binding. Static factories either inflate the layout or
 * attach to a view tree already inflated from it, and all of them pass the default binding
 * component. The fields are set once by the subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout activity_coupon_list. */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * The parameters come in the order list, toolbar, then text view, and the subclass's casts of
   * its mapped slots must follow that order.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding tb, TextView tvNoUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvNoUse = tvNoUse;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this creates no views; it wraps a view tree that was already inflated from
   * this layout.
   */
  public static ActivityCouponListBinding bind(@NonNull View view) {
    return (ActivityCouponListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_list);
  }
}
