/*
 * Gives typed access to the fragment_web_view layout: sixteen final view fields, a nested binding
 * for an included layout, and a bindable WebViewFragmentVM. The inflate overloads and bind
 * delegate to ViewDataBinding with the default component, and the concrete binding supplies every
 * view through the constructor. The view model is written only through the abstract setViewModel,
 * and getViewModel returns the field as last stored.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.WebViewFragmentVM;

/** Base binding for layout fragment_web_view. */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRel;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout fl;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupLoading;

  /**
   * A nested binding rather than a plain view: it gives typed access to the views of the included
   * no-network layout.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final ImageView ivLeftClick;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRightClick;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final TextView tvLoadingHint;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked Bindable so that layout expressions that read viewModel can be refreshed when it
   * changes.
   */
  @Bindable
  public WebViewFragmentVM viewModel;

  /**
   * Parameters are in alphabetical order of field name; the concrete binding must pass its views
   * in exactly this order, because several neighbours share a type and a swap would compile but
   * mis-assign fields.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRel, ConstraintLayout clTop, FrameLayout fl, Group groupLoading,
      LayoutNoNetworkBinding includeUnknownHost, ImageView ivLeftClick, ImageView ivLoading,
      ImageView ivRightClick, ConstraintLayout layTitle, LinearLayout llRightClick,
      ProgressBar progressBar, Toolbar tbb, TextView tivRightClick, TextView tvLoadingHint,
      TextView tvRightClick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRel = backRel;
    this.clTop = clTop;
    this.fl = fl;
    this.groupLoading = groupLoading;
    this.includeUnknownHost = includeUnknownHost;
    this.ivLeftClick = ivLeftClick;
    this.ivLoading = ivLoading;
    this.ivRightClick = ivRightClick;
    this.layTitle = layTitle;
    this.llRightClick = llRightClick;
    this.progressBar = progressBar;
    this.tbb = tbb;
    this.tivRightClick = tivRightClick;
    this.tvLoadingHint = tvLoadingHint;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
  }

  /**
   * The only way to replace the view model; the concrete binding supplies the body.
   */
  public abstract void setViewModel(@Nullable WebViewFragmentVM viewModel);

  /**
   * Returns whatever viewModel currently holds, which is null until a view model has been
   * assigned.
   */
  @Nullable
  public WebViewFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to it.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_web_view instead of inflating a new one; the cast
   * assumes that layout.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return (FragmentWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
  }
}
