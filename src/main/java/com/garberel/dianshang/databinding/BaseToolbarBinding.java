/*
 * Exposes the views of the base_toolbar layout: the Toolbar commonTitleTb and the text views
 * tvTitle and tvRight. It can be inflated alone through the static helpers or built as a nested
 * binding when another layout includes base_toolbar, as the activity_xrecyclerview binding does.
 * The subclass supplies all three views from its slot array.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout base_toolbar. */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from slot order in the subclass, which passes slot 3 as tvRight and
   * slot 2 as tvTitle.
   */
  public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from base_toolbar; the layout id passed along selects the binding
   * class.
   */
  public static BaseToolbarBinding bind(@NonNull View view) {
    return (BaseToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_toolbar);
  }
}
