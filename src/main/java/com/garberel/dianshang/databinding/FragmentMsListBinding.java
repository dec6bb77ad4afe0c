/*
 * Declares the binding for fragment_ms_list. It exposes a banner and two lists, and exposes the
 * toolbar from an included layout as its own nested BaseToolbarBinding rather than a plain view.
 * The constructor stores the four objects in the order the subclass casts them. The static helpers
 * create or attach an instance through the default DataBindingComponent using the layout id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout fragment_ms_list. */
public abstract class FragmentMsListBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  /**
   * Holds the binding of the included toolbar layout, so its views are reached through this
   * object, not directly.
   */
  @NonNull
  public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;

  /**
   * Parameters run banner, list, tab list, toolbar, which does not follow slot order; the subclass
   * passes bindings[2], [3], [4] and then [1].
   */
  public FragmentMsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView rvTab, com.garberel.dianshang.databinding.BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMsListBinding>inflateInternal(inflater, R.layout.fragment_ms_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMsListBinding>inflateInternal(inflater, R.layout.fragment_ms_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsListBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is the root of fragment_ms_list and casts it
    // to this type.
    return (FragmentMsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ms_list);
  }
}
