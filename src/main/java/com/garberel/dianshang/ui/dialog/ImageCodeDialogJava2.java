/*
 * Runs the same captcha flow as ImageCodeDialogJava, but uses the host's
 * ForgetPayPasswordViewModel and returns a ResultBean. The Base64 image text is also kept in mImg
 * and saved in onSaveInstanceState, so after recreation the picture is restored from the Bundle
 * even though the bean and callback fields are lost. Confirm sends the trimmed code. On success it
 * reports to mDataBean and closes; on failure or error it shows the message in tvHint.
 */
package com.garberel.dianshang.ui.dialog;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.databinding.DialogImagevCode2Binding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;

/**
 * 图形验证码：显示验证码图片，输入后确认即由页面的 ForgetPayPasswordViewModel 请求短信验证码，发送成功后回传给 dataBean 并关闭
 */
public class ImageCodeDialogJava2 extends DialogFragment {
    private ImageCodeBean mImageCodeBean;
    private DataBean<ResultBean> mDataBean;
    private DialogImagevCode2Binding mBinding;
    private static final String KEY_IMG = "img";
    /**
     * Holds the Base64 image text currently shown; it is the only value here that outlives
     * recreation.
     */
    private String mImg;

    public ImageCodeDialogJava2 setImageCodeBean(ImageCodeBean imageCodeBean) {
        mImageCodeBean = imageCodeBean;
        return this;
    }

    public ImageCodeDialogJava2 setDataBean(DataBean<ResultBean> dataBean) {
        mDataBean = dataBean;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogImagevCode2Binding.inflate(inflater, container, false);
        // A bean set by the caller takes priority. The saved string is read only when the bean is
        // null and a saved Bundle exists.
        if (mImageCodeBean != null) {
            mImg = mImageCodeBean.getImg();
        } else if (savedInstanceState != null) {
            mImg = savedInstanceState.getString(KEY_IMG);
        }
        byte[] png = Base64.decode(mImg, Base64.DEFAULT);
        mBinding.ivCode.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        mBinding.btnConfirm.setOnClickListener(v -> confirm());
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under KEY_IMG, the same key that onCreateView reads back after recreation.
        outState.putString(KEY_IMG, mImg);
    }

    private void confirm() {
        String imageCode = mBinding.etCode.getText().toString().trim();
        // The input is trimmed, so input made only of spaces is rejected before any request is
        // sent.
        if (imageCode.isEmpty()) {
            mBinding.tvHint.setText("请输入图形验证码");
            return;
        }
        // The host must be a BaseMActivity holding a ForgetPayPasswordViewModel; any other host
        // makes this cast throw.
        ForgetPayPasswordViewModel model = (ForgetPayPasswordViewModel) ((BaseMActivity) requireActivity()).mViewModel;
        // The code is set on the model before getSms so that the request carries it.
        model.setImageCode(imageCode);
        // The fragment is the lifecycle owner, so results stop arriving once the dialog is
        // destroyed.
        model.getSms().observe(this, resource -> resource.handler(new Resource.OnHandleCallback<ResultBean>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(ResultBean data) {
                // After recreation mDataBean is null, so a successful send only closes the dialog.
                if (mDataBean != null) {
                    mDataBean.setBean(data);
                }
                dismissAllowingStateLoss();
            }

            // 图形验证码错误等：留在弹窗里重输
            @Override
            public void onFailure(int code, String msg) {
                mBinding.tvHint.setText(msg);
            }

            @Override
            public void onError(Throwable error) {
                mBinding.tvHint.setText(error.getMessage());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
    }
}
