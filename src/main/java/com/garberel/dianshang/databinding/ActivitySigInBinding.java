/*
 * Abstract binding for the activity_sig_in layout with no typed view fields; the static methods
 * inflate the layout or wrap an existing view and return the subclass found through the default
 * binding component.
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

/** Base binding for layout activity_sig_in. */
public abstract class ActivitySigInBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on; the subclass gives a local field count of 0.
   */
  public ActivitySigInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySigInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySigInBinding>inflateInternal(inflater, R.layout.activity_sig_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySigInBinding>inflateInternal(inflater, R.layout.activity_sig_in, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySigInBinding bind(@NonNull View view) {
    return (ActivitySigInBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sig_in);
  }
}
