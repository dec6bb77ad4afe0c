/*
 * Keeps typed references to the activity_feedback layout: an EditText, a MaterialButton and the
 * included toolbar's nested binding. The static factories inflate the layout, optionally under a
 * parent, or wrap an already inflated tree, and all of them use the default binding component. The
 * subclass constructor sets the fields once.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.google.android.material.button.MaterialButton;

/** Base binding for layout activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final MaterialButton mbClick;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The parameter order is edit text, button, toolbar, so the subclass passes its slots as 2, 3,
   * 1.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, MaterialButton mbClick, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mbClick = mbClick;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params and unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree instead of inflating a new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return (ActivityFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
