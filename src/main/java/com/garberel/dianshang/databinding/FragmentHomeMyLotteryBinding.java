package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_home_my_lottery. */
public abstract class FragmentHomeMyLotteryBinding extends ViewDataBinding {
  public FragmentHomeMyLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeMyLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_my_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeMyLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_my_lottery, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeMyLotteryBinding bind(@NonNull View view) {
    return (FragmentHomeMyLotteryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_my_lottery);
  }
}
