/*
 * Holds the views of the item_home_message layout, built from four final view fields that the
 * constructor fills, and one bindable MsgHomeTypeBean. A concrete subclass implements setData,
 * which stores the bean in msgHomeType so that getData can read it back. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_home_message, so
 * the binding returned always belongs to that layout.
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
import com.garberel.dianshang.bean.MsgHomeTypeBean;

public abstract class ItemHomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bean last passed to setData and is returned by getData; it is null until a subclass
   * assigns it.
   */
  @Bindable
  public MsgHomeTypeBean msgHomeType;

  /**
   * The view arguments must already be found in the inflated root, because the fields are final
   * and never reassigned; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContValue, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContValue = tvContValue;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MsgHomeTypeBean Data);

  @Nullable
  public MsgHomeTypeBean getData() {
    return msgHomeType;
  }

  @NonNull
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the deprecated overload differs only in
    // letting the caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMessageBinding>inflateInternal(inflater, R.layout.item_home_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot fixed to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemHomeMessageBinding>inflateInternal(inflater, R.layout.item_home_message, null, false, component);
  }

  public static ItemHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an inflated item_home_message layout for
    // the cast to hold.
    return (ItemHomeMessageBinding)bind(component, view, R.layout.item_home_message);
  }
}
