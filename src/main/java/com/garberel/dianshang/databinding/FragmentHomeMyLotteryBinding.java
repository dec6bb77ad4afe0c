/*
 * Typed binding for fragment_home_my_lottery, exposing a RecyclerView, a SwipeRefreshLayout and
 * three TextViews as fields. The inflate overloads build the tree and binding via
 * ViewDataBinding.inflateInternal, and bind adopts an existing view, all with the default binding
 * component. The constructor stores each view once, so the fields stay fixed for the binding's
 * lifetime.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_home_my_lottery. */
public abstract class FragmentHomeMyLotteryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  /**
   * Views arrive in a fixed order: recyclerView, swipeRefresh, tvSort1, tvSort2, tvSort3. The
   * caller must map its own slot numbers onto this order, since the three TextViews share a type
   * and a mix-up would still compile.
   */
  public FragmentHomeMyLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      TextView tvSort1,
      TextView tvSort2,
      TextView tvSort3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
  }

  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeMyLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_my_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeMyLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_my_lottery, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeMyLotteryBinding bind(@NonNull View view) {
    return (FragmentHomeMyLotteryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_my_lottery);
  }
}
