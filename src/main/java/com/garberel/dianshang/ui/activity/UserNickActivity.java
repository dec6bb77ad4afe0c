/*
 * Edits the user's nickname. The current nick fills the text field, and Save trims the input and
 * posts it as JSON to /route/user/setNickName/v1 with the systemData header. The page closes only
 * when the server call succeeds. An error shows the exception message and leaves the page open for
 * another try.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityUserNickBinding;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.PostJsonRequester;

/**
 * 修改昵称（nick 为当前昵称），保存成功后关闭
 */
@Route(path = "/apps/UserNickActivity")
public class UserNickActivity extends BaseActivity {
    @Autowired(name = "nick")
    public String nick;
    public ActivityUserNickBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_nick);
        mBinding.tb.tvTitle.setText("修改昵称");
        mBinding.tb.commonTitleTb.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBinding.tb.commonTitleTb.setNavigationOnClickListener(v -> finish());
        mBinding.etNick.setText(nick);
        // Text is trimmed before saving, so "  abc " is sent as "abc", and spaces alone count as
        // empty.
        MyUtils.viewClicks(mBinding.btnSave, o -> save(mBinding.etNick.getText().toString().trim()));
    }

    private void save(String nickName) {
        // Empty input shows a prompt and sends nothing.
        if (nickName.isEmpty()) {
            ToastUtils.showToast(this, "请输入昵称");
            return;
        }
        // The body has one key, nickName, and it goes with the built request to
        // PostJsonRequester.postJsonMap.
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickName", nickName);
        // The base URL is set from UrlHelp, and the systemData header is built from the
        // application on every save.
        PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/setNickName/v1")
                .headers("systemData", App.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(UserNickActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showToast(UserNickActivity.this, "昵称已修改");
                        finish();
                    }
                });
    }
}
