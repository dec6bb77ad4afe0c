/*
 * Supplies the fragments for the main tabs by position.
 */
package com.garberel.dianshang.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页各 tab 的页面；setList 复制一份，调用方清空自己的列表后，换页前仍要 notifyDataSetChanged
 */
public class MainAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList = new ArrayList<>();

    public MainAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> list) {
        // Keeps a copy, so later changes to the caller's list do not change the pages.
        mList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount, or the list throws.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
