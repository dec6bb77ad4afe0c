/*
 * Provides typed inflate and bind entry points for the fragment_goods_list layout. inflate creates
 * a fresh view tree and binding via ViewDataBinding.inflateInternal, while bind attaches one to a
 * view already inflated; each call uses the default binding component. No child views are exposed
 * as fields, so only the root is reachable through the binding.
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

/** Base binding for layout fragment_goods_list. */
public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  public FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add the root to a parent itself.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return (FragmentGoodsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goods_list);
  }
}
