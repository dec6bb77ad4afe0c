package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_lottery_main. */
public abstract class ActivityLotteryMainBinding extends ViewDataBinding {
  public ActivityLotteryMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLotteryMainBinding bind(@NonNull View view) {
    return (ActivityLotteryMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lottery_main);
  }
}
