/*
 * Exposes the twelve named views of popu_product_select as final fields, filled once through the
 * constructor. The static inflate and bind methods route through DataBindingUtil's default
 * component to the concrete binding for this layout. No bindable variables are declared, so
 * callers fill these views directly in code.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/** Base binding for layout popu_product_select. */
public abstract class PopuProductSelectBinding extends ViewDataBinding {
  /**
   * ivAdd and ivReduce are TextViews despite their prefix, so code that treats them as ImageViews
   * will not compile.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RelativeLayout ivCloseRel;

  @NonNull
  public final ImageView ivGoodPicture;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final RecyclerView ryProductSpec;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyPop;

  @NonNull
  public final TextView tvMaxNumberHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuIntegral;

  @NonNull
  public final TextView tvTsspDes;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass passes its views
   * in exactly this order, so adding or renaming a view changes both signatures together.
   */
  public PopuProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, RelativeLayout ivCloseRel, ImageView ivGoodPicture, TextView ivReduce,
      RecyclerView ryProductSpec, TextView tvAmount, TextView tvBuyPop, TextView tvMaxNumberHint,
      TextView tvPrice, TextView tvProductName, TextView tvSkuIntegral, TextView tvTsspDes) {
    // _localFieldCount is the number of observable fields this binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCloseRel = ivCloseRel;
    this.ivGoodPicture = ivGoodPicture;
    this.ivReduce = ivReduce;
    this.ryProductSpec = ryProductSpec;
    this.tvAmount = tvAmount;
    this.tvBuyPop = tvBuyPop;
    this.tvMaxNumberHint = tvMaxNumberHint;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSkuIntegral = tvSkuIntegral;
    this.tvTsspDes = tvTsspDes;
  }

  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the popup tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<PopuProductSelectBinding>inflateInternal(inflater, R.layout.popu_product_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<PopuProductSelectBinding>inflateInternal(inflater, R.layout.popu_product_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopuProductSelectBinding bind(@NonNull View view) {
    // The view must be the root of an inflated popu_product_select, or the cast to this type
    // fails.
    return (PopuProductSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popu_product_select);
  }
}
