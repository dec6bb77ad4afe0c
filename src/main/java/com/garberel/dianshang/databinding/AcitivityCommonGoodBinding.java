/*
 * Abstract data binding base for the acitivity_common_good layout. Every inflate and bind factory
 * goes through ViewDataBinding with the default binding component, which returns the concrete
 * binding class made for this layout.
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

/** Base binding for layout acitivity_common_good. */
public abstract class AcitivityCommonGoodBinding extends ViewDataBinding {
  public AcitivityCommonGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, the view gets layout params from root without being
    // added to it.
    return ViewDataBinding.<AcitivityCommonGoodBinding>inflateInternal(inflater, R.layout.acitivity_common_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root view has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<AcitivityCommonGoodBinding>inflateInternal(inflater, R.layout.acitivity_common_good, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AcitivityCommonGoodBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from this layout; a view from another layout fails
    // to bind.
    return (AcitivityCommonGoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.acitivity_common_good);
  }
}
