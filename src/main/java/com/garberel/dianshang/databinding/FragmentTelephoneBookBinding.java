/*
 * Gives typed access to the fragment_telephone_book layout, whose one exposed view is a
 * RecyclerView. The inflate overloads and bind delegate to ViewDataBinding with the default
 * component, and the concrete binding fills recyclerView from its mapped slot 1 through the
 * constructor.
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

/** Base binding for layout fragment_telephone_book. */
public abstract class FragmentTelephoneBookBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The concrete binding supplies recyclerView from mapBindings slot 1; the field is final, so it
   * is set only here.
   */
  public FragmentTelephoneBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTelephoneBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTelephoneBookBinding>inflateInternal(inflater, R.layout.fragment_telephone_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTelephoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the result is a detached tree, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentTelephoneBookBinding>inflateInternal(inflater, R.layout.fragment_telephone_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated fragment_telephone_book view; the cast depends on the layout id
   * resolving to this binding type.
   */
  public static FragmentTelephoneBookBinding bind(@NonNull View view) {
    return (FragmentTelephoneBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_telephone_book);
  }
}
