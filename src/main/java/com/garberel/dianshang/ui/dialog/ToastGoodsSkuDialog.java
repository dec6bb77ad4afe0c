/*
 * Shows a small untitled dialog that closes itself 1.5 seconds after it is created, using a
 * main-thread Handler that onDestroy clears.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garberel.dianshang.R;

/**
 * 像 Toast 一样的提示框：还没选规格，1.5 秒后自己关闭
 */
public class ToastGoodsSkuDialog extends DialogFragment {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_toast_goods_sku);
        // Each created dialog schedules its own dismissal; dismissAllowingStateLoss lets it close
        // even after state has been saved.
        mHandler.postDelayed(this::dismissAllowingStateLoss, 1500);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending dismissal so it cannot run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }
}
