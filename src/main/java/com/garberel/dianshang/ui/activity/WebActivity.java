/*
 * Shows one WebFragment on a routed screen, with url and title filled from the launch extras. Back
 * presses go to the fragment first. A later intent with a url extra points the existing fragment
 * at a new page instead of building another one.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;

@Route(path = "/apps/WebActivity")
public class WebActivity extends FragmentActivity<WebFragment> {
    private static String TAG = "WebActivity";
    private WebFragment mWebFragment;
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "title")
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection fills url and title from the extras, so it has to run before url is read
        // below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // enable hardware acceleration for the window
        try {
            // Build.VERSION.SDK is a string, so it is parsed here; a parse exception is swallowed
            // and the flags are then left unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch (Exception localException) {
        }
        // the url carries '&' as a placeholder character
        url = url.replaceAll("\u9f7e", "&");
        Log.d(TAG, "onCreate:startWebViewActivity= " + url);
        mWebFragment = WebFragment.newInstance(url,title);
        showFragment(mWebFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only once the fragment exists, and mLeftClick decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "onKeyDown: ");
            if (mWebFragment != null) {
                Log.d(TAG, "onKeyDown: 2");
                mWebFragment.mLeftClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this url is passed on without the character replacement, and title
        // keeps its old value.
        url = intent.getStringExtra("url");
        Log.d(TAG, "onNewIntent: " + url);
        if (mWebFragment != null) {
            mWebFragment.setUrl(url);
        }

    }
}
