package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_home_lottery. */
public abstract class FragmentHomeLotteryBinding extends ViewDataBinding {
  public FragmentHomeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_lottery, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeLotteryBinding bind(@NonNull View view) {
    return (FragmentHomeLotteryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_lottery);
  }
}
