/*
 * Declares the fields of the address list layout: an XRecyclerView and the binding of an included
 * toolbar, with no data variables. Instances are obtained through inflate or bind, which call into
 * ViewDataBinding with the activity_address_list layout and the default DataBindingComponent.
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
import com.zhouyou.recyclerview.XRecyclerView;

/** Base binding for layout activity_address_list. */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  /**
   * rv is the XRecyclerView type from the com.zhouyou.recyclerview library, not the androidx
   * RecyclerView.
   */
  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Both fields are final and assigned once, from views that the subclass has already located.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rv, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root immediately. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_address_list instead of inflating a new
    // one.
    return (ActivityAddressListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_list);
  }
}
