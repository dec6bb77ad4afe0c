/*
 * Exposes the views of activity_setting that code reaches: LinearLayout and ConstraintLayout
 * containers such as headClick, nickClick, layPassword and clAboutUs, two Switch widgets, an
 * ImageView, several text views, and the included toolbar as a BaseToolbarBinding. inflate and
 * bind hand off to the data binding library with the default component, and the library creates
 * the concrete subclass. That subclass locates the views and passes them to the constructor, after
 * which every field is final.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_setting. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView IvHeardStatusTv;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final TextView clickSigOut;

  @NonNull
  public final LinearLayout headClick;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layNotice;

  @NonNull
  public final LinearLayout layNoticeNew;

  @NonNull
  public final LinearLayout layPassword;

  @NonNull
  public final LinearLayout layZx;

  @NonNull
  public final LinearLayout nickClick;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch1New;

  /**
   * A nested binding for an included layout, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPassword;

  /**
   * The arguments come sorted by field name, uppercase first, with the toolbar binding among the
   * views rather than first; callers must keep exactly this order, since six parameters are
   * LinearLayouts and others share types, so a swap would not fail any cast.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IvHeardStatusTv, ConstraintLayout clAboutUs, ConstraintLayout clFeedback,
      TextView clickSigOut, LinearLayout headClick, ImageView ivHead, LinearLayout layNotice,
      LinearLayout layNoticeNew, LinearLayout layPassword, LinearLayout layZx,
      LinearLayout nickClick, Switch switch1, Switch switch1New, BaseToolbarBinding toolbar,
      TextView tvNick, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvHeardStatusTv = IvHeardStatusTv;
    this.clAboutUs = clAboutUs;
    this.clFeedback = clFeedback;
    this.clickSigOut = clickSigOut;
    this.headClick = headClick;
    this.ivHead = ivHead;
    this.layNotice = layNotice;
    this.layNoticeNew = layNoticeNew;
    this.layPassword = layPassword;
    this.layZx = layZx;
    this.nickClick = nickClick;
    this.switch1 = switch1;
    this.switch1New = switch1New;
    this.toolbar = toolbar;
    this.tvNick = tvNick;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view is expected to be the root of activity_setting; the result is cast to this type.
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
