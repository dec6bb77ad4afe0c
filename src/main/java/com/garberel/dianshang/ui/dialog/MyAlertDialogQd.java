/*
 * Shows a full-screen, bottom-anchored alert with an optional title, a message, up to two text
 * buttons and an optional close icon. Callers fill a Builder with chained setters and call
 * Builder.create, which makes a new fragment and copies every Builder field into it through the
 * private static getters. When the dialog is built, onCreateDialog sets up the window and initView
 * binds the copied fields to the views. Each click handler first runs its listener, if one was
 * set, with the dialog and the clicked view's id, then dismisses.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;

import io.reactivex.functions.Consumer;

import unnamed.WindowStyler;

public class MyAlertDialogQd extends DialogFragment {
    private CharSequence mMessage;
    private CharSequence Titletv;
    private CharSequence mPositiveButtonText;
    private CharSequence mNeutralButtonText;
    /**
     * When false the close icon is set to GONE; the builder's default is false, so the icon stays
     * hidden unless isShowClose(true) was called.
     */
    private boolean isShowClose;
    private DialogInterface.OnClickListener mNeutralButtonListener;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    private DialogInterface.OnClickListener mCloseListener;


    public MyAlertDialogQd() {

    }

    /**
     * Copies the builder's values onto this instance and returns it, so Builder.create can hand
     * back a ready fragment in one expression; the values live only in fields, not in the fragment
     * arguments.
     */
    private MyAlertDialogQd create(Builder builder) {
        this.isShowClose = Builder.getShowClose(builder);
        this.mMessage = Builder.getMessage(builder);
        this.Titletv = Builder.getTitle(builder);
        this.mPositiveButtonText = Builder.getPositiveButtonText(builder);
        this.mPositiveButtonListener = Builder.getPositiveButtonListener(builder);
        this.mNeutralButtonText = Builder.getNeutralButtonText(builder);
        this.mNeutralButtonListener = Builder.getNeutralButtonListener(builder);
        this.mCloseListener = Builder.getCloseListener(builder);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        // Removes the title bar and allows cancelling by back or outside touch; the params
        // returned by WindowStyler.applyStyle are then widened to fill the screen with bottom
        // gravity before setAttributes applies them.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_qiandao);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = WindowStyler.applyStyle(window, R.style.AnimBottom, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // initView must come after setContentView, since it looks its views up in the dialog's
        // content.
        initView(dialog);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView(Dialog dialog) {
        // With neither button text set there is nothing to act on, so the dialog closes without
        // binding views; the state-loss variant avoids the exception plain dismiss throws once the
        // host's state has been saved.
        if (mNeutralButtonText == null && mPositiveButtonText == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        View closeView = dialog.findViewById(R.id.iv_close);
        closeView.setVisibility(isShowClose ? View.VISIBLE : View.GONE);

        // The close listener gets the icon's resource id as its which argument, not a
        // DialogInterface BUTTON constant, and the dialog dismisses whether or not a listener was
        // set.
        MyUtils.viewClicks(closeView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mCloseListener != null) {
                    mCloseListener.onClick(dialog, closeView.getId());
                }
                dismiss();
            }
        });
        TextView titleView = dialog.findViewById(R.id.tv_title);
        TextView  contentView = dialog.findViewById(R.id.tv_content);
        TextView leftButton = dialog.findViewById(R.id.btn_left);
        TextView rightButton = dialog.findViewById(R.id.btn_right);
        // A String title goes through Html.fromHtml, so "<b>Hi</b>" shows a bold Hi; a Spanned or
        // other CharSequence keeps its own styling, and a null title takes the else branch and
        // leaves the text empty.
        if (Titletv instanceof String) {
            titleView.setText(Html.fromHtml((String) Titletv));
        } else {
            titleView.setText(Titletv);
        }
        if (mMessage instanceof String) {
            contentView.setText(Html.fromHtml((String) mMessage));
        } else {
            contentView.setText(mMessage);
        }
        // The positive text drives the right button; a null text hides it and registers no click
        // handler.
        if (mPositiveButtonText != null) {
            rightButton.setText(mPositiveButtonText);
            rightButton.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(rightButton, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mPositiveButtonListener != null) {
                        mPositiveButtonListener.onClick(dialog, rightButton.getId());
                    }
                    dismiss();
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }

        // The neutral text drives the left button the same way, so with only a neutral text the
        // dialog shows a single left button.
        if (mNeutralButtonText != null) {
            leftButton.setText(mNeutralButtonText);
            leftButton.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(leftButton, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mNeutralButtonListener != null) {
                        mNeutralButtonListener.onClick(dialog, leftButton.getId());
                    }
                    dismiss();
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }

    }

    /**
     * Chained holder for the dialog's settings; each setter returns this, and create() turns the
     * collected values into a new MyAlertDialogQd.
     */
    public static final class Builder {
        private CharSequence mMessage;
        private CharSequence Titletv;
        private boolean isShowClose;
        private CharSequence mPositiveButtonText;
        private CharSequence mNeutralButtonText;
        private OnClickListener mNeutralButtonListener;
        private OnClickListener mPositiveButtonListener;
        private OnClickListener mCloseListener;

        public Builder() {
        }

        /**
         * These static accessors let the outer class read the builder's private fields inside
         * create(Builder).
         */
        private static boolean getShowClose(Builder builder) {
            return builder.isShowClose;
        }

        private static CharSequence getMessage(Builder builder) {
            return builder.mMessage;
        }

        private static CharSequence getTitle(Builder builder) {
            return builder.Titletv;
        }

        private static CharSequence getPositiveButtonText(Builder builder) {
            return builder.mPositiveButtonText;
        }

        private static OnClickListener getPositiveButtonListener(Builder builder) {
            return builder.mPositiveButtonListener;
        }

        private static CharSequence getNeutralButtonText(Builder builder) {
            return builder.mNeutralButtonText;
        }

        private static OnClickListener getNeutralButtonListener(Builder builder) {
            return builder.mNeutralButtonListener;
        }

        private static OnClickListener getCloseListener(Builder builder) {
            return builder.mCloseListener;
        }


        public Builder Titletv(CharSequence val) {
            this.Titletv = val;
            return this;
        }

        public MyAlertDialogQd create() {
            return (new MyAlertDialogQd()).create(this);
        }

        public Builder isShowClose(boolean val) {
            this.isShowClose = val;
            return this;
        }

        public Builder mMessage(CharSequence val) {
            this.mMessage = val;
            return this;
        }

        /**
         * Sets only the close icon's listener; the icon appears only if isShowClose(true) is also
         * set.
         */
        public Builder setCloseButton(OnClickListener positiveButtonListener) {
            this.mCloseListener = positiveButtonListener;
            return this;
        }

        /**
         * A null val hides the left button even when a listener is given.
         */
        public Builder setNeutralButton(CharSequence val, OnClickListener neutralButtonListener) {
            this.mNeutralButtonText = val;
            this.mNeutralButtonListener = neutralButtonListener;
            return this;
        }


        public Builder setPositiveButton(CharSequence val, OnClickListener positiveButtonListener) {
            this.mPositiveButtonText = val;
            this.mPositiveButtonListener = positiveButtonListener;
            return this;
        }

    }
}
