/*
 * Shows one image at full size under a toolbar whose back icon finishes the page. The image
 * address comes from the routed path extra, and ic_head is the fallback.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseActivity;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityUserHeadBinding;

/**
 * 查看头像大图（path 为头像地址）
 */
@Route(path = "/apps/UserHeadActivity")
public class UserHeadActivity extends BaseActivity {
    @Autowired(name = "path")
    public String path;
    public ActivityUserHeadBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The binding is created by hand here, because this class extends BaseActivity rather than
        // the BaseMActivity used by the other pages.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_head);
        mBinding.tb.tvTitle.setText("头像");
        mBinding.tb.commonTitleTb.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBinding.tb.commonTitleTb.setNavigationOnClickListener(v -> finish());
        // A null or empty path loads ic_head directly. A path that fails to load also ends at
        // ic_head. Rounding is turned off.
        MyImageLoader.getBuilder().load(path == null || path.isEmpty() ? R.drawable.ic_head : path)
                .error(R.drawable.ic_head).setRoundImg(false).into(mBinding.ivHead).show();
    }
}
