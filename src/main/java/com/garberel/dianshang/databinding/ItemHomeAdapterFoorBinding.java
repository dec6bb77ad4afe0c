/*
 * Declares the item_home_adapter_foor binding, holding two TextView references and no bindable
 * variable. The static inflate overloads create a new row, and the bind overloads wrap a view that
 * already exists. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads.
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

import com.garberel.dianshang.R;

public abstract class ItemHomeAdapterFoorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Stores the two text views in the order subclasses pass them. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ItemHomeAdapterFoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ItemHomeAdapterFoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root. When root is null the row gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAdapterFoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_adapter_foor with the given component. The other overloads end here.
    return ViewDataBinding.<ItemHomeAdapterFoorBinding>inflateInternal(inflater, R.layout.item_home_adapter_foor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdapterFoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAdapterFoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomeAdapterFoorBinding>inflateInternal(inflater, R.layout.item_home_adapter_foor, null, false, component);
  }

  public static ItemHomeAdapterFoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAdapterFoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_home_adapter_foor.
    return (ItemHomeAdapterFoorBinding)bind(component, view, R.layout.item_home_adapter_foor);
  }
}
