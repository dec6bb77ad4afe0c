package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_home_search. */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return (ActivityHomeSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_search);
  }
}
