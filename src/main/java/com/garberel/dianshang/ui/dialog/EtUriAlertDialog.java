/*
 * Shows one text field prefilled with the current base URL from UrlHelp. On confirm, the trimmed
 * text becomes the new base URL and is passed to the DataBean callback; cancel or blank input
 * changes nothing.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.interfaces.DataBean;

/**
 * 输入自定义接口地址：确定后设为 BaseUrl 并回调输入的地址（空的不处理）
 */
public class EtUriAlertDialog extends DialogFragment {
    private DataBean<String> mDataBean;

    /**
     * The fragment framework uses this constructor when it recreates the dialog; mDataBean is then
     * null, so confirming does nothing.
     */
    public EtUriAlertDialog() {
    }

    public EtUriAlertDialog(DataBean<String> dataBean) {
        mDataBean = dataBean;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setHint("http://");
        input.setText(UrlHelp.getBsseUrl());
        return new AlertDialog.Builder(requireContext())
                .setTitle("接口地址")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String url = input.getText().toString().trim();
                    // Both checks must hold: blank input is ignored, and without a callback the
                    // base URL is left unchanged as well.
                    if (!url.isEmpty() && mDataBean != null) {
                        UrlHelp.setBsseUrl(url);
                        mDataBean.setBean(url);
                    }
                })
                .create();
    }
}
