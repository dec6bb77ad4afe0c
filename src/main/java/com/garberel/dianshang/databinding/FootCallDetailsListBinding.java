/*
 * Offers typed inflate and bind entry points for the foot_call_details_list layout. inflate
 * creates the view tree and its binding in one step through ViewDataBinding.inflateInternal, using
 * the default binding component; bind covers a view that already exists. The class exposes no
 * child views, so the binding serves only to reach the root.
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

/** Base binding for layout foot_call_details_list. */
public abstract class FootCallDetailsListBinding extends ViewDataBinding {
  public FootCallDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FootCallDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FootCallDetailsListBinding>inflateInternal(inflater, R.layout.foot_call_details_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootCallDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FootCallDetailsListBinding>inflateInternal(inflater, R.layout.foot_call_details_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FootCallDetailsListBinding bind(@NonNull View view) {
    return (FootCallDetailsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.foot_call_details_list);
  }
}
