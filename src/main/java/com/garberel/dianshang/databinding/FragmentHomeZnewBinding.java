/*
 * Declares the binding type for fragment_home_znew, a layout with no exposed views. Two inflate
 * overloads create a new view tree, and bind wraps one that already exists. Each passes
 * R.layout.fragment_home_znew and the default DataBindingComponent, so the library resolves the
 * concrete class by layout id.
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

/** Base binding for layout fragment_home_znew. */
public abstract class FragmentHomeZnewBinding extends ViewDataBinding {
  public FragmentHomeZnewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeZnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is used for layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentHomeZnewBinding>inflateInternal(inflater, R.layout.fragment_home_znew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeZnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return ViewDataBinding.<FragmentHomeZnewBinding>inflateInternal(inflater, R.layout.fragment_home_znew, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeZnewBinding bind(@NonNull View view) {
    // The view should be the root of fragment_home_znew; the returned binding is cast to this
    // type.
    return (FragmentHomeZnewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_znew);
  }
}
