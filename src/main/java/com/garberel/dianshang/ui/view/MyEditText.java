/*
 * EditText that wraps the input connection it hands to the keyboard. Every finishComposingText
 * call, which ends an input-method composition, is also reported to one optional listener.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入法结束输入（finishComposingText）时回调 OnFinishComposingListener
 */
public class MyEditText extends AppCompatEditText {

    private OnFinishComposingListener mFinishComposingListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.mFinishComposingListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // A null connection is returned as null. Otherwise the wrapper forwards every call to
        // target, and only finishComposingText gets the extra callback.
        return target == null ? null : new InputConnectionWrapper(target, false) {
            @Override
            public boolean finishComposingText() {
                // The real finish runs first so the listener sees the committed text, and the
                // original result is returned unchanged.
                boolean result = super.finishComposingText();
                if (mFinishComposingListener != null) {
                    mFinishComposingListener.finishComposing();
                }
                return result;
            }
        };
    }

    public interface OnFinishComposingListener {
        void finishComposing();
    }
}
