/*
 * Gives typed access to the fragment_tab_goods layout, exposing a ProgressBar and a RecyclerView
 * as final fields. Inflation and binding delegate to ViewDataBinding with the default component,
 * and the concrete binding supplies both views through the constructor, so the same instance
 * serves for toggling the progress bar and filling the list.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_tab_goods. */
public abstract class FragmentTabGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives pbLoading and recyclerView in that order from the concrete binding's array slots 1
   * and 2; both are final, so the binding always points at the views it was built with.
   */
  public FragmentTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<FragmentTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tab_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tab_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_tab_goods rather than creating one; the cast
   * assumes the view came from that layout.
   */
  public static FragmentTabGoodsBinding bind(@NonNull View view) {
    return (FragmentTabGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_goods);
  }
}
