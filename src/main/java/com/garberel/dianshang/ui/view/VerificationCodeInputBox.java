/*
 * Code entry widget built in code: a row of CODE_LENGTH equal-width TextView boxes with a
 * full-width EditText on top. The EditText's text and cursor are invisible, so typing goes to it
 * while its watcher copies each character into the matching box. onInputBoxComplete fires whenever
 * the length reaches CODE_LENGTH. Taps on the field go to onInputBoxShowListener, and getfFocus
 * exposes the same EditText.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排格子显示已输入的数字，上面盖着一个透明的输入框；输满 CODE_LENGTH 位时回调 onInputBoxComplete，
 * 点击时回调 onInputBoxShowListener 以弹出键盘
 */
public class VerificationCodeInputBox extends FrameLayout {
    /**
     * This one value sets the number of boxes, the input length filter and the completion length.
     */
    public static final int CODE_LENGTH = 6;

    private final LinearLayout mBoxes;
    private final EditText mEditText;
    private Listener mListener;

    public VerificationCodeInputBox(Context context) {
        this(context, null);
    }

    public VerificationCodeInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxes = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
            // A width of 0 with weight 1 splits the row evenly among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(48), 1);
            lp.setMargins(dp(4), 0, dp(4), 0);
            mBoxes.addView(box, lp);
        }
        // The boxes are added before the EditText, so the EditText is drawn above them and
        // receives the touches.
        addView(mBoxes);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the input, so the text never has more characters than there are boxes to
        // show them.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text and background, plus the hidden cursor, leave only the boxes visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, which also covers deletions. For example,
                // the text "123" fills boxes 0 to 2 and clears boxes 3 to 5.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    ((TextView) mBoxes.getChildAt(i)).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // This fires on every change that leaves the text full, so deleting and retyping a
                // digit reports the code again.
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.onInputBoxComplete(s.toString());
                }
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onInputBoxShowListener(mEditText);
                }
            }
        });
    }

    private int dp(int value) {
        // The result is truncated: for example, 48 dp at density 2.75 gives 132 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 接收输入的框，用来获取焦点、弹出键盘
     */
    public EditText getfFocus() {
        return mEditText;
    }

    public void setMListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onInputBoxComplete(String code);

        void onInputBoxShowListener(EditText editText);
    }
}
