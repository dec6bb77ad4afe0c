/*
 * Payment password dialog shown as a bottom sheet. With TYPE_INPUT it collects a password, and
 * once six characters are in it puts the password into map as payPwd and asks the activity-scoped
 * BoxCashRegisterViewModel to submit. The caller's payLiveData is observed so the dialog closes
 * when that submission completes. Any other type shows a prompt that leads to the set-password
 * page. map, payLiveData and type are set through chained setters before show.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.model.BoxCashRegisterViewModel;

import java.util.Map;

/**
 * 支付密码弹框。type 12：已设置支付密码，输满 6 位即带上 payPwd 提交收银台的支付；
 * 其余：尚未设置，引导去设置支付密码。提交后等 payLiveData 出结果再关闭（结果由收银台处理）
 */
public class PayFragment extends DialogFragment {
    /**
     * Only this value gets the password input; the default of 0, or any other value, gets the
     * set-password prompt.
     */
    public static final int TYPE_INPUT = 12;
    private static final int PWD_LENGTH = 6;
    private Map<String, Object> map;
    /**
     * Observed only for completion; success and failure are left to other observers of the same
     * LiveData.
     */
    private BaseLiveData<Resource<CouponSubmitPayData>> payLiveData;
    private int type;
    /**
     * Becomes true on the first submit and is never reset, so reaching six characters again does
     * not resubmit, and only completions after the submit close the dialog.
     */
    private boolean isSubmit;

    public PayFragment setMap(Map<String, Object> map) {
        this.map = map;
        return this;
    }

    public PayFragment setPayLiveData(BaseLiveData<Resource<CouponSubmitPayData>> payLiveData) {
        this.payLiveData = payLiveData;
        return this;
    }

    public PayFragment setType(int type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_password);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A width of match-parent and bottom gravity make the dialog a full-width sheet at the
        // bottom of the screen.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // 重建后没有 map 可提交
        if (map == null) {
            dismissAllowingStateLoss();
            return dialog;
        }
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        EditText etPwd = dialog.findViewById(R.id.et_pwd);
        TextView tvForget = dialog.findViewById(R.id.tv_forget);
        TextView btnSet = dialog.findViewById(R.id.btn_set);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // In the not-set case the password field and the forget link are hidden, and btnSet leads
        // to the set-password page with setType=1.
        if (type != TYPE_INPUT) {
            tvTitle.setText("您尚未设置支付密码");
            etPwd.setVisibility(View.GONE);
            tvForget.setVisibility(View.GONE);
            btnSet.setOnClickListener(v -> {
                dismiss();
                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1");
            });
            return;
        }
        tvTitle.setText("请输入支付密码");
        btnSet.setVisibility(View.GONE);
        // Forgetting the password closes the dialog before opening the reset page, so the payment
        // is abandoned.
        tvForget.setOnClickListener(v -> {
            dismiss();
            ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits only at exactly six characters: typing 1 through 6 submits on the sixth
                // character, and any other length is ignored.
                if (s.length() == PWD_LENGTH && !isSubmit) {
                    submit(s.toString());
                }
            }
        });
        // 打开前 payLiveData 里的旧结果不算
        payLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<CouponSubmitPayData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(CouponSubmitPayData data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onCompleted() {
                // A completion already held by payLiveData is delivered as soon as observe starts,
                // but isSubmit is still false at that point, so only completions that follow this
                // dialog's own submit close it.
                if (isSubmit) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
    }

    private void submit(String pwd) {
        isSubmit = true;
        // This changes the caller's map in place, so payPwd stays in the map after the dialog
        // closes.
        map.put("payPwd", pwd);
        // The activity-scoped provider returns the activity's existing instance, or creates one if
        // none exists, rather than giving the dialog a separate view model.
        new ViewModelProvider(requireActivity()).get(BoxCashRegisterViewModel.class).submit(map);
    }
}
