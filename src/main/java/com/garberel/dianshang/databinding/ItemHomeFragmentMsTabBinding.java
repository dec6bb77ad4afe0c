/*
 * Wraps the item_home_fragment_ms_tab layout in a typed binding that holds direct references to
 * its two text views, tvStatus and tvTime. Callers get an instance from one of the static inflate
 * methods, or from bind on a root that is already inflated. Both paths go through the data binding
 * library with the default binding component, and the library builds the generated implementation.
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

/** Base binding for layout item_home_fragment_ms_tab. */
public abstract class ItemHomeFragmentMsTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Receives views the subclass has already located, so both fields are set once here and never
   * reassigned.
   */
  public ItemHomeFragmentMsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvStatus, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFragmentMsTabBinding>inflateInternal(inflater, R.layout.item_home_fragment_ms_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and leaves the view
    // detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemHomeFragmentMsTabBinding>inflateInternal(inflater, R.layout.item_home_fragment_ms_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentMsTabBinding bind(@NonNull View view) {
    // The lookup is keyed by R.layout.item_home_fragment_ms_tab, so the view must be the root of
    // that layout.
    return (ItemHomeFragmentMsTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fragment_ms_tab);
  }
}
