/*
 * Abstract binding for activity_message_list that exposes a Toolbar, two TextViews, a
 * SwipeRefreshLayout and a RecyclerView, each stored once by the constructor. The static inflate
 * overloads and bind resolve the concrete binding through ViewDataBinding, using the
 * activity_message_list layout id and the default binding component. Callers then use the public
 * fields directly instead of looking views up.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garberel.dianshang.R;

/** Base binding for layout activity_message_list. */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order, which differs from slot order. The concrete
   * constructor maps slot 5 to recyclerView, 4 to swipeRefresh, 1 to tb, 3 to tvRightClick and 2
   * to tvTitle.
   */
  public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar tb, TextView tvRightClick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tb = tb;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null, and the view is added only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // Valid only for a view inflated from activity_message_list.
    return (ActivityMessageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
  }
}
