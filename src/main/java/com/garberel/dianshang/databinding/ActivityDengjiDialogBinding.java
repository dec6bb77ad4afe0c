/*
 * Keeps typed references to the views of the activity_dengji_dialog layout: three TextViews and an
 * ImageView, with no included layouts and no variables. The static factories either inflate the
 * layout, optionally under a parent, or wrap a tree already inflated from it, and all of them use
 * the default binding component. The subclass constructor assigns the fields once.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_dengji_dialog. */
public abstract class ActivityDengjiDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;


  /**
   * The parameter order btnRight, ivClose, tvContent, tvTitle matches mapped slots 1 to 4 in the
   * subclass.
   */
  public ActivityDengjiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRight,
      ImageView ivClose,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDengjiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDengjiDialogBinding>inflateInternal(inflater, R.layout.activity_dengji_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDengjiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and must
    // be added by the caller.
    return ViewDataBinding.<ActivityDengjiDialogBinding>inflateInternal(inflater, R.layout.activity_dengji_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDengjiDialogBinding bind(@NonNull View view) {
    // Creates no views; it binds to an existing tree inflated from this layout.
    return (ActivityDengjiDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dengji_dialog);
  }
}
