package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_ms_list. */
public abstract class FragmentMsListBinding extends ViewDataBinding {
  public FragmentMsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMsListBinding>inflateInternal(inflater, R.layout.fragment_ms_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMsListBinding>inflateInternal(inflater, R.layout.fragment_ms_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsListBinding bind(@NonNull View view) {
    return (FragmentMsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ms_list);
  }
}
