/*
 * Declares the binding type for fragment_home_selected, which exposes no view fields. It offers
 * three ways to get an instance: two inflate overloads and bind on an existing view. All three
 * pass the layout id and the default DataBindingComponent, so the library picks the concrete class
 * from that id.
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

/** Base binding for layout fragment_home_selected. */
public abstract class FragmentHomeSelectedBinding extends ViewDataBinding {
  public FragmentHomeSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<FragmentHomeSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHomeSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_selected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeSelectedBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated fragment_home_selected; the library's result
    // is cast to this type.
    return (FragmentHomeSelectedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_selected);
  }
}
