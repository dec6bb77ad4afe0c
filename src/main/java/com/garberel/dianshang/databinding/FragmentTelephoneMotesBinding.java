/*
 * Gives typed access to the fragment_telephone_motes layout, whose one exposed view is a
 * RecyclerView. Inflation and binding go through ViewDataBinding with the default component, and
 * the concrete binding supplies the list from its mapped slot 1 via the constructor.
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

/** Base binding for layout fragment_telephone_motes. */
public abstract class FragmentTelephoneMotesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the RecyclerView passed from slot 1 of the concrete binding's array; being final, it
   * cannot change after construction.
   */
  public FragmentTelephoneMotesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTelephoneMotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only shapes layout params and may be null.
    return ViewDataBinding.<FragmentTelephoneMotesBinding>inflateInternal(inflater, R.layout.fragment_telephone_motes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTelephoneMotesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTelephoneMotesBinding>inflateInternal(inflater, R.layout.fragment_telephone_motes, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_telephone_motes view; the cast depends on the layout id
   * matching this binding.
   */
  public static FragmentTelephoneMotesBinding bind(@NonNull View view) {
    return (FragmentTelephoneMotesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_telephone_motes);
  }
}
