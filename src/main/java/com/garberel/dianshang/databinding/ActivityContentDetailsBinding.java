package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_content_details. */
public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
  public ActivityContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContentDetailsBinding bind(@NonNull View view) {
    return (ActivityContentDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_content_details);
  }
}
