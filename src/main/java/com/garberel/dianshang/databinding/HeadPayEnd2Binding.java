/*
 * Gives typed access to the head_pay_end_2 layout, which has no named child views and no data
 * variables. The two inflate overloads and bind all go through ViewDataBinding with the default
 * DataBindingComponent, so callers get the concrete binding that the library pairs with this
 * layout.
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

/** Base binding for layout head_pay_end_2. */
public abstract class HeadPayEnd2Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete subclass passes 0 for _localFieldCount because
   * it observes no fields.
   */
  public HeadPayEnd2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeadPayEnd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeadPayEnd2Binding>inflateInternal(inflater, R.layout.head_pay_end_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadPayEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must add the returned root to a parent itself.
    return ViewDataBinding.<HeadPayEnd2Binding>inflateInternal(inflater, R.layout.head_pay_end_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeadPayEnd2Binding bind(@NonNull View view) {
    return (HeadPayEnd2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.head_pay_end_2);
  }
}
