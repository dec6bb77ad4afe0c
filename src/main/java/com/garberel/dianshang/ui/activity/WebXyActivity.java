/*
 * Shows an agreement page by hosting a single WebFragment built from the routed url and title.
 * ARouter injection fills both fields first. A url starting with "/" is then made absolute by
 * prefixing UrlHelp.getBsseUrl(), and the result goes to WebFragment.newInstance.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;

/**
 * 协议页：和 WebActivity 一样装一个 WebFragment，相对路径补上域名
 */
@Route(path = "/apps/WebXyActivity")
public class WebXyActivity extends FragmentActivity<WebFragment> {
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "title")
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // A null url skips the prefix and reaches the fragment as null. For example, "/xy.html"
        // becomes the base url followed by "/xy.html", while an absolute address passes through
        // unchanged.
        if (url != null && url.startsWith("/")) {
            url = UrlHelp.getBsseUrl() + url;
        }
        showFragment(WebFragment.newInstance(url, title));
    }
}
