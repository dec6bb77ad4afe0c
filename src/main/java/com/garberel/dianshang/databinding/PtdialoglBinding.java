/*
 * Base binding for ptdialogl with no view fields and no variables. It only offers inflate and
 * bind, which go through DataBindingUtil's default component to reach the concrete binding for
 * this layout.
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

/** Base binding for layout ptdialogl. */
public abstract class PtdialoglBinding extends ViewDataBinding {
  public PtdialoglBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. With false, a non-null root still
    // supplies layout params.
    return ViewDataBinding.<PtdialoglBinding>inflateInternal(inflater, R.layout.ptdialogl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PtdialoglBinding>inflateInternal(inflater, R.layout.ptdialogl, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PtdialoglBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ptdialogl, because the result is cast to this type.
    return (PtdialoglBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ptdialogl);
  }
}
