/*
 * Typed binding for fragment_home_lottery, exposing a FrameLayout and two TextViews as fields. The
 * inflate overloads create the tree and binding through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view, each with the default binding component. The constructor takes the three
 * views in field order and stores them once, so they point at the same views for the binding's
 * lifetime.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_home_lottery. */
public abstract class FragmentHomeLotteryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;


  /**
   * Arguments must come as flReward, tvTab1, tvTab2; swapping the two TextViews would compile but
   * bind the wrong tabs.
   */
  public FragmentHomeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReward,
      TextView tvTab1,
      TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReward = flReward;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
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
