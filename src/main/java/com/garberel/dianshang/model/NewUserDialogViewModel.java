/*
 * Empty ViewModel with no LiveData and no requests. createModel returns null, so the dialog's
 * state lives outside this class.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * 抽中弹窗的 ViewModel（弹窗只显示路由带来的内容）
 */
public class NewUserDialogViewModel extends BaseViewModel {
    public NewUserDialogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
