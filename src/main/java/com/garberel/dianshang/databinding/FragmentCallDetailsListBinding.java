/*
 * Typed binding entry points for the fragment_call_details_list layout, exposing its RecyclerView
 * as a field. The inflate methods build the tree and binding through
 * ViewDataBinding.inflateInternal and bind wraps an existing view, all with the default binding
 * component. The subclass constructor looks up the RecyclerView and hands it to this constructor.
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

/** Base binding for layout fragment_call_details_list. */
public abstract class FragmentCallDetailsListBinding extends ViewDataBinding {
  /**
   * Set once at construction from the view carrying id recycler_view and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentCallDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCallDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root right away.
    return ViewDataBinding.<FragmentCallDetailsListBinding>inflateInternal(inflater, R.layout.fragment_call_details_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCallDetailsListBinding>inflateInternal(inflater, R.layout.fragment_call_details_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCallDetailsListBinding bind(@NonNull View view) {
    return (FragmentCallDetailsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_call_details_list);
  }
}
