/*
 * Gives typed access to the empty_telephone_motes layout through the data binding library. Both
 * inflate methods build a new view tree and its binding via ViewDataBinding.inflateInternal with
 * the default binding component, while bind attaches a binding to a view that was already
 * inflated. The layout exposes no child views as fields, so callers use only the root.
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

/** Base binding for layout empty_telephone_motes. */
public abstract class EmptyTelephoneMotesBinding extends ViewDataBinding {
  public EmptyTelephoneMotesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyTelephoneMotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyTelephoneMotesBinding>inflateInternal(inflater, R.layout.empty_telephone_motes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyTelephoneMotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<EmptyTelephoneMotesBinding>inflateInternal(inflater, R.layout.empty_telephone_motes, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyTelephoneMotesBinding bind(@NonNull View view) {
    return (EmptyTelephoneMotesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_telephone_motes);
  }
}
