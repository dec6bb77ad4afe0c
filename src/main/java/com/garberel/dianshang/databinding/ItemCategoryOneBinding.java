/*
 * Exposes the item_category_one views llRoot, tvContent and tvLine as public final fields, and
 * holds one @Bindable CategorysBean in mData. setData is left abstract for the concrete binding.
 * getData returns whatever was last stored in mData, which is null until setData runs. The static
 * inflate and bind methods return the concrete binding through ViewDataBinding with the default
 * component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CategorysBean;

/** Base binding for layout item_category_one. */
public abstract class ItemCategoryOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @Bindable
  public CategorysBean mData;

  /**
   * Stores the view references in the order the subclass passes them; the order must match what
   * the subclass takes from its bindings array.
   */
  public ItemCategoryOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvContent, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
  }

  /**
   * The concrete binding must store the value in mData and schedule a rebind; null is allowed by
   * the annotation.
   */
  public abstract void setData(@Nullable CategorysBean data);

  @Nullable
  public CategorysBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCategoryOneBinding>inflateInternal(inflater, R.layout.item_category_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // returned root.
    return ViewDataBinding.<ItemCategoryOneBinding>inflateInternal(inflater, R.layout.item_category_one, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryOneBinding bind(@NonNull View view) {
    return (ItemCategoryOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_one);
  }
}
