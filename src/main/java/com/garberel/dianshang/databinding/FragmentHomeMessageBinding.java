/*
 * Holds typed references to the views of the fragment_home_message layout, which declares no
 * bindable variable. Static inflate and bind overloads hand R.layout.fragment_home_message to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default component
 * and route to the four-argument inflate or two-argument bind. A subclass collects the views from
 * the inflated tree. Each field is set once in the constructor.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final RelativeLayout hescRightSearch;

  @NonNull
  public final ImageView hescTopLeftIv;

  @NonNull
  public final ImageView hescTopRightIv;

  @NonNull
  public final RecyclerView recyclerHeardView;

  @NonNull
  public final RecyclerView recyclerHeardViewMqtt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout, not a single view; its views are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout topSearchLay;

  @NonNull
  public final TextView tvCleanNum;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView wxkf;

  /**
   * Arguments are stored in the fields of the same name, so callers must keep this order. The
   * three RecyclerViews and three TextViews share types, and the compiler would not catch a swap
   * between them. _localFieldCount tells the parent how many observable slots to track.
   */
  public FragmentHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClean, RelativeLayout hescRightSearch, ImageView hescTopLeftIv,
      ImageView hescTopRightIv, RecyclerView recyclerHeardView,
      RecyclerView recyclerHeardViewMqtt, RecyclerView recyclerView,
      BaseToolbarBinding toolbarLayout, LinearLayout topSearchLay, TextView tvCleanNum,
      TextView tvMsgNum, TextView wxkf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClean = clClean;
    this.hescRightSearch = hescRightSearch;
    this.hescTopLeftIv = hescTopLeftIv;
    this.hescTopRightIv = hescTopRightIv;
    this.recyclerHeardView = recyclerHeardView;
    this.recyclerHeardViewMqtt = recyclerHeardViewMqtt;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.topSearchLay = topSearchLay;
    this.tvCleanNum = tvCleanNum;
    this.tvMsgNum = tvMsgNum;
    this.wxkf = wxkf;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick a parent for layout parameters and whether to attach, keeping the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the inflate overloads; the fixed layout id determines the returned type.
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_message layout; the result is cast to
   * this type.
   */
  public static FragmentHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMessageBinding)bind(component, view, R.layout.fragment_home_message);
  }
}
