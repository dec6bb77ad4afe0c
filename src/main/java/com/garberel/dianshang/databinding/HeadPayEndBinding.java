/*
 * Exposes the views of head_pay_end as public final fields: a pay icon, several text views, a
 * ConstraintLayout Group and a button. The constructor only stores the view references that the
 * subclass takes from its mapped array. The static inflate and bind methods return that subclass
 * through ViewDataBinding with the default component. No @Bindable variable is declared, so this
 * binding holds no data of its own.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout head_pay_end. */
public abstract class HeadPayEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides a set of views together.
   */
  @NonNull
  public final Group groupPay1;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvGiveAwayContent;

  @NonNull
  public final TextView tvPayEndContent;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvSValue;

  /**
   * The view parameter order must match the subclass's super call, which takes each view from a
   * fixed slot of its bindings array; a mismatch would assign views to the wrong fields or fail a
   * cast.
   */
  public HeadPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, Group groupPay1, ImageView ivPayIcon, TextView tvGiveAwayContent,
      TextView tvPayEndContent, TextView tvPayStyle, TextView tvSValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupPay1 = groupPay1;
    this.ivPayIcon = ivPayIcon;
    this.tvGiveAwayContent = tvGiveAwayContent;
    this.tvPayEndContent = tvPayEndContent;
    this.tvPayStyle = tvPayStyle;
    this.tvSValue = tvSValue;
  }

  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies the layout params, and when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeadPayEndBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does, so bound and inflated instances are built the
    // same way.
    return (HeadPayEndBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.head_pay_end);
  }
}
