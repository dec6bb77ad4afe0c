/*
 * Abstract binding for activity_my_collection that exposes no view fields. Its static helpers
 * inflate or attach the layout by id with the default binding component, and they return the
 * concrete binding registered for it.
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

/** Base binding for layout activity_my_collection. */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the concrete class supplies 0.
   */
  public ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_my_collection.
    return (ActivityMyCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_collection);
  }
}
