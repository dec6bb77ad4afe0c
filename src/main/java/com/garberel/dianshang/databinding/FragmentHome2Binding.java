/*
 * Holds typed references to the views of the fragment_home_2 layout and to a bindable HomeVM, and
 * offers static entry points that create the binding. The inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it on to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_2. The bind overloads work the same
 * way through ViewDataBinding.bind. A subclass collects the views and implements setMViewModel.
 * Each view field is set once in the constructor and cannot be reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.home.HomeVM;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Abstract because storing the view model and scheduling a rebind is left to the subclass; callers
 * only see this type through inflate and bind.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final Group group;

  @NonNull
  public final RelativeLayout hescRightSearch;

  @NonNull
  public final ImageView hescTopLeftIv;

  @NonNull
  public final ImageView hescTopRightIv;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh2;

  /**
   * A nested binding for an included layout rather than a single view, so its own views and
   * bindings are reached through this object.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final CardView ivClass;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topSearchLay;

  @NonNull
  public final View vDelete;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setMViewModel in the subclass and returned unchanged by getMViewModel, so it reads
   * null until a model is set.
   */
  @Bindable
  public HomeVM mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   * Several arguments share a type (two ConstraintLayouts, two ImageViews, two
   * MySwipeRefreshLayouts, two RecyclerViews, two LinearLayouts), and the compiler would not catch
   * a swap between them. _localFieldCount goes to the parent, which uses it to size the set of
   * observable slots this binding tracks.
   */
  public FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, AppBarLayout appBarLayout, ConstraintLayout clTabLayout,
      ConstraintLayout clTop, Toolbar commonTitleTb, Group group, RelativeLayout hescRightSearch,
      ImageView hescTopLeftIv, ImageView hescTopRightIv,
      MySwipeRefreshLayout homeRefresh, MySwipeRefreshLayout homeRefresh2,
      LayoutNoNetworkBinding includeUnknownHost, CardView ivClass, ImageView ivGo,
      LinearLayout laySearch, RecyclerView recyclerView, RecyclerView recyclerView2,
      Banner searchBanner, TabLayout tabLayout, LinearLayout topSearchLay, View vDelete,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.clTabLayout = clTabLayout;
    this.clTop = clTop;
    this.commonTitleTb = commonTitleTb;
    this.group = group;
    this.hescRightSearch = hescRightSearch;
    this.hescTopLeftIv = hescTopLeftIv;
    this.hescTopRightIv = hescTopRightIv;
    this.homeRefresh = homeRefresh;
    this.homeRefresh2 = homeRefresh2;
    this.includeUnknownHost = includeUnknownHost;
    this.ivClass = ivClass;
    this.ivGo = ivGo;
    this.laySearch = laySearch;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.searchBanner = searchBanner;
    this.tabLayout = tabLayout;
    this.topSearchLay = topSearchLay;
    this.vDelete = vDelete;
    this.viewPager = viewPager;
  }

  /**
   * The implementation must store the model and mark the binding dirty, so that the next binding
   * pass reads the new model.
   */
  public abstract void setMViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getMViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_2 layout; the result of the general
   * bind is cast to this type.
   */
  public static FragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home_2);
  }
}
