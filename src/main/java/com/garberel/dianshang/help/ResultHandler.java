/*
 * Default callbacks so subclasses only implement the success method of Resource.OnHandleCallback.
 * Failures and errors become a toast with the message text. Loading, completion and progress are
 * ignored.
 */
package com.garberel.dianshang.help;

import android.content.Context;

import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;

/**
 * 只处理成功的 Resource 回调：失败、异常时提示原因，加载中不显示
 */
public abstract class ResultHandler<T> implements Resource.OnHandleCallback<T> {
    private final Context mContext;

    public ResultHandler(Context context) {
        mContext = context;
    }

    @Override
    public void onLoading(String showMessage) {
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only msg is shown; the code is dropped.
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void onError(Throwable error) {
        // A Throwable with no message passes null to the toast.
        ToastUtils.showToast(mContext, error.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onProgress(int precent, long total) {
    }
}
