/*
 * Result dialog shown after returning from payment, configured through the nested Builder.
 * onCreateDialog fills the title and message, then sets up close, positive and neutral through
 * button(). button() shows a text button only when it has text, runs the optional navigation,
 * calls the listener and dismisses. Only the neutral button is marked as done, and only it can
 * open PayEndActivity with the order id, the fixed value 1 and the pay type.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.activity.PayEndActivity;

/**
 * 从第三方支付回来后的支付结果框：标题、说明、"重新支付"（positive）、"支付完成"（neutral）和关闭；
 * paytype 不小于 0 时点"支付完成"还会打开该订单的支付结果页去查状态
 */
public class MyAlertDialogPayBack extends DialogFragment {
    /**
     * Set only by create(); it is null after recreation, which makes the dialog close right away.
     */
    private Builder mBuilder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_back);
        if (mBuilder == null) {
            dismissAllowingStateLoss();
            return dialog;
        }
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(mBuilder.title);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(mBuilder.message);
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setVisibility(mBuilder.isShowClose ? View.VISIBLE : View.GONE);
        // The null text hides a view only when it is a TextView; otherwise the visibility set just
        // above stays in effect.
        button(dialog, ivClose, null, mBuilder.closeListener, false);
        button(dialog, dialog.findViewById(R.id.btn_right), mBuilder.positiveText, mBuilder.positiveListener, false);
        button(dialog, dialog.findViewById(R.id.btn_left), mBuilder.neutralText, mBuilder.neutralListener, true);
        return dialog;
    }

    private void button(Dialog dialog, View view, CharSequence text, DialogInterface.OnClickListener listener, boolean isDone) {
        if (view instanceof TextView) {
            // A button with no text on the builder is hidden; for example, never calling
            // setNeutralButton hides btn_left.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            ((TextView) view).setText(text);
        }
        view.setOnClickListener(v -> {
            // All three conditions are needed: the neutral button, a payType of 0 or more, and a
            // non-empty orderId. With the default payType of -1, the result page is never opened.
            if (isDone && mBuilder.payType >= 0 && !TextUtils.isEmpty(mBuilder.orderId)) {
                // The result page opens before the listener runs and before the dialog is
                // dismissed.
                PayEndActivity.start(requireActivity(), mBuilder.orderId, 1, mBuilder.payType);
            }
            if (listener != null) {
                listener.onClick(dialog, v.getId());
            }
            dismissAllowingStateLoss();
        });
    }

    public static final class Builder {
        private boolean isShowClose;
        private String orderId;
        /**
         * -1 means no pay type; Paytype must set a value of 0 or more for the result page to open.
         */
        private int payType = -1;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private DialogInterface.OnClickListener closeListener;

        public Builder isShowClose(boolean val) {
            isShowClose = val;
            return this;
        }

        public Builder OrderId(String val) {
            orderId = val;
            return this;
        }

        public Builder Paytype(int val) {
            payType = val;
            return this;
        }

        public Builder Titletv(CharSequence val) {
            title = val;
            return this;
        }

        public Builder mMessage(CharSequence val) {
            message = val;
            return this;
        }

        public Builder setPositiveButton(CharSequence val, DialogInterface.OnClickListener listener) {
            positiveText = val;
            positiveListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence val, DialogInterface.OnClickListener listener) {
            neutralText = val;
            neutralListener = listener;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener) {
            closeListener = listener;
            return this;
        }

        /**
         * The dialog keeps a reference to this builder, so changes made before the dialog is shown
         * are still used.
         */
        public MyAlertDialogPayBack create() {
            MyAlertDialogPayBack dialog = new MyAlertDialogPayBack();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
