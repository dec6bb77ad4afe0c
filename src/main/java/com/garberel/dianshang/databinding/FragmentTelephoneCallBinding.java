/*
 * Gives typed access to the fragment_telephone_call layout, exposing a TextView tvNumber and a
 * RecyclerView. The static inflate and bind methods hand off to ViewDataBinding with the default
 * component, and the concrete binding passes both views into this constructor, so callers reach
 * them through final fields.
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

/** Base binding for layout fragment_telephone_call. */
public abstract class FragmentTelephoneCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * tvNumber arrives from mapped slot 1 and recyclerView from slot 2; swapping the parameters
   * would mis-assign the views, since the concrete binding passes them in this order.
   */
  public FragmentTelephoneCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNumber, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTelephoneCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null to receive the tree; otherwise it only
    // supplies layout params.
    return ViewDataBinding.<FragmentTelephoneCallBinding>inflateInternal(inflater, R.layout.fragment_telephone_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTelephoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTelephoneCallBinding>inflateInternal(inflater, R.layout.fragment_telephone_call, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view from fragment_telephone_call instead of inflating; the cast assumes
   * that layout.
   */
  public static FragmentTelephoneCallBinding bind(@NonNull View view) {
    return (FragmentTelephoneCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_telephone_call);
  }
}
