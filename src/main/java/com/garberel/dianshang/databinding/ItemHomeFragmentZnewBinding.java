/*
 * Wraps the item_home_fragment_znew layout in a binding with no typed view fields; the root
 * LinearLayout is reached through getRoot. A caller inflates with either inflate overload, or
 * binds an existing root with bind. Each call passes the layout id and the default binding
 * component to the library, which constructs the generated implementation.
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

/** Base binding for layout item_home_fragment_znew. */
public abstract class ItemHomeFragmentZnewBinding extends ViewDataBinding {
  /**
   * Nothing to store beyond what the superclass keeps, since the layout exposes no views or
   * variables.
   */
  public ItemHomeFragmentZnewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFragmentZnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only sized against it.
    return ViewDataBinding.<ItemHomeFragmentZnewBinding>inflateInternal(inflater, R.layout.item_home_fragment_znew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentZnewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHomeFragmentZnewBinding>inflateInternal(inflater, R.layout.item_home_fragment_znew, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentZnewBinding bind(@NonNull View view) {
    // Keyed by R.layout.item_home_fragment_znew, so the view must be the root of that layout.
    return (ItemHomeFragmentZnewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fragment_znew);
  }
}
