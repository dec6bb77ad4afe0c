/*
 * Gives typed access to the fragment_reward layout, exposing its RecyclerView and
 * SwipeRefreshLayout as final fields. The static inflate and bind methods delegate to
 * ViewDataBinding with the default component, and the concrete binding fills both fields through
 * this constructor, so callers reach the views without looking them up by id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_reward. */
public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;


  /**
   * The concrete binding passes the views it pulled from mapBindings slots 1 and 2; they are
   * stored once and never reassigned.
   */
  public FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_reward instead of inflating a new one; the cast
   * relies on the layout id resolving to this binding type.
   */
  public static FragmentRewardBinding bind(@NonNull View view) {
    return (FragmentRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reward);
  }
}
