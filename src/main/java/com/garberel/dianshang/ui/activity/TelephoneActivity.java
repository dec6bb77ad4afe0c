/*
 * Hosts one TelephoneFragment through the base FragmentActivity's showFragment. The fragment is
 * added only when the activity is first created.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.telephone.TelephoneFragment;

/**
 * 话费（/apps/TelephoneActivity），内容是 TelephoneFragment
 */
public class TelephoneActivity extends FragmentActivity<TelephoneFragment> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 Fragment 由系统恢复
        if (savedInstanceState == null) {
            // A new instance is made on each fresh start, and no arguments are passed to it.
            showFragment(TelephoneFragment.newInstance());
        }
    }
}
