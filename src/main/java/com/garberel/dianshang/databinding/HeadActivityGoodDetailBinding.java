/*
 * Declares the typed view fields and the bindable product-model variable for the
 * head_activity_good_detail layout, leaving setData to a subclass that pushes model values into
 * the views. Static inflate overloads create an instance by inflating that layout, and bind
 * overloads wrap a view that is already inflated. Every overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.youth.banner.Banner;

public abstract class HeadActivityGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerActivityCommon;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final ConstraintLayout lineTwoCard;

  @NonNull
  public final LinearLayout llSelectSpec;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentDes;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceTv;

  @NonNull
  public final TextView tvSpecProduct;

  @NonNull
  public final TextView tvTicketKey;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUseJifen;

  @NonNull
  public final TextView tvUseQuan;

  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout zpbzLay;

  /**
   * Holds the model last passed to setData; getData returns it unchanged and gives null before any
   * call.
   */
  @Bindable
  public CommonGoodDetailModel mData;

  /**
   * Each view argument is stored once in a final field, so the references cannot change after
   * construction, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  public HeadActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerActivityCommon, Group groupContent, ImageView ivCollect, View lineTwo,
      ConstraintLayout lineTwoCard, LinearLayout llSelectSpec, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tvContent, ImageView tvContentDes, TextView tvGoodName,
      TextView tvGoodPrice, TextView tvOldPrice, TextView tvOldPriceTv, TextView tvSpecProduct,
      TextView tvTicketKey, TextView tvTwo, TextView tvUseJifen, TextView tvUseQuan, View v1,
      ConstraintLayout zpbzLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivityCommon = bannerActivityCommon;
    this.groupContent = groupContent;
    this.ivCollect = ivCollect;
    this.lineTwo = lineTwo;
    this.lineTwoCard = lineTwoCard;
    this.llSelectSpec = llSelectSpec;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvContent = tvContent;
    this.tvContentDes = tvContentDes;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceTv = tvOldPriceTv;
    this.tvSpecProduct = tvSpecProduct;
    this.tvTicketKey = tvTicketKey;
    this.tvTwo = tvTwo;
    this.tvUseJifen = tvUseJifen;
    this.tvUseQuan = tvUseQuan;
    this.v1 = v1;
    this.zpbzLay = zpbzLay;
  }

  /**
   * In HeadActivityGoodDetailBindingImpl this stores the model, marks it dirty and requests a
   * rebind, so the views change only when the bindings execute.
   */
  public abstract void setData(@Nullable CommonGoodDetailModel data);

  @Nullable
  public CommonGoodDetailModel getData() {
    return mData;
  }

  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned view to root itself, and root still
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding through the given
    // component, returning it typed to this class.
    return ViewDataBinding.<HeadActivityGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the one-argument form goes through the overload that inflates with
    // a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<HeadActivityGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, null, false, component);
  }

  public static HeadActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (HeadActivityGoodDetailBinding)bind(component, view, R.layout.head_activity_good_detail);
  }
}
