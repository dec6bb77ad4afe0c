/*
 * Declares the item_dialog_hb_list binding: the price row and its text views, with a bindable
 * NoUseCouponListDTO that subclasses set through setData. The static inflate and bind overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads inflate the layout or wrap a view that already exists.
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
import com.garberel.dianshang.bean.CouponDialogBean;

public abstract class ItemDialogHbListBinding extends ViewDataBinding {
  @NonNull
  public final TextView hbRightTitle;

  @NonNull
  public final TextView hbRightTitleBootom;

  @NonNull
  public final TextView hbRightTitleBootomRight;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvLeftPriceRight;

  @NonNull
  public final TextView tvTitleBottom;

  @Bindable
  public CouponDialogBean.NoUseCouponListDTO mData;

  /**
   * Stores each view reference. Subclasses must pass views in this exact parameter order, or
   * fields get views of the wrong role.
   */
  public ItemDialogHbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hbRightTitle, TextView hbRightTitleBootom, TextView hbRightTitleBootomRight,
      LinearLayout priceLl, TextView tvLeftPrice, TextView tvLeftPriceRight,
      TextView tvTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbRightTitle = hbRightTitle;
    this.hbRightTitleBootom = hbRightTitleBootom;
    this.hbRightTitleBootomRight = hbRightTitleBootomRight;
    this.priceLl = priceLl;
    this.tvLeftPrice = tvLeftPrice;
    this.tvLeftPriceRight = tvLeftPriceRight;
    this.tvTitleBottom = tvTitleBottom;
  }

  public abstract void setData(@Nullable CouponDialogBean.NoUseCouponListDTO Data);

  @Nullable
  public CouponDialogBean.NoUseCouponListDTO getData() {
    // Returns null until setData has stored a value.
    return mData;
  }

  @NonNull
  public static ItemDialogHbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root. When root is null the row gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the work: it inflates item_dialog_hb_list with the given
    // component.
    return ViewDataBinding.<ItemDialogHbListBinding>inflateInternal(inflater, R.layout.item_dialog_hb_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogHbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<ItemDialogHbListBinding>inflateInternal(inflater, R.layout.item_dialog_hb_list, null, false, component);
  }

  public static ItemDialogHbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogHbListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from the item_dialog_hb_list layout.
    return (ItemDialogHbListBinding)bind(component, view, R.layout.item_dialog_hb_list);
  }
}
