/*
 * Declares the fields of the content details layout: an image, the binding of an included toolbar
 * and six text views, with no data variables. The constructor assigns each final field once from
 * views that a subclass locates. inflate and bind create instances through ViewDataBinding with
 * the activity_content_details layout and the default DataBindingComponent. Filling in the image
 * and text is left to whoever holds the binding.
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

/** Base binding for layout activity_content_details. */
public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
  /**
   * ivImg receives no image from this binding.
   */
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * toolbar is a nested binding, so the toolbar's views are reached through its fields.
   */
  @NonNull
  public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUseQuan;

  /**
   * The parameter order is ivImg, toolbar, and then the text views in alphabetical field order. A
   * subclass must pass its views in exactly this order.
   */
  public ActivityContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg, com.garberel.dianshang.databinding.BaseToolbarBinding toolbar, android.widget.TextView tvBuy, android.widget.TextView tvContent, android.widget.TextView tvOriginalPrice, android.widget.TextView tvPrice, android.widget.TextView tvTitle, android.widget.TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContentDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_content_details.
    return (ActivityContentDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_content_details);
  }
}
