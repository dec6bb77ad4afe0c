/*
 * Collects a six-digit pay password over several input steps and submits it once. mSteps holds the
 * prompt for each step and mInputs holds the codes entered so far, so mInputs.size() is the index
 * of the current step. The input box listener moves through the steps. The result in mLiveData
 * either finishes with the new password or clears everything back to the first prompt.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivitySettingPayPasswordBinding;
import com.garberel.dianshang.model.SettingPayPasswordViewModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置/修改支付密码。setType：1、2 设置，3 忘记密码后重设（带 verifyCode），4 修改（先输原密码）；
 * 成功后以 RESULT_OK 返回，"pws" 为新密码
 */
@Route(path = "/apps/SettingPayPasswordActivity")
public class SettingPayPasswordActivity extends BaseMActivity<SettingPayPasswordViewModel, ActivitySettingPayPasswordBinding> {
    @Autowired(name = "setType")
    public String setType;
    @Autowired(name = "verifyCode")
    public String verifyCode;

    /**
     * Holds two prompts for setting and three for changing. Its length is the number of entries
     * needed before the request is sent.
     */
    private String[] mSteps;
    //已输入的各步密码
    private final List<String> mInputs = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so the fields are filled before anything in it can read
        // them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only setType "4" counts as a change. "1", "2", "3" or a missing value all use the
        // two-step set flow.
        boolean isChange = "4".equals(setType);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(isChange ? "修改支付密码" : "设置支付密码");
        mSteps = isChange ? new String[]{"请输入原支付密码", "请设置新的6位支付密码", "请再次输入新支付密码"}
                : new String[]{"请设置6位支付密码", "请再次输入支付密码"};
        mBinding.tvForget.setVisibility(isChange ? View.VISIBLE : View.GONE);
        MyUtils.viewClicks(mBinding.tvForget, o -> {
            ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
            finish();
        });
        mViewModel.setUrl(UrlHelp.User.SET_PAY_PWD);
        mBinding.mInputBox.setMListener(new VerificationCodeInputBox.Listener() {
            @Override
            public void onInputBoxComplete(String code) {
                mInputs.add(code);
                int n = mInputs.size();
                if (n == mSteps.length) {
                    // Compares the last entry with the one before it. In the change flow, inputs
                    // [old, new, new] match at indexes 1 and 2, and old is sent as the original
                    // password. In the set flow, indexes 0 and 1 are compared.
                    if (code.equals(mInputs.get(n - 2))) {
                        mViewModel.set(setType, isChange ? mInputs.get(0) : null, code, verifyCode);
                        // Returns without showStep, so the hint and the box stay as they are while
                        // the request runs.
                        return;
                    }
                    ToastUtils.showToast(mContext, "两次输入的密码不一致");
                    // On a mismatch only the last two entries are dropped. In the change flow the
                    // original password stays, so the size goes from 3 to 1 and the new-password
                    // prompt comes back.
                    mInputs.subList(n - 2, n).clear();
                }
                showStep();
            }

            @Override
            public void onInputBoxShowListener(EditText editText) {
                editText.requestFocus();
            }
        });
        mViewModel.mLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<ResultBean>() {
            @Override
            public void onLoading(String showMessage) {
                showProgressDialog(showMessage);
            }

            @Override
            public void onSuccess(ResultBean data) {
                ToastUtils.showToast(mContext, "支付密码设置成功");
                // The caller receives, under "pws", the password read back from the view model.
                setResult(RESULT_OK, new Intent().putExtra("pws", mViewModel.getPassword()));
                finish();
            }

            // 原密码或验证码错误等：从头再输
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
                // Clears every step, including the original password, so input starts again from
                // the first prompt.
                mInputs.clear();
                showStep();
            }

            @Override
            public void onError(Throwable error) {
                ToastUtils.showToast(mContext, "网络异常，请重试");
                mInputs.clear();
                showStep();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
        showStep();
    }

    private void showStep() {
        // The index is mInputs.size(): 0 shows the first prompt, 1 the second.
        mBinding.tvHint.setText(mSteps[mInputs.size()]);
        // Empties the field returned by getfFocus, so the next entry starts blank.
        mBinding.mInputBox.getfFocus().setText("");
    }
}
