/*
 * Declares the binding base for the fragment_telephone layout: sixteen non-null view references,
 * all assigned once in the constructor, and static inflate and bind factories that resolve that
 * layout id through ViewDataBinding. A concrete subclass supplies the views it finds in the
 * layout, and callers then read them through these public final fields.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTelephoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLeftClick;

  @NonNull
  public final ImageView ivRightClick;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserBalanceHint;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount is forwarded
   * to ViewDataBinding as the number of observable fields the subclass will register.
   */
  public FragmentTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivLeftClick, ImageView ivRightClick,
      ConstraintLayout layTitle, LinearLayout llRightClick, Toolbar tbb, TextView tivRightClick,
      TabLayout tl, TextView tvBalance, TextView tvBalanceHint, TextView tvPhoneContent,
      TextView tvRightClick, TextView tvTitle, TextView tvUserBalance, TextView tvUserBalanceHint,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivLeftClick = ivLeftClick;
    this.ivRightClick = ivRightClick;
    this.layTitle = layTitle;
    this.llRightClick = llRightClick;
    this.tbb = tbb;
    this.tivRightClick = tivRightClick;
    this.tl = tl;
    this.tvBalance = tvBalance;
    this.tvBalanceHint = tvBalanceHint;
    this.tvPhoneContent = tvPhoneContent;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
    this.tvUserBalance = tvUserBalance;
    this.tvUserBalanceHint = tvUserBalanceHint;
    this.vp = vp;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal with the fragment_telephone layout id;
   * the overloads without a component pass the default one here.
   */
  @Deprecated
  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelephoneBinding>inflateInternal(inflater, R.layout.fragment_telephone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and must be
   * added to a view tree by the caller.
   */
  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelephoneBinding>inflateInternal(inflater, R.layout.fragment_telephone, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one, using the default
   * binding component.
   */
  public static FragmentTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelephoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelephoneBinding)bind(component, view, R.layout.fragment_telephone);
  }
}
