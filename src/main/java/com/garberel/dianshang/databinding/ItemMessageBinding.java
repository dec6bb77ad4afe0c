/*
 * Abstract binding for item_message, with no view fields and no variables. It offers static
 * methods that inflate the layout, with or without a parent, or attach to an existing root. Each
 * uses DataBindingUtil's default component, so callers receive the concrete binding registered for
 * that layout.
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

/** Base binding for layout item_message. */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * The local field count passes straight through. The subclass supplies 0.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // The cast succeeds only when view is the root of an item_message layout.
    return (ItemMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message);
  }
}
