/*
 * Builds the home-page rule popup from a DialogBean3 kept in the fragment arguments, which survive
 * recreation. onCreateDialog reads the bean, renders its content as HTML, and sets the close
 * behaviour from isClose. The button calls open(), which routes by redirectType, and then
 * dismisses the dialog.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;

/**
 * 首页规则弹窗（/route/app/get/pop/v1）：内容（可带 HTML）+ 按钮，按钮按 redirectType 跳转
 * （1 = H5 页面，2 = App 内页面）后关闭；isClose 为 1 才显示关闭、可取消
 */
public class FirstDialog extends DialogFragment {

    public static FirstDialog newInstance(DialogBean3 bean) {
        return withBean(new FirstDialog(), bean);
    }

    /**
     * The method is generic so that subclasses reuse it and still get their own type back. The
     * bean is stored as Serializable under "data", the key that onCreateDialog reads.
     */
    static <D extends FirstDialog> D withBean(D dialog, DialogBean3 bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBean3 bean = (DialogBean3) requireArguments().getSerializable("data");
        Dialog dialog = new Dialog(requireContext(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_first);
        // Only an isClose of exactly 1 makes the dialog cancelable and shows the close icon. Any
        // other value hides the icon and blocks dismissal by back press or outside touch.
        boolean closable = bean.getIsClose() == 1;
        setCancelable(closable);
        TextView content = dialog.findViewById(R.id.tv_content);
        // Null content is rendered as empty text instead of being passed to Html.fromHtml.
        content.setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()));
        TextView button = dialog.findViewById(R.id.btn_right);
        button.setText(bean.getBtnTitle());
        button.setOnClickListener(v -> {
            open(bean);
            dismissAllowingStateLoss();
        });
        View close = dialog.findViewById(R.id.iv_close);
        close.setVisibility(closable ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        return dialog;
    }

    private static void open(DialogBean3 bean) {
        String location = bean.getRedirectLocation();
        // With an empty location the button only dismisses the dialog.
        if (!MyUtils.isNotEmpty(location)) {
            return;
        }
        // A redirectType of 1 opens the location in the web view and 2 routes it as an in-app
        // page; any other value navigates nowhere.
        if (bean.getRedirectType() == 1) {
            ActivityUtils.startWebViewActivity(location);
        } else if (bean.getRedirectType() == 2) {
            ActivityUtils.showActivity(location);
        }
    }
}
