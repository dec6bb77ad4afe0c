/*
 * Declares the binding type for fragment_input_code, which exposes no view fields. Callers get an
 * instance by inflating the layout, with or without a parent, or by binding a view already
 * inflated from it. Every path uses the default DataBindingComponent and the layout id to pick the
 * concrete class.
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

/** Base binding for layout fragment_input_code. */
public abstract class FragmentInputCodeBinding extends ViewDataBinding {
  public FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputCodeBinding bind(@NonNull View view) {
    // Expects the root view of fragment_input_code and casts the library's result to this type.
    return (FragmentInputCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_input_code);
  }
}
