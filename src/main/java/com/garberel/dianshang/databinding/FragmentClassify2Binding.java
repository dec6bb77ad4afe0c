/*
 * Holds typed handles for the views of fragment_classify_2: a toolbar, a search bar with banner
 * and icons, a RecyclerView, a tab bar and a ViewPager2. It also has a bindable slot for a
 * ClassifyFragmentVM. The subclass supplies setViewModel and fills the fields through this
 * constructor. Every static bind and inflate overload ends in the base bind or inflateInternal
 * with R.layout.fragment_classify_2 and casts the result. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentClassify2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout hescRightSearch;

  @NonNull
  public final ImageView hescTopLeftIv;

  @NonNull
  public final ImageView hescTopRightIv;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView ryClassOne;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final LinearLayout topSearchLay;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written only by the subclass's setViewModel and read back unchanged by getViewModel; null
   * until a view model is set.
   */
  @Bindable
  public ClassifyFragmentVM mViewModel;

  /**
   * Each view reference is assigned once here and stays fixed; the argument order must match the
   * order in which the subclass passes its mapped slots.
   */
  public FragmentClassify2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, RelativeLayout hescRightSearch, ImageView hescTopLeftIv,
      ImageView hescTopRightIv, LinearLayout laySearch, RecyclerView ryClassOne,
      Banner searchBanner, Toolbar tbb, TabLayout tl, LinearLayout topSearchLay,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.hescRightSearch = hescRightSearch;
    this.hescTopLeftIv = hescTopLeftIv;
    this.hescTopRightIv = hescTopRightIv;
    this.laySearch = laySearch;
    this.ryClassOne = ryClassOne;
    this.searchBanner = searchBanner;
    this.tbb = tbb;
    this.tl = tl;
    this.topSearchLay = topSearchLay;
    this.viewPager2 = viewPager2;
  }

  /**
   * Whether setting the model schedules a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ClassifyFragmentVM viewModel);

  @Nullable
  public ClassifyFragmentVM getViewModel() {
    return mViewModel;
  }

  public static FragmentClassify2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassify2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view belongs to fragment_classify_2.
    return (FragmentClassify2Binding)bind(component, view, R.layout.fragment_classify_2);
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent, as with
    // LayoutInflater.inflate.
    return (FragmentClassify2Binding)inflateInternal(inflater, R.layout.fragment_classify_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and gets no layout params from
    // a parent.
    return (FragmentClassify2Binding)inflateInternal(inflater, R.layout.fragment_classify_2, null, false, component);
  }
}
