/*
 * Declares the typed view holder for the activity_new_address layout. It has one final field per
 * view used by code and a bindable AddressBean held in the field bean. The constructor only stores
 * views that a subclass hands in. Every static inflate or bind method ends in ViewDataBinding with
 * R.layout.activity_new_address, and setBean is left abstract.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clickSelectAddress;

  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edShr;

  @NonNull
  public final EditText edXxdz;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final ConstraintLayout tb;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the login bindings, the bindable field here is named bean, not mBean; getBean returns
   * it.
   */
  @Bindable
  public AddressBean bean;

  /**
   * The views arrive already cast; the base class receives only the component, the root and the
   * observable count.
   */
  public ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout clTab, ConstraintLayout clickSelectAddress,
      Toolbar commonTitleTb, EditText edPhone, EditText edShr, EditText edXxdz, ImageView ivRight,
      LinearLayout llContent, RecyclerView rv, Switch switch1, ConstraintLayout tb, TextView tvCity,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clTab = clTab;
    this.clickSelectAddress = clickSelectAddress;
    this.commonTitleTb = commonTitleTb;
    this.edPhone = edPhone;
    this.edShr = edShr;
    this.edXxdz = edXxdz;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.rv = rv;
    this.switch1 = switch1;
    this.tb = tb;
    this.tvCity = tvCity;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the object returned by inflate or bind supplies the implementation.
   */
  public abstract void setBean(@Nullable AddressBean bean);

  @Nullable
  public AddressBean getBean() {
    return bean;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly, and both call inflateInternal with
    // this layout id.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  public static ActivityNewAddressBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_new_address, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
