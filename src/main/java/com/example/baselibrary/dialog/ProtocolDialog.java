/*
 * A dialog fragment that shows a title and a body whose clickable spans respond to taps, and
 * closes only through its two buttons. The caller fills the content, title and both callbacks with
 * the chained setters before showing it. Each button dismisses the dialog first and then runs its
 * callback. The fields live only in memory, so a dialog that the system restores removes itself at
 * once.
 */
package com.example.baselibrary.dialog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.R;
import com.example.baselibrary.interfaces.OnClickListener;

/**
 * 用户协议/隐私协议弹窗：内容里的协议名可点击打开，必须点"不同意"或"同意"才能关闭
 */
public class ProtocolDialog extends DialogFragment {
    /**
     * Kept as a CharSequence rather than a String, so any spans in it reach the TextView.
     */
    private CharSequence mContent;
    private String mTitle;
    /**
     * Receives the tapped view after the dialog is gone; a null listener means the button only
     * closes.
     */
    private OnClickListener<View> mLeftClick;
    private OnClickListener<View> mRightClick;

    public ProtocolDialog setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    public ProtocolDialog setTitles(String title) {
        mTitle = title;
        return this;
    }

    // 不同意
    public ProtocolDialog setLeftClick(OnClickListener<View> leftClick) {
        mLeftClick = leftClick;
        return this;
    }

    // 同意
    public ProtocolDialog setRightClick(OnClickListener<View> rightClick) {
        mRightClick = rightClick;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 lets DialogFragment choose its default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0);
        // The back key and touches outside the dialog leave it open, so only tv_left and tv_right
        // close it.
        setCancelable(false);
        // 重建时内容和回调都没有了，弹出它的页面重建时会再弹一个完整的
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_protocol, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        // 协议名是 ClickableSpan，需要 LinkMovementMethod 才能点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tv_left).setOnClickListener(v -> onClick(v, mLeftClick));
        view.findViewById(R.id.tv_right).setOnClickListener(v -> onClick(v, mRightClick));
        return view;
    }

    private void onClick(View view, OnClickListener<View> listener) {
        // The dialog is dismissed before the listener runs, so a listener that finishes the
        // activity or opens another screen finds it already gone. The state-loss variant does not
        // throw if the activity's state has already been saved.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.listener(view);
        }
    }
}
