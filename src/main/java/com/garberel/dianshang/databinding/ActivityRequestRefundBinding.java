/*
 * Exposes the parts of activity_request_refund that code works with: the included toolbar as a
 * BaseToolbarBinding, a RadioGroup, an EditText and three text views, among them btnSubmit.
 * inflate and bind go through the data binding library with its default component. The library
 * builds the concrete subclass, which locates these views and passes them to the constructor.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_request_refund: the shared toolbar and the views the screen fills. */
public abstract class ActivityRequestRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  /**
   * A nested binding for an included layout, so the toolbar's views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The toolbar comes first here, ahead of the views, even though the fields are declared in a
   * different order; the subclass passes arguments in this order, e.g. toolbar from slot 1 and
   * btnSubmit from slot 6.
   */
  public ActivityRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView btnSubmit, EditText etRemark, RadioGroup rgType, TextView tvName, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.rgType = rgType;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies its layout
    // params.
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRequestRefundBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_request_refund.
    return (ActivityRequestRefundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_request_refund);
  }
}
