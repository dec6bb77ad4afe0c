/*
 * Image-captcha step before sending an SMS code. onCreateView decodes the Base64 image from
 * mImageCodeBean and shows it. confirm() hands the typed code to the host activity's SigInModel
 * and observes its getSms result. On success the SMS bean goes to mDataBean and the dialog closes;
 * on failure or error the message goes to tvHint and the dialog stays open. The bean and callback
 * live only in fields, so they must be set before show.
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
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.databinding.DialogImagevCodeBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.SigInModel;

/**
 * 图形验证码：显示验证码图片，输入后确认即由页面的 SigInModel 请求短信验证码，发送成功后回传给 dataBean 并关闭
 */
public class ImageCodeDialogJava extends DialogFragment {
    private ImageCodeBean mImageCodeBean;
    private DataBean<SMSlCodeBean> mDataBean;
    private DialogImagevCodeBinding mBinding;

    public ImageCodeDialogJava setImageCodeBean(ImageCodeBean imageCodeBean) {
        mImageCodeBean = imageCodeBean;
        return this;
    }

    public ImageCodeDialogJava setDataBean(DataBean<SMSlCodeBean> dataBean) {
        mDataBean = dataBean;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, and theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogImagevCodeBinding.inflate(inflater, container, false);
        // After recreation the field is empty, so the dialog closes instead of trying to decode an
        // image.
        if (mImageCodeBean == null) {
            dismissAllowingStateLoss();
            return mBinding.getRoot();
        }
        byte[] png = Base64.decode(mImageCodeBean.getImg(), Base64.DEFAULT);
        // If the bytes are not a decodable image, decodeByteArray returns null and the ImageView
        // stays blank.
        mBinding.ivCode.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        mBinding.btnConfirm.setOnClickListener(v -> confirm());
        return mBinding.getRoot();
    }

    private void confirm() {
        // The input is trimmed, so a code made only of spaces counts as empty and gets the hint.
        String imageCode = mBinding.etCode.getText().toString().trim();
        if (imageCode.isEmpty()) {
            mBinding.tvHint.setText("请输入图形验证码");
            return;
        }
        // The host must be a BaseMActivity whose view model is a SigInModel; any other host makes
        // this cast throw.
        SigInModel model = (SigInModel) ((BaseMActivity) requireActivity()).mViewModel;
        // The code is set on the model before getSms so that the SMS request carries it.
        model.setImageCode(imageCode);
        // The fragment is the lifecycle owner, so results stop arriving once the dialog is
        // destroyed.
        model.getSms().observe(this, resource -> resource.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(SMSlCodeBean data) {
                // Without a callback, a successful send still closes the dialog.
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
                // Network or parsing errors show the throwable's message, which may be null.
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
