/*
 * Puts the given fragment in place of android.R.id.content, so no layout is needed, and commits
 * even after state has been saved.
 */
package com.example.baselibrary.base.activity;

import androidx.fragment.app.Fragment;

/**
 * 只装一个 Fragment 的 Activity
 */
public class FragmentActivity<F extends Fragment> extends BaseActivity {

    public void showFragment(F fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }
}
