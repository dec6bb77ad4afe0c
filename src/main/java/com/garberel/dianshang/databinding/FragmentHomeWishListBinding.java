/*
 * Declares the binding for fragment_home_wish_list and exposes its list and two text views as
 * final fields set once by the constructor. Subclasses pass the views in a fixed order: list, edit
 * label, total label. The static inflate and bind helpers return an instance chosen by layout id,
 * using the default DataBindingComponent.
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

import com.garberel.dianshang.R;

/** Base binding for layout fragment_home_wish_list. */
public abstract class FragmentHomeWishListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTotal;

  public FragmentHomeWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvEdit,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentHomeWishListBinding>inflateInternal(inflater, R.layout.fragment_home_wish_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHomeWishListBinding>inflateInternal(inflater, R.layout.fragment_home_wish_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeWishListBinding bind(@NonNull View view) {
    // Returns the binding for a view that is the root of this layout, cast to this type.
    return (FragmentHomeWishListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_wish_list);
  }
}
