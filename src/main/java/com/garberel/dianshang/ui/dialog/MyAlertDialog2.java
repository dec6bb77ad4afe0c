/*
 * Shows a message dialog with up to two buttons and an optional close icon, configured through the
 * nested Builder. Builder setters only store values. Builder.create makes a new fragment and
 * copies every Builder field into it through applyBuilder and the private create, so a later
 * change to the Builder never reaches a dialog that already exists. onCreateDialog inflates
 * dialog_my_alert_2 into a full-screen window pinned to the bottom, then initView binds the copied
 * values to the views. A button tap runs the stored listener when there is one, then dismisses the
 * fragment.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class MyAlertDialog2 extends DialogFragment {
    /**
     * Drives the visibility of iv_close, but only when at least one button text is set; otherwise
     * initView never reaches that view.
     */
    private boolean isShowClose;
    private CharSequence mMessage;
    private CharSequence mPositiveButtonText;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    private CharSequence mNeutralButtonText;
    private DialogInterface.OnClickListener mNeutralButtonListener;

    /**
     * The anonymous Consumers call this accessor when a tap happens, so the listener is read at
     * click time rather than when the view is bound.
     */
    public static DialogInterface.OnClickListener getPositiveButtonListener(MyAlertDialog2 instance) {
        return instance.mPositiveButtonListener;
    }

    public static DialogInterface.OnClickListener getNeutralButtonListener(MyAlertDialog2 instance) {
        return instance.mNeutralButtonListener;
    }

    /**
     * Returns the same instance it was given, now filled from the builder, which lets
     * Builder.create build and configure the fragment in one expression.
     */
    public static MyAlertDialog2 applyBuilder(MyAlertDialog2 instance, MyAlertDialog2.Builder builder) {
        return instance.create(builder);
    }

    /**
     * Copies references, not contents: the message CharSequence and the listener objects are
     * shared with the Builder that supplied them.
     */
    private MyAlertDialog2 create(MyAlertDialog2.Builder builder) {
        this.isShowClose = MyAlertDialog2.Builder.getShowClose(builder);
        this.mMessage = MyAlertDialog2.Builder.getMessage(builder);
        this.mPositiveButtonText = MyAlertDialog2.Builder.getPositiveButtonText(builder);
        this.mPositiveButtonListener = MyAlertDialog2.Builder.getPositiveButtonListener(builder);
        this.mNeutralButtonText = MyAlertDialog2.Builder.getNeutralButtonText(builder);
        this.mNeutralButtonListener = MyAlertDialog2.Builder.getNeutralButtonListener(builder);
        return this;
    }

    private void initView(final Dialog dialog) {
        // If neither button text is set, no view is bound and the fragment dismisses itself with
        // state loss allowed. For example, a Builder given only mMessage("Hi") yields a dialog
        // that closes right after it is created.
        if ((this.mNeutralButtonText != null) || (this.mPositiveButtonText != null)) {
            final View ivClose = dialog.findViewById(R.id.iv_close);
            // The Builder default for isShowClose is false, so the close icon stays hidden unless
            // isShowClose(true) was called.
            ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
            MyUtils.viewClicks(ivClose, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    MyAlertDialog2.this.dismiss();
                }
            });
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            final TextView btnLeft = dialog.findViewById(R.id.btn_left);
            final TextView btnRight = dialog.findViewById(R.id.btn_right);
            // Only a String is parsed as HTML, so "<b>Done</b>" shows bold text. Any other
            // CharSequence, such as an already styled Spanned, is set exactly as given.
            if (this.mMessage instanceof String) {
                tvContent.setText(Html.fromHtml((String) this.mMessage));
            } else {
                tvContent.setText(this.mMessage);
            }
            if (this.mPositiveButtonText != null) {
                btnRight.setText(this.mPositiveButtonText);
                btnRight.setVisibility(View.VISIBLE);
                MyUtils.viewClicks(btnRight, new Consumer() {
                    public void accept(Object o) throws Exception {
                        if (getPositiveButtonListener(MyAlertDialog2.this) != null) {
                            // The listener receives the view id of btn_right as its which
                            // argument, not a DialogInterface.BUTTON_* constant.
                            getPositiveButtonListener(MyAlertDialog2.this).onClick(dialog, btnRight.getId());
                        }
                        // Dismissal runs after the listener returns, and it runs even when no
                        // listener was supplied.
                        MyAlertDialog2.this.dismiss();
                    }
                });
            } else {
                // A null positive text hides the right button completely, so only the left button
                // can remain.
                btnRight.setVisibility(View.GONE);
            }
            if (this.mNeutralButtonText != null) {
                btnLeft.setText(this.mNeutralButtonText);
                btnLeft.setVisibility(View.VISIBLE);
                MyUtils.viewClicks(btnLeft, new Consumer() {
                    public void accept(Object o) throws Exception {
                        if (getNeutralButtonListener(MyAlertDialog2.this) != null) {
                            getNeutralButtonListener(MyAlertDialog2.this).onClick(dialog, btnLeft.getId());
                        }
                        MyAlertDialog2.this.dismiss();
                    }
                });
            } else {
                btnLeft.setVisibility(View.GONE);
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the Dialog directly with dialog_style instead of going through the DialogFragment
        // default, so the title feature has to be requested before setContentView.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_2);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // WindowStyler.applyStyle returns the window's LayoutParams. The size and gravity set
        // after this call override it so the window fills the screen and anchors to the bottom.
        WindowManager.LayoutParams attributes = WindowStyler.applyStyle(window, R.style.AnimBottom, 0);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Must come after setContentView, because initView looks up every view by id in the
        // inflated layout.
        initView(dialog);
        return dialog;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Every field defaults to null or false, and a null button text means that button is hidden.
     */
    public static final class Builder {
        private boolean isShowClose;
        private CharSequence mMessage;
        private CharSequence mPositiveButtonText;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private CharSequence mNeutralButtonText;
        private DialogInterface.OnClickListener mNeutralButtonListener;

        /**
         * These static getters are the only path by which the outer create reads the Builder's
         * private state.
         */
        public static boolean getShowClose(MyAlertDialog2.Builder instance) {
            return instance.isShowClose;
        }

        public static CharSequence getMessage(MyAlertDialog2.Builder instance) {
            return instance.mMessage;
        }

        public static CharSequence getPositiveButtonText(MyAlertDialog2.Builder instance) {
            return instance.mPositiveButtonText;
        }

        public static DialogInterface.OnClickListener getPositiveButtonListener(MyAlertDialog2.Builder instance) {
            return instance.mPositiveButtonListener;
        }

        public static CharSequence getNeutralButtonText(MyAlertDialog2.Builder instance) {
            return instance.mNeutralButtonText;
        }

        public static DialogInterface.OnClickListener getNeutralButtonListener(MyAlertDialog2.Builder instance) {
            return instance.mNeutralButtonListener;
        }

        /**
         * Each call returns a new fragment holding a snapshot of the current Builder values, so
         * one Builder can produce several independent dialogs.
         */
        public MyAlertDialog2 create() {
            return MyAlertDialog2.applyBuilder(new MyAlertDialog2(), this);
        }

        public MyAlertDialog2.Builder isShowClose(boolean val) {
            this.isShowClose = val;
            return this;
        }

        public MyAlertDialog2.Builder mMessage(CharSequence val) {
            this.mMessage = val;
            return this;
        }

        /**
         * Passing null text hides the left button; passing a null listener keeps the button, which
         * then only dismisses.
         */
        public MyAlertDialog2.Builder setNeutralButton(CharSequence val, DialogInterface.OnClickListener neutralButtonListener) {
            this.mNeutralButtonText = val;
            this.mNeutralButtonListener = neutralButtonListener;
            return this;
        }

        public Builder setPositiveButton(CharSequence val, DialogInterface.OnClickListener positiveButtonListener) {
            this.mPositiveButtonText = val;
            this.mPositiveButtonListener = positiveButtonListener;
            return this;
        }
    }
}
