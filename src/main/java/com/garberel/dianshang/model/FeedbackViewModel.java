/*
 * Empty ViewModel with no LiveData and no requests. createModel returns null, so no model is kept
 * here.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

public class FeedbackViewModel extends BaseViewModel {
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
