/*
 * Holds typed handles for the activity_tab layout: two tab bars, two view pagers and an included
 * toolbar binding, all fixed at construction. Every static bind and inflate overload ends in the
 * base ViewDataBinding bind or inflateInternal with R.layout.activity_tab and casts the result.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TabLayout tl2;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ViewPager vp2;

  public ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tl, TabLayout tl2, BaseToolbarBinding toolbar, ViewPager vp, ViewPager vp2) {
    // _localFieldCount sizes the base class's set of observed fields; the implementation passes 1,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.tl2 = tl2;
    this.toolbar = toolbar;
    this.vp = vp;
    this.vp2 = vp2;
  }

  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view belongs to the activity_tab layout.
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent, as with
    // LayoutInflater.inflate.
    return (ActivityTabBinding)inflateInternal(inflater, R.layout.activity_tab, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and gets no layout params from
    // a parent.
    return (ActivityTabBinding)inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }
}
