/*
 * Gives typed access to the activity_login layout: the login screen's views as final fields
 * assigned once in the constructor, plus the bindable SigInModel variable mBean. The concrete
 * subclass supplies setBean, and getBean returns whatever is stored in mBean. The static inflate
 * and bind overloads without a component use DataBindingUtil.getDefaultComponent() and route
 * through ViewDataBinding with R.layout.activity_login.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.SigInModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final ImageView centerIv;
    @NonNull
    public final ImageView centerIvbg;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCodeDelete;
    @NonNull
    public final ImageView ivLoginDelete;
    @NonNull
    public final ImageView ivRegistrationAgreement;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final CardView sczjddLay;
    @NonNull
    public final View topRel;
    @NonNull
    public final TextView tvCodeHint;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvRegistrationAgreement;
    @NonNull
    public final View vCode;
    @NonNull
    public final View vInviteCode;
    @NonNull
    public final View vPhone;
    @Bindable
    public SigInModel mBean;
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backView, MaterialButton btnLogin, ImageView centerIv, ImageView centerIvbg,
        EditText etCode, EditText etInviteCode, EditText etPhone, ImageView ivCodeDelete,
        ImageView ivLoginDelete, ImageView ivRegistrationAgreement, ImageView logoIv,
        CardView sczjddLay, View topRel, TextView tvCodeHint, TextView tvGetCode,
        TextView tvRegistrationAgreement, View vCode, View vInviteCode, View vPhone) {
        // _localFieldCount sets how many observable slots the concrete subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.btnLogin = btnLogin;
        this.centerIv = centerIv;
        this.centerIvbg = centerIvbg;
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPhone = etPhone;
        this.ivCodeDelete = ivCodeDelete;
        this.ivLoginDelete = ivLoginDelete;
        this.ivRegistrationAgreement = ivRegistrationAgreement;
        this.logoIv = logoIv;
        this.sczjddLay = sczjddLay;
        this.topRel = topRel;
        this.tvCodeHint = tvCodeHint;
        this.tvGetCode = tvGetCode;
        this.tvRegistrationAgreement = tvRegistrationAgreement;
        this.vCode = vCode;
        this.vInviteCode = vInviteCode;
        this.vPhone = vPhone;
    }
    /**
     * Abstract so the concrete binding decides how a new bean is stored and how the views are
     * rebound.
     */
    public abstract void setBean(@Nullable SigInModel bean);

    public @Nullable SigInModel getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form adds the default binding component and delegates to the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login into root when attachToRoot is true and
        // returns the binding typed as ActivityLoginBinding.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached, and no
        // parent layout params are applied.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
