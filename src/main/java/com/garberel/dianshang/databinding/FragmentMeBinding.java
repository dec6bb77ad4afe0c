/*
 * Holds typed references to the views of the fragment_me layout, plus the MeViewModel variable
 * that layout binds to. Callers get an instance from the static inflate or bind methods. Those
 * methods hand a LayoutInflater or an existing View, with a binding component, to ViewDataBinding,
 * which creates the concrete subclass and fills these final fields once through the constructor.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. After that the caller attaches a view model with setData and reaches
 * views through the public fields, which never change for the life of the instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.MeViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * Abstract because setData has no body here; a subclass supplies it, and every factory method
 * below returns that subclass typed as FragmentMeBinding.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bblay;

  @NonNull
  public final ImageView bootomleftbootomIv;

  @NonNull
  public final TextView bootomleftbootomTv;

  @NonNull
  public final TextView bootomlefttopTv;

  @NonNull
  public final RelativeLayout bootomrightLay;

  @NonNull
  public final ImageView bootomrightbootomIv;

  @NonNull
  public final TextView bootomrightbootomTv;

  @NonNull
  public final TextView bootomrighttopTv;

  @NonNull
  public final RelativeLayout bottomleftLay;

  @NonNull
  public final ConstraintLayout clAfterSalesService;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHt;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clShipped;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final CardView gjLay;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so a whole set can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupLogin;

  /**
   * Guidelines are never drawn; they only give other views in the ConstraintLayout a fixed line to
   * constrain against.
   */
  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  /**
   * Unlike the other fields this is a binding for an included layout, not a view, so that layout's
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final RoundLinesIndicator indicator;

  @NonNull
  public final ImageView ivAfterSalesService;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShipped;

  @NonNull
  public final RelativeLayout jrhyklLay;

  @NonNull
  public final RelativeLayout jrklLayRight;

  @NonNull
  public final TextView jrklTv;

  @NonNull
  public final TextView myCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView sczjddLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topleftLay;

  @NonNull
  public final TextView topleftbootomTv;

  @NonNull
  public final ImageView toplefttopIv;

  @NonNull
  public final TextView toplefttopTv;

  @NonNull
  public final RelativeLayout toprightLay;

  @NonNull
  public final TextView toprightbootomTv;

  @NonNull
  public final ImageView toprighttopIv;

  @NonNull
  public final TextView toprighttopTv;

  @NonNull
  public final TextView tvAfterSalesServiceValue;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBalanceKey;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvCouponKey;

  @NonNull
  public final TextView tvCouponKeyRightRed;

  @NonNull
  public final TextView tvCouponKeyRightTv;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDeliverValue;

  @NonNull
  public final TextView tvHtKey;

  @NonNull
  public final TextView tvHtValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPendingPaymentValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShippedValue;

  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View vv1;

  @NonNull
  public final CardView wxtgLay;

  @NonNull
  public final ConstraintLayout yehtyhqLay;

  @NonNull
  public final CardView yyhLay;

  @Bindable
  public MeViewModel data;

  /**
   * Called only by the subclass that ViewDataBinding creates. Each view argument is kept in the
   * matching final field in the same order as declared, so adding a view means changing the
   * parameter list, the field list and the assignments together.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout bblay, ImageView bootomleftbootomIv, TextView bootomleftbootomTv,
      TextView bootomlefttopTv, RelativeLayout bootomrightLay, ImageView bootomrightbootomIv,
      TextView bootomrightbootomTv, TextView bootomrighttopTv, RelativeLayout bottomleftLay,
      ConstraintLayout clAfterSalesService, ConstraintLayout clBalance, ConstraintLayout clComment,
      ConstraintLayout clCoupon, ConstraintLayout clHt, ConstraintLayout clOrder,
      ConstraintLayout clPay, ConstraintLayout clSend, ConstraintLayout clShipped,
      ConstraintLayout clUser, CardView gjLay, Group groupCode, Group groupLogin,
      Guideline guidelineTop1, Guideline guidelineTop2, LayoutNoNetworkBinding includeUnknownHost,
      RoundLinesIndicator indicator, ImageView ivAfterSalesService, ImageView ivComment,
      ShapeableImageView ivHead, ImageView ivPay, ImageView ivSend, ImageView ivShipped,
      RelativeLayout jrhyklLay, RelativeLayout jrklLayRight, TextView jrklTv, TextView myCode,
      RecyclerView recyclerView, CardView sczjddLay, Toolbar toolbar, RelativeLayout topleftLay,
      TextView topleftbootomTv, ImageView toplefttopIv, TextView toplefttopTv,
      RelativeLayout toprightLay, TextView toprightbootomTv, ImageView toprighttopIv,
      TextView toprighttopTv, TextView tvAfterSalesServiceValue, TextView tvAllOrder,
      TextView tvBalanceKey, TextView tvBalanceValue, ImageView tvCopy, TextView tvCouponKey,
      TextView tvCouponKeyRightRed, TextView tvCouponKeyRightTv, TextView tvCouponValue,
      TextView tvDeliverValue, TextView tvHtKey, TextView tvHtValue, TextView tvNick,
      TextView tvNoLogin, TextView tvOrderTitle, TextView tvPendingPaymentValue, TextView tvPhone,
      TextView tvShippedValue, View v1, View v11, View vv1, CardView wxtgLay,
      ConstraintLayout yehtyhqLay, CardView yyhLay) {
    // The base class must get the binding component, the root view and the count of observed local
    // fields before any field is used, since it runs the binding and change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bblay = bblay;
    this.bootomleftbootomIv = bootomleftbootomIv;
    this.bootomleftbootomTv = bootomleftbootomTv;
    this.bootomlefttopTv = bootomlefttopTv;
    this.bootomrightLay = bootomrightLay;
    this.bootomrightbootomIv = bootomrightbootomIv;
    this.bootomrightbootomTv = bootomrightbootomTv;
    this.bootomrighttopTv = bootomrighttopTv;
    this.bottomleftLay = bottomleftLay;
    this.clAfterSalesService = clAfterSalesService;
    this.clBalance = clBalance;
    this.clComment = clComment;
    this.clCoupon = clCoupon;
    this.clHt = clHt;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.clSend = clSend;
    this.clShipped = clShipped;
    this.clUser = clUser;
    this.gjLay = gjLay;
    this.groupCode = groupCode;
    this.groupLogin = groupLogin;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.includeUnknownHost = includeUnknownHost;
    this.indicator = indicator;
    this.ivAfterSalesService = ivAfterSalesService;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivPay = ivPay;
    this.ivSend = ivSend;
    this.ivShipped = ivShipped;
    this.jrhyklLay = jrhyklLay;
    this.jrklLayRight = jrklLayRight;
    this.jrklTv = jrklTv;
    this.myCode = myCode;
    this.recyclerView = recyclerView;
    this.sczjddLay = sczjddLay;
    this.toolbar = toolbar;
    this.topleftLay = topleftLay;
    this.topleftbootomTv = topleftbootomTv;
    this.toplefttopIv = toplefttopIv;
    this.toplefttopTv = toplefttopTv;
    this.toprightLay = toprightLay;
    this.toprightbootomTv = toprightbootomTv;
    this.toprighttopIv = toprighttopIv;
    this.toprighttopTv = toprighttopTv;
    this.tvAfterSalesServiceValue = tvAfterSalesServiceValue;
    this.tvAllOrder = tvAllOrder;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCopy = tvCopy;
    this.tvCouponKey = tvCouponKey;
    this.tvCouponKeyRightRed = tvCouponKeyRightRed;
    this.tvCouponKeyRightTv = tvCouponKeyRightTv;
    this.tvCouponValue = tvCouponValue;
    this.tvDeliverValue = tvDeliverValue;
    this.tvHtKey = tvHtKey;
    this.tvHtValue = tvHtValue;
    this.tvNick = tvNick;
    this.tvNoLogin = tvNoLogin;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPendingPaymentValue = tvPendingPaymentValue;
    this.tvPhone = tvPhone;
    this.tvShippedValue = tvShippedValue;
    this.v1 = v1;
    this.v11 = v11;
    this.vv1 = vv1;
    this.wxtgLay = wxtgLay;
    this.yehtyhqLay = yehtyhqLay;
    this.yyhLay = yyhLay;
  }

  /**
   * Takes null, which leaves the layout bound to no view model. The concrete subclass decides how
   * the new value reaches the views.
   */
  public abstract void setData(@Nullable MeViewModel data);

  /**
   * Returns exactly what the field holds, so the result is null before the first setData call or
   * after setData(null).
   */
  @Nullable
  public MeViewModel getData() {
    return data;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null if none was ever set. When
   * attachToRoot is true the layout is added to root; when false, root only supplies layout
   * parameters for the layout's top view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the top view that need a
   * parent to resolve are not turned into LayoutParams; the caller must set them or add the view
   * to a parent that supplies them.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view that was already inflated from fragment_me instead of inflating it again, and
   * passes the default component the same way the inflate overloads do.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument version below. The layout id is fixed to
   * fragment_me, so this class cannot bind any other layout.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument version with root null and attachToRoot false, so it inherits the
   * same missing-LayoutParams behaviour.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    // The view must come from fragment_me, since that is the layout id passed along with it.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
