/*
 * Exposes the views of base_toolbar_white: the Toolbar commonTitleTb and the text view tvTitle,
 * with no tvRight field as base_toolbar has. The static helpers inflate or bind it with the
 * default binding component, and the subclass supplies both views from its slot array.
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

/** Base binding for layout base_toolbar_white. */
public abstract class BaseToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes commonTitleTb from slot 1 and tvTitle from slot 2 of its bindings array.
   */
  public BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from base_toolbar_white; that layout id is passed along to pick the
   * binding class.
   */
  public static BaseToolbarWhiteBinding bind(@NonNull View view) {
    return (BaseToolbarWhiteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_toolbar_white);
  }
}
