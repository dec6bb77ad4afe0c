/*
 * Simple prompt page. The title and HTML content come from router extras, and the button text is
 * fixed. Both the button and the close icon finish the page, and the button first opens path when
 * path is set.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialog2Binding;
import com.garberel.dianshang.model.NewUserDialogViewModel;

/**
 * 注册成功等提示弹窗：按钮在 path 不为空时跳转（type 1 H5 页，否则 App 页），然后关闭
 */
@Route(path = "/apps/NewUserDialogActivity2")
public class NewUserDialogActivity2 extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialog2Binding> {
    @Autowired
    public int type;
    @Autowired
    public String title;
    @Autowired
    public String path;
    @Autowired
    public String content;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mBinding.tvTitle.setText(title);
        // A null content becomes empty text before the HTML is parsed.
        mBinding.tvContent.setText(Html.fromHtml(content == null ? "" : content));
        mBinding.btnRight.setText("我知道了");
        MyUtils.viewClicks(mBinding.btnRight, o -> {
            if (MyUtils.isNotEmpty(path)) {
                // Any type other than 1 treats path as an App route. This includes the default 0
                // when no extra was sent.
                if (type == 1) {
                    ActivityUtils.startWebViewActivity(path);
                } else {
                    ActivityUtils.showActivity(path);
                }
            }
            // The page closes whether or not a redirect happened.
            finish();
        });
        MyUtils.viewClicks(mBinding.ivClose, o -> finish());
    }
}
