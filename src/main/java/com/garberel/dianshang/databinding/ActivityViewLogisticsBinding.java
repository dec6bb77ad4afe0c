package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_view_logistics. */
public abstract class ActivityViewLogisticsBinding extends ViewDataBinding {
  public ActivityViewLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewLogisticsBinding bind(@NonNull View view) {
    return (ActivityViewLogisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_logistics);
  }
}
