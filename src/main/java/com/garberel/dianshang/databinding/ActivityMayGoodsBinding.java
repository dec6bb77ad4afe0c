/*
 * Abstract binding for activity_may_goods that exposes a RecyclerView and three TextViews. Its
 * toolbar field is the binding of an included base_toolbar layout rather than a plain view. The
 * constructor stores each reference once. The static inflate and bind helpers resolve the concrete
 * binding through ViewDataBinding, using the activity_may_goods layout id and the default
 * component.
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

/** Base binding for layout activity_may_goods. */
public abstract class ActivityMayGoodsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSortDefault;

  @NonNull
  public final android.widget.TextView tvSortPrice;

  @NonNull
  public final android.widget.TextView tvSortSales;

  /**
   * The parameter order must match the slot casts in the concrete constructor: recyclerView from
   * slot 2, toolbar from slot 1, and the TextViews from slots 3 to 5.
   */
  public ActivityMayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, com.garberel.dianshang.databinding.BaseToolbarBinding toolbar, android.widget.TextView tvSortDefault, android.widget.TextView tvSortPrice, android.widget.TextView tvSortSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSortDefault = tvSortDefault;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @NonNull
  public static ActivityMayGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMayGoodsBinding>inflateInternal(inflater, R.layout.activity_may_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityMayGoodsBinding>inflateInternal(inflater, R.layout.activity_may_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMayGoodsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_may_goods.
    return (ActivityMayGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_may_goods);
  }
}
