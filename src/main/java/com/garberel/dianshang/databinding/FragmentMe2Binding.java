/*
 * Declares the binding type for fragment_me_2, which exposes no views. An instance comes from
 * inflating the layout or from binding an already inflated root. Each route passes the layout id
 * and the default DataBindingComponent so the library can supply the concrete class.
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

/** Base binding for layout fragment_me_2. */
public abstract class FragmentMe2Binding extends ViewDataBinding {
  public FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMe2Binding bind(@NonNull View view) {
    // The view must be the root of fragment_me_2 for the library to return this type, which is
    // then cast.
    return (FragmentMe2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me_2);
  }
}
