/*
 * Bottom dialog with WeChat friend, timeline, copy-link and cancel actions for one ShareBean.
 * onCreateDialog reads the bean from the arguments, builds a full-width dialog aligned to the
 * bottom from the dialog_share layout, and wires each button. The two share buttons go through
 * share(), which hands the bean and a WeChat scene to the fragment's SocialApi.
 */
package com.example.mysharelibrary;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 底部分享面板：微信好友、朋友圈、复制链接。内容由参数 "extra_content"（ShareBean）给出
 */
public class ShareFragment extends DialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";
    /**
     * One SocialApi per fragment, exposed through getSocialApi so outside code can reach the same
     * instance.
     */
    private final SocialApi mSocialApi = new SocialApi();

    public SocialApi getSocialApi() {
        return mSocialApi;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so callers must supply a ShareBean
        // under EXTRA_CONTENT.
        ShareBean bean = (ShareBean) requireArguments().getSerializable(EXTRA_CONTENT);
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        dialog.findViewById(R.id.tv_share_wx).setOnClickListener(v -> share(bean, SendMessageToWX.Req.WXSceneSession));
        dialog.findViewById(R.id.tv_share_circle).setOnClickListener(v -> share(bean, SendMessageToWX.Req.WXSceneTimeline));
        dialog.findViewById(R.id.tv_share_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", bean.getUrl()));
            Toast.makeText(requireContext(), "链接已复制", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        dialog.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        return dialog;
    }

    private void share(ShareBean bean, int scene) {
        // Without WeChat installed, a toast is shown and the dialog stays open; otherwise the
        // dialog closes after the share is handed off.
        if (!Util.isWeixinAvilible(requireContext())) {
            Toast.makeText(requireContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        mSocialApi.shareToWeixin(requireContext(), bean, scene);
        dismiss();
    }
}
