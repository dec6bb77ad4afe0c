/*
 * Abstract binding for item_me_fragment_function that exposes two image views and three text views
 * from the row, plus a bindable MeFunctionBean field. A subclass passes the view references in
 * through the constructor and implements setBean. getBean simply returns meFunction, so it
 * reflects whatever has been stored there. The static inflate and bind methods create or attach
 * the binding using DataBindingUtil's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;

/** Base binding for layout item_me_fragment_function. */
public abstract class ItemMeFragmentFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  public MeFunctionBean meFunction;

  public ItemMeFragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivOpen, TextView tvNumberValue, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * The base class never writes meFunction itself, so storing the bean is up to the implementation
   * of this method.
   */
  public abstract void setBean(@Nullable MeFunctionBean bean);

  @Nullable
  public MeFunctionBean getBean() {
    // Returns the field as-is, which may be null before setBean has been called.
    return meFunction;
  }

  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ItemMeFragmentFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return ViewDataBinding.<ItemMeFragmentFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeFragmentFunctionBinding bind(@NonNull View view) {
    // view must be the root of an item_me_fragment_function layout, or the cast fails.
    return (ItemMeFragmentFunctionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_fragment_function);
  }
}
