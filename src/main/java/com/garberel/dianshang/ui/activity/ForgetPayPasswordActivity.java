/*
 * Verifies the user by SMS code before the transaction password can be reset. Tapping the get-code
 * label runs postSms, which may go through an image-code dialog. A successful send shows the
 * server message and starts a 60-second countdown on that label. When the input box reports a
 * finished code, it goes to the view model's put call. On success the screen opens the
 * password-setting route with that code and closes itself; on failure the message is toasted and
 * shown in the hint text. The soft keyboard is raised on the input box shortly after start and
 * whenever the box asks for it.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.databinding.ActivityForgetPayPasswordBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;
import com.garberel.dianshang.ui.dialog.ImageCodeDialogJava2;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 忘记交易密码
 */
@Route(path = "/apps/ForgetPayPasswordActivity")
public class ForgetPayPasswordActivity extends BaseMActivity<ForgetPayPasswordViewModel, ActivityForgetPayPasswordBinding> {
    private boolean isInputBoxShow;//输入框是否显示

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());

        // Binds the view model to the layout so the layout's data-binding expressions can read it.
        mBinding.setData(mViewModel);

        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                postSms();
            }
        });

        //自动显示输入框
        Observable.interval(100, 200, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // The interval with take(1) emits once after the 100 ms initial delay and then
                    // completes, so the 200 ms period never applies. onComplete arrives on the
                    // main thread, where it focuses the box's first field and raises the keyboard.
                    @Override
                    public void onComplete() {
                        showInput(mBinding.mInputBox.getfFocus());
                    }
                });


        mBinding.mInputBox.setMListener(new VerificationCodeInputBox.Listener() {
            @Override
            public void onInputBoxComplete(@NotNull final String code) {

                // put returns a LiveData that this screen observes. The code is final so that the
                // success branch can pass the exact entered code on to the next screen.
                mViewModel.put(code)
                        .observe(ForgetPayPasswordActivity.this, new Observer<Resource<ResultBean>>() {
                            @Override
                            public void onChanged(Resource<ResultBean> resultBeanResource) {
                                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                                    @Override
                                    public void onError(Throwable error) {

                                    }

                                    @Override
                                    public void onLoading(String showMessage) {
                                        showProgressDialog(showMessage);
                                    }

                                    @Override
                                    public void onProgress(int precent, long total) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // A rejected code is reported twice: as a toast and in the
                                        // hint text under the box.
                                        ToastUtils.showToast(mContext, msg);
                                        mBinding.tvHint.setText(msg);
                                    }

                                    @Override
                                    public void onSuccess(ResultBean data) {
                                        // Hands the verified code to the password-setting route as
                                        // a query parameter, then finishes so that back navigation
                                        // skips this step.
                                        ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=3&verifyCode=" + code);
                                        finish();
                                    }

                                    // Closes the progress dialog opened in onLoading.
                                    @Override
                                    public void onCompleted() {
                                        dismissProgressDialog();
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onInputBoxShowListener(@NotNull EditText editText) {
                // The box supplies the field that should take focus; showInput focuses it and
                // requests the keyboard.
                showInput(editText);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return com.garberel.dianshang.R.layout.activity_forget_pay_password;
    }

    /**
     * First asks whether an image code is needed. If it is, the SMS result and the countdown come
     * back through the dialog's callback. If not, the SMS is requested here and the countdown
     * starts once the request succeeds.
     */
    private void postSms() {
        // Each tap registers a new observer on the LiveData returned by getImage.
        mViewModel.getImage(false)
                .observe(this, new Observer<ImageCodeBean>() {
                    @Override
                    public void onChanged(ImageCodeBean imageCodeBean) {
                        if (imageCodeBean.isNeedImg()) {
                            new ImageCodeDialogJava2()
                                    .setImageCodeBean(imageCodeBean)
                                    .setDataBean(new DataBean<ResultBean>() {
                                        @Override
                                        public void setBean(ResultBean b) {
                                            // getCode runs regardless of what isOk reports, so the
                                            // label counts down even when the returned message
                                            // describes a failed send.
                                            initSmsCodeResult(b);
                                            getCode(mBinding.tvGetCode);
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "imageCode");
                        } else {
                            mViewModel.getSms()
                                    .observe(ForgetPayPasswordActivity.this, new Observer<Resource<ResultBean>>() {
                                        @Override
                                        public void onChanged(Resource<ResultBean> smSlCodeBeanResource) {
                                            smSlCodeBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                                                @Override
                                                public void onSuccess(ResultBean smSlCodeBean) {
                                                    initSmsCodeResult(smSlCodeBean);
                                                    getCode(mBinding.tvGetCode);
                                                }

                                                @Override
                                                public void onCompleted() {
                                                    dismissProgressDialog();
                                                }

                                                @Override
                                                public void onProgress(int precent, long total) {

                                                }

                                                @Override
                                                public void onLoading(String showMessage) {
                                                    showProgressDialog(showMessage);
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    ToastUtils.showToast(mContext, msg);
                                                }

                                                @Override
                                                public void onError(Throwable error) {
                                                    // Thrown errors get a fixed text, while onFailure
                                                    // shows the server's own message.
                                                    ToastUtils.showToast(mContext, "获取验证码失败");
                                                }
                                            });
                                        }
                                    });
                            // The countdown starts in onSuccess above, once the request succeeds.
                        }
                    }
                });


    }

    /**
     * Puts the server message in tv1 only when the send is ok, but toasts it in every case, so a
     * failed send is still reported to the user.
     */
    private void initSmsCodeResult(ResultBean smSlCodeBean) {
        if (smSlCodeBean.isOk()) {
            mBinding.tv1.setText(smSlCodeBean.getMsg());
            mBinding.tv1.setVisibility(View.VISIBLE);
        }
        ToastUtils.showToast(mContext, smSlCodeBean.getMsg());
    }

    private void showInput(View view) {
        if (!isInputBoxShow) {
            isInputBoxShow = true;
        }
        // Focus is requested before showSoftInput because the input method only attaches to a
        // focused view. If the service is unavailable, nothing happens.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * Public and takes any TextView; in this screen it is always called with the get-code label
     * after a send succeeds.
     */
    public void getCode(final TextView textView) {
        // interval(0, 1 s) emits 0 at once and then one value every second. take(60) keeps 0
        // through 59, and map turns them into 59 through 0, so the label reads 59s first and 0s
        // about 59 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disables the label at subscription, before the first tick, so another
                        // code cannot be requested during the countdown. This runs on the
                        // subscribing thread, which is the main thread when getCode is called from
                        // the LiveData callbacks.
                        textView.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aLong) {
                        textView.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the 60th value, restores the label text and re-enables the label
                        // so a new code can be requested.
                        textView.setText("获取验证码");
                        textView.setEnabled(true);
                    }
                });
    }

}
