/*
 * Gives typed access to four views of the activity_new_user_dialog3 layout: a close image and
 * three text views, one of which is btnRight. Callers get an instance from one of the inflate
 * methods, or from bind on a root that is already inflated. Both paths go through the data binding
 * library with its default component, and the library builds the concrete subclass that finds the
 * views and passes them to the constructor.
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

/** Base binding for layout activity_new_user_dialog3. */
public abstract class ActivityNewUserDialog3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;


  /**
   * Keeps the views the subclass has already found in final fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityNewUserDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout with the default binding component; with attachToRoot
    // false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityNewUserDialog3Binding>inflateInternal(inflater, R.layout.activity_new_user_dialog3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityNewUserDialog3Binding>inflateInternal(inflater, R.layout.activity_new_user_dialog3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewUserDialog3Binding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // activity_new_user_dialog3, since that layout id is what the lookup uses.
    return (ActivityNewUserDialog3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_user_dialog3);
  }
}
