/*
 * Hosts a ClassifyFragment for the category id read from the intent's "id" extra and sets up a
 * back-arrow toolbar. A new fragment is created only when savedInstanceState is null.
 */
package com.garberel.dianshang.ui.activity.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragment;

/**
 * 单独打开的分类页（/apps/ClassifyActivity?id=分类id），内容是 ClassifyFragment
 */
public class ClassifyActivity extends FragmentActivity<ClassifyFragment> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 Fragment 由系统恢复
        if (savedInstanceState == null) {
            String id = getIntent().getStringExtra("id");
            // A missing id extra is passed as an empty string, so newInstance never receives null.
            showFragment(ClassifyFragment.newInstance(id == null ? "" : id));
        }
    }

    // 分类页的标题栏：左上角返回（标题栏里是搜索框，不设标题）
    public void setToolBar(Toolbar toolbar, TextView titleView) {
        // Uses AppCompat's stock back-arrow drawable; tapping it only finishes this activity,
        // which returns to whatever is beneath it in the back stack.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
