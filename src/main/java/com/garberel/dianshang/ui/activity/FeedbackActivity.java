/*
 * Collects free-text feedback and gates the send button on the text's length. The button starts
 * disabled. A text watcher on the content field enables it and tints it accent while the text is
 * 10 to 200 characters long, and disables it with a gray tint otherwise. A click shows the current
 * text as a toast.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFeedbackBinding;
import com.garberel.dianshang.model.FeedbackViewModel;

import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseMActivity<FeedbackViewModel, ActivityFeedbackBinding> {
    /**
     * Launches this screen from the given context with a plain explicit intent and no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        // Disabled up front because the watcher only runs after the first edit, so an untouched
        // empty field would otherwise leave the button clickable.
        mBinding.mbClick.setEnabled(false);
        MyUtils.viewClicks(mBinding.mbClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reads the field at click time, so the toast shows whatever text is in it at that
                // moment.
                String string = mBinding.etContent.getText().toString();
                ToastUtils.showToast(mContext, string);
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both bounds are inclusive: 9 characters keeps the button gray and disabled, 10
                // or 200 enable it, and 201 disables it again. Tint and enabled state are always
                // set together.
                if (editable.length() >= 10 && editable.length() <= 200) {
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.garberel.dianshang.R.color.colorAccent));
                    mBinding.mbClick.setBackgroundTintList(colorStateList);
                    mBinding.mbClick.setEnabled(true);
                } else {
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.garberel.dianshang.R.color.gray));
                    mBinding.mbClick.setBackgroundTintList(colorStateList);
                    mBinding.mbClick.setEnabled(false);
                }
            }
        });
    }


    @Override
    public int getContentLayout() {
        return com.garberel.dianshang.R.layout.activity_feedback;
    }
}
