/*
 * Gives typed access to a screen made of a PageNavigationView and a ViewPager. The static methods
 * pass R.layout.activity_lottery_main and the default component to ViewDataBinding, which returns
 * the concrete binding. There are no variables, so callers use these two fields directly.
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
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import com.garberel.dianshang.R;

/** Base binding for layout activity_lottery_main. */
public abstract class ActivityLotteryMainBinding extends ViewDataBinding {
  /**
   * A bottom tab view from the pagerbottomtabstrip library; final and set once in the constructor.
   */
  @NonNull
  public final PageNavigationView tab;

  /**
   * Final and non-null once constructed.
   */
  @NonNull
  public final ViewPager viewPager;


  /**
   * _localFieldCount is the number of observed sources the subclass reports; these two views are
   * passed in already typed.
   */
  public ActivityLotteryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * root provides layout params; attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, returning a detached root.
   */
  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_lottery_main.
   */
  public static ActivityLotteryMainBinding bind(@NonNull View view) {
    return (ActivityLotteryMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lottery_main);
  }
}
