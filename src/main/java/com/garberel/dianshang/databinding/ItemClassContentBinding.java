/*
 * Declares the item_class_content binding: five view references plus a bindable GoodsVoListBean
 * named data, which subclasses set through setData and callers read back with getData. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads inflate the layout or wrap an existing view.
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
import com.garberel.dianshang.bean.GoodsVoListBean;

public abstract class ItemClassContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  @Bindable
  public GoodsVoListBean mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already resolved from the layout.
   */
  public ItemClassContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvContent, TextView tvPrice, TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  public abstract void setData(@Nullable GoodsVoListBean Data);

  @Nullable
  public GoodsVoListBean getData() {
    // Stays null until setData has been called.
    return mData;
  }

  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root. When root is null the row gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassContentBinding>inflateInternal(inflater, R.layout.item_class_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemClassContentBinding>inflateInternal(inflater, R.layout.item_class_content, null, false, component);
  }

  public static ItemClassContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view was inflated from
    // item_class_content.
    return (ItemClassContentBinding)bind(component, view, R.layout.item_class_content);
  }
}
