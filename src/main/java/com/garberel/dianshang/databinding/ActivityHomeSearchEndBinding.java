/*
 * Gives typed access to the search-result screen's RecyclerView and three TextViews. The static
 * methods create every instance by passing R.layout.activity_home_search_end and the default
 * component to ViewDataBinding. There are no variables, so callers work with the view fields
 * directly.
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

/** Base binding for layout activity_home_search_end. */
public abstract class ActivityHomeSearchEndBinding extends ViewDataBinding {
  /**
   * View fields are final and set once, in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * ActivityHomeSearchEndBindingImpl passes 0, as nothing is observed.
   */
  public ActivityHomeSearchEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvBack, android.widget.TextView tvContent, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
  }

  /**
   * root lends layout params; attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeSearchEndBinding>inflateInternal(inflater, R.layout.activity_home_search_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is detached.
   */
  @NonNull
  public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHomeSearchEndBinding>inflateInternal(inflater, R.layout.activity_home_search_end, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_home_search_end.
   */
  public static ActivityHomeSearchEndBinding bind(@NonNull View view) {
    return (ActivityHomeSearchEndBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_search_end);
  }
}
