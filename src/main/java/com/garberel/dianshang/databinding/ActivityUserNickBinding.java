/*
 * Abstract typed holder for the activity_user_nick layout: the subclass hands in a TextView, an
 * EditText and the included toolbar binding, which are kept in final fields. The static methods
 * inflate or bind the layout through the default binding component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/** Base binding for layout activity_user_nick. */
public abstract class ActivityUserNickBinding extends ViewDataBinding {
  /**
   * Typed as TextView; the subclass fills it from the btn_save slot.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * The parameter order btnSave, etNick, tb is what the subclass follows when it passes slots 3, 2
   * and 1.
   */
  public ActivityUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, EditText etNick, BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNick = etNick;
    this.tb = tb;
  }

  @NonNull
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserNickBinding>inflateInternal(inflater, R.layout.activity_user_nick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityUserNickBinding>inflateInternal(inflater, R.layout.activity_user_nick, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserNickBinding bind(@NonNull View view) {
    return (ActivityUserNickBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_nick);
  }
}
