/*
 * Declares the binding base for the fragment_sort_goods_list layout: four non-null view references
 * set once by the constructor, plus static inflate and bind factories that all resolve that layout
 * id through ViewDataBinding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.utils.CoustomMateriaHeader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSortGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final CoustomMateriaHeader header;

  @NonNull
  public final MaterialHeader header1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is the number of
   * observable fields the subclass will register.
   */
  public FragmentSortGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoustomMateriaHeader header, MaterialHeader header1, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.header1 = header1;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_sort_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_sort_goods_list, null, false, component);
  }

  /**
   * Binds a view that already holds the inflated layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentSortGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSortGoodsListBinding)bind(component, view, R.layout.fragment_sort_goods_list);
  }
}
