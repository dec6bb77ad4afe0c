/*
 * Hosts HomeMessageFragment as the activity's only content, and creates it only when
 * savedInstanceState is null.
 */
package com.garberel.dianshang.ui.activity.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.msg.HomeMessageFragment;

/**
 * 消息中心（/apps/HomeMessageActivity），内容是 HomeMessageFragment
 */
public class HomeMessageActivity extends FragmentActivity<HomeMessageFragment> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 Fragment 由系统恢复
        if (savedInstanceState == null) {
            showFragment(HomeMessageFragment.newInstance());
        }
    }
}
