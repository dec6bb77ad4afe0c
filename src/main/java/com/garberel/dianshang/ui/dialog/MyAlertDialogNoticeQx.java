/*
 * Notification-permission prompt whose texts and callbacks are collected by the nested Builder and
 * handed over by create(). onCreateDialog reads them from mBuilder. The button and the close icon
 * both go through click(), which calls the matching listener with the clicked view's id and then
 * dismisses the dialog.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garberel.dianshang.R;

/**
 * 开启通知提示：标题、说明、一个按钮；isShowClose 时右上角可关闭。点按钮或关闭都先回调再关掉弹窗
 */
public class MyAlertDialogNoticeQx extends DialogFragment {
    /**
     * Set only by Builder.create(), so it is null after recreation.
     */
    private Builder mBuilder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_notice_qx);
        // 重建后没有数据，直接关闭
        if (mBuilder == null) {
            dismissAllowingStateLoss();
            return dialog;
        }
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(mBuilder.Titletv);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(mBuilder.mMessage);
        TextView button = dialog.findViewById(R.id.btn_right);
        button.setText(mBuilder.mPositiveButtonText);
        // The listener is read from mBuilder when the click happens, not when the view is set up.
        button.setOnClickListener(v -> click(dialog, mBuilder.mPositiveButtonListener, v));
        View close = dialog.findViewById(R.id.iv_close);
        close.setVisibility(mBuilder.isShowClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> click(dialog, mBuilder.mCloseListener, v));
        return dialog;
    }

    /**
     * The listener runs before dismissal, so it still sees the dialog showing; a null listener
     * only closes. The which argument is the view id, not a DialogInterface button constant.
     */
    private void click(Dialog dialog, OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(dialog, v.getId());
        }
        dismissAllowingStateLoss();
    }

    /**
     * Fluent holder for the dialog's texts and listeners; every setter returns the builder so
     * calls can be chained before create().
     */
    public static final class Builder {
        private boolean isShowClose;
        private CharSequence Titletv;
        private CharSequence mMessage;
        private CharSequence mPositiveButtonText;
        private OnClickListener mPositiveButtonListener;
        private OnClickListener mCloseListener;

        /**
         * The close icon stays hidden unless this is set to true.
         */
        public Builder isShowClose(boolean val) {
            isShowClose = val;
            return this;
        }

        public Builder Titletv(CharSequence val) {
            Titletv = val;
            return this;
        }

        public Builder mMessage(CharSequence val) {
            mMessage = val;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setCloseButton(OnClickListener listener) {
            mCloseListener = listener;
            return this;
        }

        /**
         * The dialog keeps a reference to this builder, so changes made before the dialog is shown
         * are still picked up.
         */
        public MyAlertDialogNoticeQx create() {
            MyAlertDialogNoticeQx dialog = new MyAlertDialogNoticeQx();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
