/*
 * Binding base for the activity_confirm_order layout. It gives final references to the layout's
 * views, including two MyEditText inputs and a toolbar binding from the base library. It also
 * holds a bindable ConfirmOrderVM variable. The static inflate and bind factories route through
 * ViewDataBinding with the default component when none is passed. Setting the view model is left
 * to a concrete subclass through the abstract setMViewModel, while getMViewModel reads the field
 * directly.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.BaseToolbarnoelevationBinding;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;
import com.garberel.dianshang.ui.view.MyEditText;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clHt;

  /**
   * A custom MyEditText rather than a plain EditText, so input behaviour here comes from that
   * class.
   */
  @NonNull
  public final MyEditText etHt;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivHtSelector;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView ivPsKd;

  @NonNull
  public final ImageView ivPsZt;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final ImageView ivZticonAddress;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final RelativeLayout rlSelectCoupon;

  @NonNull
  public final RelativeLayout rlSelectPsfs;

  /**
   * The binding of an included layout defined in com.example.baselibrary, not a view; its views
   * are reached through it.
   */
  @NonNull
  public final BaseToolbarnoelevationBinding toolbar;

  @NonNull
  public final TextView topHint;

  @NonNull
  public final TextView tvActualAmountBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvCusponAmount;

  /**
   * Despite the tv prefix this is a MyEditText input, not a TextView.
   */
  @NonNull
  public final MyEditText tvEdtextnumber;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHtKey;

  @NonNull
  public final TextView tvHtValue;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvNumberYf;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPskd;

  @NonNull
  public final TextView tvPszt;

  @NonNull
  public final TextView tvYfMoney;

  @NonNull
  public final TextView tvZtdz;

  @NonNull
  public final TextView tvzt;

  @NonNull
  public final TextView tvztKf;

  @NonNull
  public final View viewYfBottom;

  @NonNull
  public final ConstraintLayout ztAddress;

  /**
   * Null until setMViewModel is called. Writing the public field directly skips the subclass's
   * setter.
   */
  @Bindable
  public ConfirmOrderVM mViewModel;

  /**
   * Each view is assigned exactly once here. The subclass must pass arguments in this exact order,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clHt, MyEditText etHt, TextView ivAdd,
      ImageView ivHtSelector, ImageView ivIcon, ImageView ivIconAddress, ImageView ivPsKd,
      ImageView ivPsZt, TextView ivReduce, ImageView ivZticonAddress, LinearLayout layNumber,
      LinearLayout llNoAddress, RelativeLayout rlSelectCoupon, RelativeLayout rlSelectPsfs,
      BaseToolbarnoelevationBinding toolbar, TextView topHint, TextView tvActualAmountBtn,
      TextView tvAddress, TextView tvAmount, TextView tvAmountText, TextView tvCusponAmount,
      MyEditText tvEdtextnumber, TextView tvGoBuy, TextView tvGoodName, TextView tvHint,
      TextView tvHtKey, TextView tvHtValue, TextView tvInfo, TextView tvMoney, TextView tvName,
      TextView tvNumber, TextView tvNumberHint, TextView tvNumberYf, TextView tvPhone,
      TextView tvPrice, TextView tvPskd, TextView tvPszt, TextView tvYfMoney, TextView tvZtdz,
      TextView tvzt, TextView tvztKf, View viewYfBottom, ConstraintLayout ztAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clHt = clHt;
    this.etHt = etHt;
    this.ivAdd = ivAdd;
    this.ivHtSelector = ivHtSelector;
    this.ivIcon = ivIcon;
    this.ivIconAddress = ivIconAddress;
    this.ivPsKd = ivPsKd;
    this.ivPsZt = ivPsZt;
    this.ivReduce = ivReduce;
    this.ivZticonAddress = ivZticonAddress;
    this.layNumber = layNumber;
    this.llNoAddress = llNoAddress;
    this.rlSelectCoupon = rlSelectCoupon;
    this.rlSelectPsfs = rlSelectPsfs;
    this.toolbar = toolbar;
    this.topHint = topHint;
    this.tvActualAmountBtn = tvActualAmountBtn;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountText = tvAmountText;
    this.tvCusponAmount = tvCusponAmount;
    this.tvEdtextnumber = tvEdtextnumber;
    this.tvGoBuy = tvGoBuy;
    this.tvGoodName = tvGoodName;
    this.tvHint = tvHint;
    this.tvHtKey = tvHtKey;
    this.tvHtValue = tvHtValue;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvNumberYf = tvNumberYf;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPskd = tvPskd;
    this.tvPszt = tvPszt;
    this.tvYfMoney = tvYfMoney;
    this.tvZtdz = tvZtdz;
    this.tvzt = tvzt;
    this.tvztKf = tvztKf;
    this.viewYfBottom = viewYfBottom;
    this.ztAddress = ztAddress;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, e.g. with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_order and returns its binding;
    // attachToParent true adds the root to parent.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false leave the new root detached.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }

  @Nullable
  public ConfirmOrderVM getMViewModel() {
    // Returns the field as it stands, null before any view model is set.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which stores vm and decides what to rebind. A null vm is
   * allowed by the annotation.
   */
  public abstract void setMViewModel(@Nullable ConfirmOrderVM vm);
}
