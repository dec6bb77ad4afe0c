/*
 * Wraps the item_home_fragment_selected layout in a binding that keeps no view references of its
 * own; only the root is reachable, through getRoot. Instances come from the static inflate
 * overloads, which inflate the layout and build its binding, or from bind on a root already
 * inflated from this layout. All of them use the default binding component.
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

/** Base binding for layout item_home_fragment_selected. */
public abstract class ItemHomeFragmentSelectedBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the superclass; there are no views or variables to
   * store here.
   */
  public ItemHomeFragmentSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFragmentSelectedBinding>inflateInternal(inflater, R.layout.item_home_fragment_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root comes
    // back detached and its layout_* attributes are not applied.
    return ViewDataBinding.<ItemHomeFragmentSelectedBinding>inflateInternal(inflater, R.layout.item_home_fragment_selected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentSelectedBinding bind(@NonNull View view) {
    // The lookup is keyed by R.layout.item_home_fragment_selected, so the view passed in must be
    // the root of that layout.
    return (ItemHomeFragmentSelectedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fragment_selected);
  }
}
