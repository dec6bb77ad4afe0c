/*
 * Shows the app version screen, with a toolbar titled from the activity's title and a fixed
 * "v1.0.0" version label.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityVersionBinding;
import com.garberel.dianshang.model.VersionViewModel;

/**
 * @Title: 版本信息
 */
public class VersionActivity extends BaseMActivity<VersionViewModel, ActivityVersionBinding> {

    /**
     * Starts the screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_version;
    }

    /**
     * The version text is fixed and matches the "1.0.0" that StartActivity reports.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        mBinding.tvAppVersion.setText("v1.0.0");
    }
}
