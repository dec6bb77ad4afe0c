/*
 * Inflates or binds the fragment_registered layout and returns a typed binding that holds only the
 * root view. Both inflate overloads and bind go through ViewDataBinding with DataBindingUtil's
 * default component, so every entry point ends in the same concrete binding for
 * R.layout.fragment_registered.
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

/** Base binding for layout fragment_registered. */
public abstract class FragmentRegisteredBinding extends ViewDataBinding {
  /**
   * Passes the component, root and count of observed local fields straight to ViewDataBinding; the
   * concrete binding always supplies zero here.
   */
  public FragmentRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned root
    // is detached and receives no parent layout params.
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisteredBinding bind(@NonNull View view) {
    return (FragmentRegisteredBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registered);
  }
}
