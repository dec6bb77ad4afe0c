/*
 * Shows a full-screen, centered dialog whose content is a bitmap image and a close icon. The
 * Builder collects the bitmap and two listeners, and Builder.create copies them into a new
 * fragment through private static getters. onCreateDialog sets up the window and calls initView,
 * which wires the two click handlers and puts the bitmap in the image view. Tapping either the
 * image or the close icon runs its listener, if set, with the dialog and that view's id, then
 * dismisses.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;

import io.reactivex.functions.Consumer;

import unnamed.WindowStyler;

public class MyAlertDialogSelfend extends DialogFragment {
    private CharSequence mImageUrl;
    private Bitmap mBitmapUrl;
    private DialogInterface.OnClickListener mCloseListener;
    private DialogInterface.OnClickListener mViewListener;


    public MyAlertDialogSelfend() {

    }

    /**
     * Copies the builder's values onto this fragment and returns it; they live only in fields, not
     * in the fragment arguments.
     */
    private MyAlertDialogSelfend create(Builder builder) {
        this.mImageUrl = Builder.getImageUrl(builder);
        this.mBitmapUrl = Builder.getBitmapUrl(builder);
        this.mCloseListener = Builder.getCloseListener(builder);
        this.mViewListener = Builder.getViewListener(builder);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_selfend);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Same window setup as the bottom alert, but with centered gravity; the returned params
        // are widened to fill the screen before they are applied.
        WindowManager.LayoutParams params = WindowStyler.applyStyle(window, R.style.AnimBottom, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // initView runs after setContentView so that its findViewById calls see the inflated
        // layout.
        initView(dialog);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView(Dialog dialog) {
        ScrollView top2 = dialog.findViewById(R.id.top2);
        View closeView = dialog.findViewById(R.id.ivCloseTk);
        // The close icon is always made visible; there is no flag to hide it.
        closeView.setVisibility(View.VISIBLE);
        ScrollView view = dialog.findViewById(R.id.top2);
        ImageView iv_bg = dialog.findViewById(R.id.iv_bg);
        // Tapping the image acts as a confirm action: the view listener gets the image view's id
        // as its which argument, then the dialog dismisses.
        MyUtils.viewClicks(iv_bg, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mViewListener != null) {
                    mViewListener.onClick(dialog, iv_bg.getId());
                }
                dismiss();
            }
        });
        MyUtils.viewClicks(closeView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mCloseListener != null) {
                    mCloseListener.onClick(dialog, closeView.getId());
                }
                dismiss();
            }
        });
        // A null bitmap leaves the image view with no drawable, while both click handlers stay
        // active.
        iv_bg.setImageBitmap(mBitmapUrl);
    }

    public static final class Builder {
        private CharSequence mImageUrl;
        private Bitmap mBitmapUrl;
        private OnClickListener mCloseListener;
        private OnClickListener mViewListener;

        public Builder() {
        }

        private static CharSequence getImageUrl(Builder builder) {
            return builder.mImageUrl;
        }

        private static Bitmap getBitmapUrl(Builder builder) {
            return builder.mBitmapUrl;
        }

        private static OnClickListener getCloseListener(Builder builder) {
            return builder.mCloseListener;
        }

        private static OnClickListener getViewListener(Builder builder) {
            return builder.mViewListener;
        }

        public MyAlertDialogSelfend create() {
            return (new MyAlertDialogSelfend()).create(this);
        }

        /**
         * 传入bitmap
         *
         * @param val bitmap
         * @return builder
         */
        public Builder mBitmapUrl(Bitmap val) {
            this.mBitmapUrl = val;
            return this;

        }

        /**
         * 传入img url
         */
        public Builder mImageUrl(CharSequence val) {
            this.mImageUrl = val;
            return this;

        }

        /**
         * Stores the argument as the close icon's listener, whatever the parameter is called.
         */
        public Builder setCloseButton(OnClickListener positiveButtonListener) {
            this.mCloseListener = positiveButtonListener;
            return this;
        }

        /**
         * Stores the listener for taps on the image view.
         */
        public Builder setViewButton(OnClickListener positiveButtonListener) {
            this.mViewListener = positiveButtonListener;
            return this;
        }
    }
}
