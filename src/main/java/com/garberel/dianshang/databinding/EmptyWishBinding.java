/*
 * Gives typed access to the empty_wish layout. The inflate methods create a new view tree plus
 * binding through ViewDataBinding.inflateInternal, and bind wraps a view inflated elsewhere; all
 * three use the default binding component. No child views are exposed, only the root.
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

/** Base binding for layout empty_wish. */
public abstract class EmptyWishBinding extends ViewDataBinding {
  public EmptyWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root as it is inflated.
    return ViewDataBinding.<EmptyWishBinding>inflateInternal(inflater, R.layout.empty_wish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyWishBinding>inflateInternal(inflater, R.layout.empty_wish, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyWishBinding bind(@NonNull View view) {
    return (EmptyWishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_wish);
  }
}
