/*
 * Declares the binding type for fragment_lottery_sort_goods_list and has no view fields of its
 * own. Instances come from the two inflate overloads, which build a new view tree, or from bind,
 * which wraps an existing root. All three pass the layout id with the default
 * DataBindingComponent, so the library chooses the implementation.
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

/** Base binding for layout fragment_lottery_sort_goods_list. */
public abstract class FragmentLotterySortGoodsListBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; subclasses pass 0 here.
   */
  public FragmentLotterySortGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves the view unattached but still takes layout parameters from root.
    return ViewDataBinding.<FragmentLotterySortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentLotterySortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLotterySortGoodsListBinding bind(@NonNull View view) {
    // Works on a view that is the root of fragment_lottery_sort_goods_list; the result is cast to
    // this type.
    return (FragmentLotterySortGoodsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lottery_sort_goods_list);
  }
}
