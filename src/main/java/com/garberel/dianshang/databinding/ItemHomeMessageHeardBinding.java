/*
 * Wraps the item_home_message_heard layout in a binding with typed references to an icon ImageView
 * and three TextViews, plus a bindable msgHomeType field that holds a MsgHomeTypeBean. setData is
 * left abstract for the implementation, and getData returns msgHomeType directly. Instances come
 * from the static inflate overloads or from bind on an existing root; all of them pass the layout
 * id and the default binding component to the library, which builds the concrete binding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MsgHomeTypeBean;

/** Base binding for layout item_home_message_heard. */
public abstract class ItemHomeMessageHeardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MsgHomeTypeBean msgHomeType;

  /**
   * The views are located by the subclass and passed in, so these references are fixed for the
   * binding's lifetime.
   */
  public ItemHomeMessageHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContValue, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContValue = tvContValue;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; whatever it stores is what getData reports through msgHomeType.
   */
  public abstract void setData(@Nullable MsgHomeTypeBean data);

  @Nullable
  public MsgHomeTypeBean getData() {
    // Returns null until a bean has been placed in msgHomeType.
    return msgHomeType;
  }

  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeMessageHeardBinding>inflateInternal(inflater, R.layout.item_home_message_heard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_* attributes are ignored.
    return ViewDataBinding.<ItemHomeMessageHeardBinding>inflateInternal(inflater, R.layout.item_home_message_heard, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMessageHeardBinding bind(@NonNull View view) {
    // The view must be the root of item_home_message_heard, since the lookup uses that layout id.
    return (ItemHomeMessageHeardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_message_heard);
  }
}
