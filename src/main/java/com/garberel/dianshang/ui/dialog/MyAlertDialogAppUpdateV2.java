/*
 * Presents an app upgrade described by an AppUpgradeBean and downloads and installs the new APK.
 * initView fills the title and description and picks between two update views depending on
 * isForce. Tapping either update view calls UpdataNext, which checks or requests the two storage
 * permissions through XXPermissions before downloadApk. downloadApk hands the URL to DownloadUtil,
 * shows progress in tv_up_down and progressBarView, and on success passes the file path to
 * MyUtils.installApk. Builder values are copied once into the fragment by create, and a back-key
 * listener keeps a forced upgrade from being dismissed with the back key.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.permissionutils.OnPermissionCallback;
import com.example.baselibrary.permissionutils.XXPermissions;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.utils.DownloadUtil;
import com.garberel.dianshang.utils.PermissionInterceptor;
import com.garberel.dianshang.utils.ProgressBarView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyAlertDialogAppUpdateV2 extends DialogFragment {
    private DialogInterface.OnClickListener mbQzgx;
    private DialogInterface.OnClickListener mQzgx;
    //保存数据 对象
    private AppUpgradeBean mAppUpgradeBean;
    /**
     * progressBarView is assigned only in initView, and the download progress callback writes to
     * it. initView therefore has to have run with a non-null bean before any download starts.
     */
    private ProgressBarView  progressBarView, progressBarView1;

    private ProgressBarView roundProgressBar1;

    /**
     * Used from the anonymous click and key handlers so they read the bean held by this fragment
     * when the event happens.
     */
    public static AppUpgradeBean getAppUpgradeBean(MyAlertDialogAppUpdateV2 instance) {
        return instance.mAppUpgradeBean;
    }


    /**
     * Both storage permissions are checked as one group. If both are already granted the download
     * starts at once with no prompt; otherwise a request runs and the download only begins from
     * its callback.
     */
    private void UpdataNext(AppUpgradeBean appUpgradeBean, TextView tvUpDown) {
        List<String> listPermis = new ArrayList<>();
        listPermis.add("android.permission.WRITE_EXTERNAL_STORAGE");
        listPermis.add("android.permission.READ_EXTERNAL_STORAGE");
        if (XXPermissions.isGranted(getContext(), listPermis)) {
            downloadApk(appUpgradeBean.getAppUrl(), tvUpDown);
        } else {
            XXPermissions.with(getContext())
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .unchecked()
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // onGranted can report a partial grant. The download starts only when
                            // allGranted is true, meaning both permissions were given.
                            if (allGranted) {
                                ToastUtils.showToast(getContext(), "存储权限授权成功");
                                downloadApk(appUpgradeBean.getAppUrl(), tvUpDown);
                            } else {
                                ToastUtils.showToast(getContext(), "存储权限授权失败");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the user has blocked future prompts, the code opens the system
                            // permission settings for the denied permissions, because asking again
                            // would show no dialog.
                            if (doNotAskAgain) {
                                ToastUtils.showToast(getContext(), "被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtils.showToast(getContext(), "获取存储权限授权失败");
                            }
                        }
                    });
        }
    }

    /**
     * Stores references to the listeners and bean from the builder and returns this, so
     * applyBuilder can chain it.
     */
    private MyAlertDialogAppUpdateV2 create(Builder builder) {
        mbQzgx = Builder.getBqzgx(builder);
        mQzgx = Builder.getQzgx(builder);
        mAppUpgradeBean = Builder.getAppUpgradeBean(builder);
        return this;
    }

    public static MyAlertDialogAppUpdateV2 applyBuilder(MyAlertDialogAppUpdateV2 instance, Builder builder) {
        return instance.create(builder);
    }

    /**
     * Collects the two listeners and the bean before create. Every field stays null unless its
     * setter is called.
     */
    public static final class Builder {

        private DialogInterface.OnClickListener bqzgx;
        private DialogInterface.OnClickListener qzgx;
        private AppUpgradeBean appUpgradeBean;

        public static DialogInterface.OnClickListener getBqzgx(MyAlertDialogAppUpdateV2.Builder instance) {
            return instance.bqzgx;
        }

        public static DialogInterface.OnClickListener getQzgx(MyAlertDialogAppUpdateV2.Builder instance) {
            return instance.qzgx;
        }

        public static AppUpgradeBean getAppUpgradeBean(MyAlertDialogAppUpdateV2.Builder instance) {
            return instance.appUpgradeBean;
        }


        //2 创建对象
        public MyAlertDialogAppUpdateV2 create() {
            // Each call creates a new fragment holding the Builder's current values.
            return MyAlertDialogAppUpdateV2.applyBuilder(new MyAlertDialogAppUpdateV2(), this);
        }

        public MyAlertDialogAppUpdateV2.Builder setBean(AppUpgradeBean val) {
            appUpgradeBean = val;
            return this;
        }
        public MyAlertDialogAppUpdateV2.Builder setBqzgx(DialogInterface.OnClickListener val) {
            bqzgx = val;
            return this;
        }

        public Builder setQzgx(DialogInterface.OnClickListener val) {
            qzgx = val;
            return this;
        }
    }

    //下载数据
    public DownloadUtil downloadUtil;
    //安装下载包
    private void downloadApk(String appUrl, TextView tvUpDown) {
        // The Context is captured once, before the download starts, so the success callback uses
        // the same Context for the toast and the install.
        final Context context = getContext();
        // Saves into the root of external storage, under a name made from "htsc_v" plus
        // InsertHelp.getAppVersion(). For example, a version value of 21 gives the name "htsc_v21"
        // handed to DownloadUtil.
        DownloadUtil.get().download(appUrl, Environment.getExternalStorageDirectory().getPath(),
                "htsc_v" + InsertHelp.getAppVersion(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.e("qqq", "onDownloadSuccess: /// " + file.getAbsolutePath());
                ToastUtils.showToast(context, "下载成功  " + file.getAbsolutePath());
                // The installer receives the absolute path of the file that DownloadUtil reports
                // as downloaded.
                MyUtils.installApk(context, file.getAbsolutePath());

            }

            @Override
            public void onDownloading(int progress) {
                Log.e("qqq", "onDownloading: /// " + progress);
                // The label shows the percent value directly: a callback with 42 sets the text to
                // the download prefix followed by 42%. The progress bar becomes visible on the
                // first progress callback and then tracks the same value.
                tvUpDown.setText("正在下载..." + progress + "%");
                progressBarView.setVisibility(View.VISIBLE);
                progressBarView.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // A failure is only logged. The label and progress bar keep their last values, and
                // the update views stay available for another attempt.
                Log.e("qqq", "onDownloadFailed: /// " + e);
            }
        });
    }

    private void initView(final Dialog dialog) {
        // Without a bean there is nothing to show, so the fragment dismisses itself and none of
        // the views, progress bars included, are bound.
        if (mAppUpgradeBean != null) {
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            tv_title.setText("v" + mAppUpgradeBean.getVersionName() + "新版本介绍");
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_content.setText(mAppUpgradeBean.getDescription());
            View tvClose = (TextView) dialog.findViewById(R.id.tv_close), tvUpData = (TextView) dialog.findViewById(R.id.tv_up_data);
            final View mbUpData = dialog.findViewById(R.id.mb_up_data);
            final TextView tvUpDown = dialog.findViewById(R.id.tv_up_down);
            // For a forced upgrade, tv_close and tv_up_data are hidden and mb_up_data is shown. A
            // non-forced upgrade is the reverse. Either way the visible update view leads to
            // UpdataNext.
            tvClose.setVisibility(mAppUpgradeBean.isForce() ? View.GONE : View.VISIBLE);
            tvUpData.setVisibility(mAppUpgradeBean.isForce() ? View.GONE : View.VISIBLE);
            mbUpData.setVisibility(mAppUpgradeBean.isForce() ? View.VISIBLE : View.GONE);
            MyUtils.viewClicks(tvClose, new Consumer() {
                public void accept(Object o) throws Exception {
                    MyAlertDialogAppUpdateV2.this.dismiss();
                }
            });
            MyUtils.viewClicks(tvUpData, new Consumer() {
                public void accept(Object o) throws Exception {
                    // tvUpDown is passed through so the download can write its progress into the
                    // same label on the dialog.
                    UpdataNext(getAppUpgradeBean(MyAlertDialogAppUpdateV2.this), tvUpDown);
                }
            });
            MyUtils.viewClicks(mbUpData, new Consumer() {
                public void accept(Object o) throws Exception {
                    UpdataNext(getAppUpgradeBean(MyAlertDialogAppUpdateV2.this), tvUpDown);

                }
            });
            // All three progress bars are looked up from the dialog here.
            progressBarView=(ProgressBarView) dialog.findViewById(R.id.progress_bar_view);
            progressBarView1=(ProgressBarView) dialog.findViewById(R.id.progress_bar_view1);
            roundProgressBar1=(ProgressBarView) dialog.findViewById(R.id.round_progressbar1);
        } else {
            dismiss();
        }


    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_upgradev2);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key. With a bean whose isForce is true,
                    // back does nothing; with a non-forced or null bean it returns false and the
                    // default handling applies. Other keys are never consumed.
                    return getAppUpgradeBean(MyAlertDialogAppUpdateV2.this) != null ? getAppUpgradeBean(MyAlertDialogAppUpdateV2.this).isForce() : false;
                } else {
                    return false;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // A transparent window background means only the layout's own drawing is visible inside
        // the full-screen window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Runs after setContentView so every findViewById in initView resolves against
        // dialog_app_upgradev2.
        initView(dialog);
        return dialog;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
