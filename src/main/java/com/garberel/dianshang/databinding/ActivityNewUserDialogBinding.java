/*
 * Exposes typed references to six views of activity_new_user_dialog: a close image and five text
 * views, among them btnLeft, btnRight and tvNumberValue. Instances come from the inflate overloads
 * or from bind, which go through the data binding library to the concrete binding. That binding
 * finds the views and passes them to the constructor, and the fields never change afterwards.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_new_user_dialog. */
public abstract class ActivityNewUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract with the concrete subclass, which passes views by slot,
   * e.g. btnLeft from slot 5 and tvTitle from slot 2; five of the parameters are TextViews, so
   * reordering them without matching the caller would put views in the wrong fields.
   */
  public ActivityNewUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, ImageView ivClose, TextView tvContent,
      TextView tvNumberValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false the view is not added to root,
    // which only supplies its layout params.
    return ViewDataBinding.<ActivityNewUserDialogBinding>inflateInternal(inflater, R.layout.activity_new_user_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivityNewUserDialogBinding>inflateInternal(inflater, R.layout.activity_new_user_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewUserDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_new_user_dialog; the result is cast to this
    // type.
    return (ActivityNewUserDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_user_dialog);
  }
}
