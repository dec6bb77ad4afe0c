/*
 * Declares the view references and the OrderDetailsBean variable for the order details layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_order_details, and the overloads without a component argument pass
 * DataBindingUtil's default component. The constructor only stores the views it is handed, while
 * setBean is left abstract, so a concrete subclass decides how the bean reaches those views. All
 * view fields are final, so the set of views is fixed once the binding is built.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderDetailsBean;

/**
 * Abstract because setBean has no body here; callers get instances through inflate or bind, not by
 * calling the constructor directly.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clExpressDelivery;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Typed as a LinearLayout, unlike the other cl-prefixed fields, so calls specific to
   * ConstraintLayout don't apply to it.
   */
  @NonNull
  public final LinearLayout clOrderAfter;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvAddress;

  /**
   * A ConstraintLayout Group controls the visibility of every view it references, so setting this
   * field's visibility shows or hides that whole set at once.
   */
  @NonNull
  public final Group gDeliveryTime;

  @NonNull
  public final Group gOrderPayTime;

  @NonNull
  public final Group gQjm;

  @NonNull
  public final Group gReceiveTime;

  @NonNull
  public final Group groupBalance;

  @NonNull
  public final ImageView ivActuallyPaid;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView ivOrderStyle;

  @NonNull
  public final ImageView ivZticonAddress;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Holds the binding of an included layout rather than a view; its own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvActuallyPaidKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceKey;

  @NonNull
  public final TextView tvBalanceKey2;

  @NonNull
  public final TextView tvBalanceMoney2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvExpressDeliveryKey;

  @NonNull
  public final TextView tvExpressDeliveryNumber;

  @NonNull
  public final TextView tvExpressDeliveryNumberKey;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderAfterKey;

  @NonNull
  public final TextView tvOrderAfterOriginKey;

  @NonNull
  public final TextView tvOrderAfterOriginValue;

  @NonNull
  public final TextView tvOrderAfterTimeKey;

  @NonNull
  public final TextView tvOrderAfterTimeValue;

  @NonNull
  public final TextView tvOrderAfterValue;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberKey;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayTimeTitle;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderStartTimeKey;

  @NonNull
  public final TextView tvOrderStyle;

  @NonNull
  public final TextView tvOtherKey;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvPaySceneDiscountAmountKey;

  @NonNull
  public final TextView tvPaySceneDiscountAmountValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialMoney;

  @NonNull
  public final TextView tvPreferentialMoneyKey;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQjmCode;

  @NonNull
  public final TextView tvQjmTitle;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTimeTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvZtdz;

  @NonNull
  public final TextView tvzt;

  @NonNull
  public final TextView tvztKf;

  /**
   * Also holds an included layout's binding, the same way toolbar does.
   */
  @NonNull
  public final LayoutNoNetwork2Binding unknownHost2;

  @NonNull
  public final ConstraintLayout ztAddress;

  @Bindable
  public OrderDetailsBean bean;

  /**
   * The parameters must stay in exactly the order the subclass passes them. Most neighbouring
   * parameters share the TextView type, so swapping two would still compile and silently wire the
   * wrong views. _localFieldCount is handed to the base class as the number of observable fields
   * to track.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clBalance,
      ConstraintLayout clExpressDelivery, ConstraintLayout clGoods, ConstraintLayout clOrder,
      LinearLayout clOrderAfter, ConstraintLayout clOther, ConstraintLayout clTop,
      CardView cvAddress, Group gDeliveryTime, Group gOrderPayTime, Group gQjm,
      Group gReceiveTime, Group groupBalance, ImageView ivActuallyPaid, ImageView ivIcon,
      ImageView ivIconAddress, ImageView ivOrderStyle, ImageView ivZticonAddress,
      LinearLayout llPrice, BaseToolbarBinding toolbar, TextView tvActuallyPaid,
      TextView tvActuallyPaidKey, TextView tvAddress, TextView tvAllPrice, TextView tvBalance,
      TextView tvBalanceKey, TextView tvBalanceKey2, TextView tvBalanceMoney2, TextView tvCopy,
      TextView tvDeliveryTime, TextView tvDeliveryTimeTitle, TextView tvExpressDelivery,
      TextView tvExpressDeliveryKey, TextView tvExpressDeliveryNumber,
      TextView tvExpressDeliveryNumberKey, TextView tvGoLook, TextView tvGoodName, TextView tvHint,
      TextView tvInfo, TextView tvLeft, TextView tvName, TextView tvNumber,
      TextView tvOrderAfterKey, TextView tvOrderAfterOriginKey, TextView tvOrderAfterOriginValue,
      TextView tvOrderAfterTimeKey, TextView tvOrderAfterTimeValue, TextView tvOrderAfterValue,
      TextView tvOrderHint, TextView tvOrderNumber, TextView tvOrderNumberKey,
      TextView tvOrderPayTime, TextView tvOrderPayTimeTitle, TextView tvOrderStartTime,
      TextView tvOrderStartTimeKey, TextView tvOrderStyle, TextView tvOtherKey,
      TextView tvOtherValue, TextView tvPaySceneDiscountAmountKey,
      TextView tvPaySceneDiscountAmountValue, TextView tvPhone, TextView tvPreferentialMoney,
      TextView tvPreferentialMoneyKey, TextView tvPrice, TextView tvQjmCode, TextView tvQjmTitle,
      TextView tvReceiveTime, TextView tvReceiveTimeTitle, TextView tvRight, TextView tvSeeDetails,
      TextView tvYf, TextView tvZtdz, TextView tvzt, TextView tvztKf,
      LayoutNoNetwork2Binding unknownHost2, ConstraintLayout ztAddress) {
    // The base class is initialised before any field is assigned. The assignments do no checking,
    // so a null argument leaves the matching @NonNull field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clBalance = clBalance;
    this.clExpressDelivery = clExpressDelivery;
    this.clGoods = clGoods;
    this.clOrder = clOrder;
    this.clOrderAfter = clOrderAfter;
    this.clOther = clOther;
    this.clTop = clTop;
    this.cvAddress = cvAddress;
    this.gDeliveryTime = gDeliveryTime;
    this.gOrderPayTime = gOrderPayTime;
    this.gQjm = gQjm;
    this.gReceiveTime = gReceiveTime;
    this.groupBalance = groupBalance;
    this.ivActuallyPaid = ivActuallyPaid;
    this.ivIcon = ivIcon;
    this.ivIconAddress = ivIconAddress;
    this.ivOrderStyle = ivOrderStyle;
    this.ivZticonAddress = ivZticonAddress;
    this.llPrice = llPrice;
    this.toolbar = toolbar;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvActuallyPaidKey = tvActuallyPaidKey;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvBalance = tvBalance;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBalanceKey2 = tvBalanceKey2;
    this.tvBalanceMoney2 = tvBalanceMoney2;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvExpressDeliveryKey = tvExpressDeliveryKey;
    this.tvExpressDeliveryNumber = tvExpressDeliveryNumber;
    this.tvExpressDeliveryNumberKey = tvExpressDeliveryNumberKey;
    this.tvGoLook = tvGoLook;
    this.tvGoodName = tvGoodName;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderAfterKey = tvOrderAfterKey;
    this.tvOrderAfterOriginKey = tvOrderAfterOriginKey;
    this.tvOrderAfterOriginValue = tvOrderAfterOriginValue;
    this.tvOrderAfterTimeKey = tvOrderAfterTimeKey;
    this.tvOrderAfterTimeValue = tvOrderAfterTimeValue;
    this.tvOrderAfterValue = tvOrderAfterValue;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberKey = tvOrderNumberKey;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayTimeTitle = tvOrderPayTimeTitle;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderStartTimeKey = tvOrderStartTimeKey;
    this.tvOrderStyle = tvOrderStyle;
    this.tvOtherKey = tvOtherKey;
    this.tvOtherValue = tvOtherValue;
    this.tvPaySceneDiscountAmountKey = tvPaySceneDiscountAmountKey;
    this.tvPaySceneDiscountAmountValue = tvPaySceneDiscountAmountValue;
    this.tvPhone = tvPhone;
    this.tvPreferentialMoney = tvPreferentialMoney;
    this.tvPreferentialMoneyKey = tvPreferentialMoneyKey;
    this.tvPrice = tvPrice;
    this.tvQjmCode = tvQjmCode;
    this.tvQjmTitle = tvQjmTitle;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTimeTitle = tvReceiveTimeTitle;
    this.tvRight = tvRight;
    this.tvSeeDetails = tvSeeDetails;
    this.tvYf = tvYf;
    this.tvZtdz = tvZtdz;
    this.tvzt = tvzt;
    this.tvztKf = tvztKf;
    this.unknownHost2 = unknownHost2;
    this.ztAddress = ztAddress;
  }

  /**
   * Left to the concrete binding; getBean only returns the field, so its result reflects whatever
   * that implementation stores.
   */
  public abstract void setBean(@Nullable OrderDetailsBean bean);

  @Nullable
  public OrderDetailsBean getBean() {
    return bean;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies the layout parameters for the new view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes have no parent to be resolved
   * against until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_order_details, using the default component;
   * the view should be that layout's root.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate above routes here, passing the component through as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type; the layout id picks which layout to inflate.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * Parentless variant that the one-argument inflate routes here; it passes null and false so
   * nothing is attached.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * The one-argument bind routes here. It looks up a binding for the view against
   * R.layout.activity_order_details and casts the result to this type.
   */
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
