/*
 * Gives typed access to the search screen's views: a text input, two RecyclerViews and three
 * TextViews. Callers get instances from the static inflate and bind methods, which pass
 * R.layout.activity_home_search and the default component to ViewDataBinding. The layout declares
 * no variables, so the fields are the whole interface.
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

/** Base binding for layout activity_home_search. */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and non-null once the constructor has run.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHot;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The subclass passes 0, as the layout observes no fields.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView rvHistory, androidx.recyclerview.widget.RecyclerView rvHot, android.widget.TextView tvCancel, android.widget.TextView tvClear, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  /**
   * root provides layout params; attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the root comes back detached.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_home_search.
   */
  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return (ActivityHomeSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_search);
  }
}
