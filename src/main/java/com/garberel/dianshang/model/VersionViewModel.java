/*
 * Empty ViewModel with no LiveData and no requests. createModel returns null, so no model is kept
 * for the page.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

public class VersionViewModel extends BaseViewModel {
    public VersionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
