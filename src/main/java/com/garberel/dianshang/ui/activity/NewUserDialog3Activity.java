/*
 * Shows a routed DialogBean3 as a page with HTML content and one action button. Only when isClose
 * is 1 does it show a close icon and allow dismissal by outside touch or back press. The action
 * button follows the redirect first and then always finishes.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialog3Binding;
import com.garberel.dianshang.model.NewUserDialogViewModel;

/**
 * 规则弹窗（DialogBean3）的页面版：内容、按钮跳转（redirectType 1 H5 页，2 App 页），isClose 为 1 时可关闭
 */
@Route(path = "/apps/NewUserDialog3Activity")
public class NewUserDialog3Activity extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialog3Binding> {
    @Autowired
    public DialogBean3 data;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Any isClose value other than 1 makes the page modal, and the action button is then the
        // only way out.
        boolean closable = data.getIsClose() == 1;
        setFinishOnTouchOutside(closable);
        mBinding.ivClose.setVisibility(closable ? View.VISIBLE : View.GONE);
        // A null content is shown as empty text instead of being passed to Html.fromHtml.
        mBinding.tvContent.setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
        mBinding.btnRight.setText(data.getBtnTitle());
        MyUtils.viewClicks(mBinding.btnRight, o -> {
            String location = data.getRedirectLocation();
            if (MyUtils.isNotEmpty(location)) {
                // Redirect types other than 1 or 2, or an empty location, only close the page.
                if (data.getRedirectType() == 1) {
                    ActivityUtils.startWebViewActivity(location);
                } else if (data.getRedirectType() == 2) {
                    ActivityUtils.showActivity(location);
                }
            }
            finish();
        });
        MyUtils.viewClicks(mBinding.ivClose, o -> finish());
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored when the dialog is not closable.
        if (data.getIsClose() == 1) {
            super.onBackPressed();
        }
    }
}
