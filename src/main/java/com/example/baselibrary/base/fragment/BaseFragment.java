package com.example.baselibrary.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment {
}
