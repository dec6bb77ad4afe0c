/*
 * Customer-service dialog filled from the phone and time given to setMessage. Cancel only closes;
 * dial closes and then opens the system dialer with the number filled in, without placing the
 * call.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garberel.dianshang.R;

/**
 * 客服电话：显示电话和服务时间，“拨打”打开系统拨号盘
 */
public class KeFutDialog extends DialogFragment {
    private String mPhone;
    private String mTime;

    /**
     * The values live only in fields, so both are empty after the dialog is recreated.
     */
    public KeFutDialog setMessage(String phone, String time) {
        mPhone = phone;
        mTime = time;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_kefu);
        ((TextView) dialog.findViewById(R.id.tv_phone)).setText(TextUtils.isEmpty(mPhone) ? "" : mPhone);
        ((TextView) dialog.findViewById(R.id.tv_time)).setText(TextUtils.isEmpty(mTime) ? "" : "服务时间：" + mTime);
        dialog.findViewById(R.id.btn_left).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.btn_right).setOnClickListener(v -> {
            dismiss();
            // With no phone number the dial button only closes. ACTION_DIAL opens the dialer and
            // does not need the call permission that ACTION_CALL needs.
            if (!TextUtils.isEmpty(mPhone)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
            }
        });
        return dialog;
    }
}
