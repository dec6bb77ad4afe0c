/*
 * Abstract binding for activity_message_details with no view fields of its own. Its static helpers
 * inflate or attach the layout by id with the default binding component, and they return the
 * concrete binding for it.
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

/** Base binding for layout activity_message_details. */
public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  /**
   * Forwards the field count; the concrete class passes 0.
   */
  public ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    // The cast holds only when view came from activity_message_details.
    return (ActivityMessageDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_details);
  }
}
