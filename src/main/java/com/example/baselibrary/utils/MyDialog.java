/*
 * Builds a dialog around a given view that sits at the bottom of the screen at full width and uses
 * the AnimBottom window animation; the caller shows it.
 */
package com.example.baselibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.baselibrary.R;

public class MyDialog {

    // 从底部弹出、宽度铺满的对话框
    public static Dialog getButtonDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        return dialog;
    }
}
