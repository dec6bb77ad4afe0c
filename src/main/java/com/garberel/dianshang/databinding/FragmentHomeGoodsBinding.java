/*
 * Typed entry points for the fragment_home_goods layout. The two inflate overloads build the view
 * tree and binding together through ViewDataBinding.inflateInternal, and bind adopts a view
 * created elsewhere; all use the default binding component. Since no child view is exposed as a
 * field, callers reach only the root through this binding.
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

/** Base binding for layout fragment_home_goods. */
public abstract class FragmentHomeGoodsBinding extends ViewDataBinding {
  public FragmentHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeGoodsBinding bind(@NonNull View view) {
    return (FragmentHomeGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_goods);
  }
}
