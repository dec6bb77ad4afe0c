/*
 * Base binding for top_line_item2 with no view fields and no variables. Its inflate and bind
 * methods route through DataBindingUtil's default component, so the concrete binding for this
 * layout is created.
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

/** Base binding for layout top_line_item2. */
public abstract class TopLineItem2Binding extends ViewDataBinding {
  public TopLineItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the item is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<TopLineItem2Binding>inflateInternal(inflater, R.layout.top_line_item2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TopLineItem2Binding>inflateInternal(inflater, R.layout.top_line_item2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TopLineItem2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated top_line_item2, because the result is cast to this
    // type.
    return (TopLineItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_line_item2);
  }
}
