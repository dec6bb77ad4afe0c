/*
 * Holds typed references to the views of the item_bank_pay_type layout: its icon and selection
 * images, several text views, three constraint containers and a nested RecyclerView, with no
 * bindable variables to set. Instances come from the static inflate overloads, which inflate that
 * layout, or from the bind overloads, which wrap an already inflated view. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class ItemBankPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBankAdd;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final ConstraintLayout clNoBankAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvYhkbg;

  @NonNull
  public final View v;

  /**
   * Every view is stored in a final field, so callers read them directly and cannot swap them
   * after construction.
   */
  public ItemBankPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankAdd, ConstraintLayout clMove, ConstraintLayout clNoBankAdd,
      ImageView ivIcon, ImageView ivSelected, RecyclerView recyclerView, TextView tvBankName,
      TextView tvMove, TextView tvName, TextView tvTag, TextView tvTitle, ImageView tvYhkbg,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankAdd = clBankAdd;
    this.clMove = clMove;
    this.clNoBankAdd = clNoBankAdd;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.recyclerView = recyclerView;
    this.tvBankName = tvBankName;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvYhkbg = tvYhkbg;
    this.v = v;
  }

  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to root itself, while
    // root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the given component and returns the
    // binding typed to this class.
    return ViewDataBinding.<ItemBankPayTypeBinding>inflateInternal(inflater, R.layout.item_bank_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemBankPayTypeBinding>inflateInternal(inflater, R.layout.item_bank_pay_type, null, false, component);
  }

  public static ItemBankPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for the view, and the result is cast to
    // this type.
    return (ItemBankPayTypeBinding)bind(component, view, R.layout.item_bank_pay_type);
  }
}
