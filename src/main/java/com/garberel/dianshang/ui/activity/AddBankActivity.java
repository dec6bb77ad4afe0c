/*
 * Collects a cardholder's name, ID number, card number and phone plus a bank picked from a dialog,
 * requests a verification code, then submits everything for validation and returns the resulting
 * card to the caller. Each edit re-evaluates two gates: isGetCode (all details and a chosen bank)
 * controls code sending, and isNextOk additionally needs the code, a bankId from the send response
 * and the agreement checkbox. Editing anything but the code clears the code and bankId, so a code
 * is only submitted with the details it was sent for. Network results arrive through view-model
 * LiveData observed in initLive; a successful validation either finishes with RESULT_OK at once or
 * first goes through a pay-password screen whose result onActivityResult forwards.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.garberel.dianshang.databinding.ActivityAddBankBinding;
import com.garberel.dianshang.model.AddBankViewModel;
import com.garberel.dianshang.ui.dialog.SelectorBankDialog;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/apps/AddBankActivity")
public class AddBankActivity extends BaseMActivity<AddBankViewModel, ActivityAddBankBinding> {
    /**
     * Request code for the pay-password screen; onActivityResult matches on it to know the
     * password result belongs to this flow.
     */
    private final int SETTING_PASSWORD = 51;
    public static final String KEY_BEAN = "bank";
    public static final String KEY_TYPE = "type";
    /**
     * Fragment tag of the bank selector dialog, reused as the key stripped from saved state in
     * onCreate and onSaveInstanceState.
     */
    private static final String KEY_SELECT = "select";


    /**
     * True when launched through start(), which always sets the isPayBind extra; handed to the
     * view model in initView.
     */
    public boolean payBind;

    /**
     * Read from the KEY_TYPE extra (0 when absent) and echoed back unchanged in every result
     * intent.
     */
    public int bindType;
    /**
     * Held as a field rather than a local because the pay-password branch only finishes later, in
     * onActivityResult, and must still return this card.
     */
    private BankBean mBankBean;
    private boolean isInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        // A launch that does not go through start() lacks the extra and gets false.
        payBind = getIntent().getBooleanExtra("isPayBind", false);
        bindType = getIntent().getIntExtra(KEY_TYPE, 0);
        mViewModel.setPayBind(payBind);
        addTextWatcher(mBinding.edName);
        addTextWatcher(mBinding.edIdCardNo);
        addTextWatcher(mBinding.edCardNumber);
        addTextWatcher(mBinding.edPhone);
        addTextWatcher(mBinding.edCode);
        initClick();
        initLive();
        // isGetCode and isNextOk read values from this model, not from the EditTexts, so the
        // binding must be set before their results are meaningful.
        mBinding.setBank(mViewModel.getModel());
        // The initial state is unselected because no field is filled yet; afterTextChanged and the
        // checkbox toggle update it later.
        mBinding.btnNext.setBackgroundResource(R.drawable.shape_btn_conner1_noselect);
    }

    private void addTextWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing happens in beforeTextChanged, ahead of the edit itself, so stale code
                // and bankId are dropped as soon as any detail starts to change. Clearing edCode
                // fires that field's own watcher, but because it is ed_code the branch is skipped
                // and nothing recurses.
                if (editText.getId() != R.id.ed_code) {//如果不是验证码那么清除验证码,和 bankid
                    mBinding.edCode.setText("");
                    mViewModel.setBankId("");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //是否可以获取验证码颜色
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, (isGetCode() ? R.color.colorAccent : R.color.gray)));
                mBinding.btnNext.setSelected(isNextOk());//edit text 只要改变就判断是否可以下一步
                // Keeps the background in step with the selected state just set; setBtnColor runs
                // isNextOk again to choose the drawable.
                setBtnColor();

            }
        });
    }

    /**
     * Adds three conditions to the isGetCode checks: a typed code, a non-empty bankId (set only by
     * a successful send), and the agreement icon in its selected state. A curIndex of -1 means no
     * bank has been chosen yet.
     */
    public boolean isNextOk() {
        return !mViewModel.getModel().getRealName().isEmpty() &&
                !mViewModel.getModel().getMobile().isEmpty() &&
                !mViewModel.getModel().getIdCardNo().isEmpty() &&
                !mViewModel.getModel().getCardNumber().isEmpty() &&
                mViewModel.getCurIndex() != -1 &&
                !mViewModel.getModel().getVerifyCode().isEmpty() && !mViewModel.getBankId().isEmpty() &&
                mBinding.ivHint.isSelected();
    }

    private boolean isGetCode() {
        //判断是否可以获取验证码
        return !mViewModel.getModel().getRealName().isEmpty() &&
                !mViewModel.getModel().getMobile().isEmpty() &&
                !mViewModel.getModel().getIdCardNo().isEmpty() &&
                !mViewModel.getModel().getCardNumber().isEmpty() &&
                mViewModel.getCurIndex() != -1;
    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.tvBankType, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                List<String> List = new ArrayList<>();
                // Shown under KEY_SELECT so onCreate can find and dismiss it by that tag after the
                // activity is recreated.
                new SelectorBankDialog().setStringList(mViewModel.getBankTypeBeanList())
                        .setTitle("选择银行")
                        .setSelectorListener(new SelectorListener<BankTypeBean>() {
                            @Override
                            public void onListener(BankTypeBean bankTypeBean, int index) {
                                // Picking a bank invalidates any code already sent, exactly as
                                // editing a field does, so the user must request a new one.
                                mViewModel.setBankId("");
                                mBinding.edCode.setText("");
                                mViewModel.setCurIndex(index);
                                mBinding.tvBankType.setText(mViewModel.getBankName());
                                mBinding.btnNext.setSelected(isNextOk());
                            }
                        }).show(getSupportFragmentManager(), KEY_SELECT);
            }
        });


        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(final Object o) throws Exception {
                closrKeyboard();
                if (isGetCode()) {//是否可以验证码
                    // Only starts the request; its bankId and prompt come back through
                    // mSendLiveData in initLive.
                    mViewModel.send();
                    // interval emits 0, 1, 2, ... starting immediately; take(60) keeps 0 through
                    // 59, and the map turns them into 59 down to 0. The label therefore shows
                    // "59s" first and "0s" last, and onComplete restores it about 60 seconds after
                    // the click.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(60)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 59 - aLong;
                                }
                            })
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Runs at subscription, before the first tick, so the label is
                                    // disabled at once and a second click cannot start a parallel
                                    // countdown.
                                    mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                    mBinding.tvGetCode.setEnabled(false);
                                    mBinding.tvGetCode.setSelected(true);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Long aLong) {
                                    mBinding.tvGetCode.setText(aLong + "s");
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // Re-enabling here makes the label clickable again only after
                                    // the full countdown.
                                    mBinding.tvGetCode.setText("获取验证码");
                                    mBinding.tvGetCode.setEnabled(true);
                                    mBinding.tvGetCode.setSelected(false);
                                }
                            });
                } else {
                    ToastUtils.showToast(mContext, "请输入银行卡相关信息");
                }
            }
        });


        MyUtils.viewClicks(mBinding.btnNext, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks run in order so the toast names the first missing piece: details, then
                // agreement. If both pass but the code or bankId is still empty, isNextOk is false
                // and the click does nothing.
                if (!isGetCode()) {//是否可以下一步
                    ToastUtils.showToast(mContext, "请完善银行卡信息");
                } else if (!mBinding.ivHint.isSelected()) {
                    ToastUtils.showToast(mContext, "请先同意支付服务协议");
                } else if (isNextOk()) {
                    // The outcome, a raw JSON string, is handled by the mValidLiveData observer.
                    mViewModel.valid(true);
                }
            }
        });


        MyUtils.viewClicks(mBinding.tvHint, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both agreement text views open the same service-agreement page.
                ActivityUtils.startWebViewActivity("/mall/serviceAg");
            }
        });


        MyUtils.viewClicks(mBinding.tvHinttv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity("/mall/serviceAg");
            }
        });


        //选中图标切换 +校验
        MyUtils.viewClicks(mBinding.ivHint, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The selected state doubles as the agreement flag that isNextOk reads, so the
                // image is switched to match and the next button is re-evaluated straight away.
                mBinding.ivHint.setSelected(!mBinding.ivHint.isSelected());
                mBinding.ivHint.setImageResource(mBinding.ivHint.isSelected() ? R.drawable.hesc_addbank_select : R.drawable.hesc_addbank_noselect);
                mBinding.btnNext.setSelected(isNextOk());
                setBtnColor();
            }
        });


    }


    /**
     * The button background always mirrors isNextOk at the moment of the call.
     */
    private void setBtnColor() {
        if (!isNextOk()) {
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_btn_conner1_noselect);
        } else {
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_btn_conner1_select);
        }
    }


    private void initLive() {
        mViewModel.mCacheLiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Rebinding refreshes the form whenever the cache LiveData emits; the emitted
                // string itself is ignored.
                mBinding.setBank(mViewModel.getModel());
            }
        });
        mViewModel.mSendLiveData.observe(this, new androidx.lifecycle.Observer<Resource<AddBankBean>>() {
            @Override
            public void onChanged(Resource<AddBankBean> resultBeanResource) {
                //bankId
                resultBeanResource.handler(new Resource.OnHandleCallback<AddBankBean>() {
                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onCompleted() {//结束后
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMessage) {//开始前
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {//进度回调
                    }

                    @Override
                    public void onSuccess(AddBankBean data) {//成功
                        // The stored bankId becomes one of the isNextOk conditions. The next
                        // button is not recomputed here; it updates on the next text edit or
                        // checkbox toggle.
                        mViewModel.setBankId(data.getBankId());
                        // The code field's hint says where the code went, as the login screen does.
                        mBinding.edCode.setHint(data.getPrompt());

                    }

                    @Override
                    public void onFailure(int code, String msg) {//失败
                        ToastUtils.showToast(mContext, msg);
                    }
                });
            }
        });

        // Validation results arrive as a raw response string that is parsed by hand in onSuccess.
        mViewModel.mValidLiveData.observe(this, new androidx.lifecycle.Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onCompleted() {//结束后
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMessage) {//开始前
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {//进度回调
                    }

                    @Override
                    public void onSuccess(String data) {//成功
                        JSONObject object = null;
                        try {
                            object = new JSONObject(data);
                            // optString returns an empty string for a missing key, so an absent
                            // code fails the "000" comparison instead of throwing.
                            String code = object.optString("code");
                            String msg = object.optString("msg");
                            // The server message is shown whatever the code; any code other than
                            // "000" leaves the user on this screen.
                            ToastUtils.showToast(mContext, msg);
                            if (code.equals("000")) {
                                JSONObject jsonObject = object.optJSONObject("data");
                                String allowPayPwd = jsonObject.optString("allowPayPwd");
                                boolean isSetPayPwd = jsonObject.optBoolean("isSetPayPwd");//是否已经设置过支付密码，true-已经设置过
                                // When userPayVo is a nested object, optString yields its JSON
                                // text, which Gson then maps onto BankBean.
                                String userPayVo = jsonObject.optString("userPayVo");
                                //拿到了用户绑定银行卡来的信息 用户界面显示，和传递回去
                                Gson gson = new Gson();
                                mBankBean = gson.fromJson(userPayVo, BankBean.class);
                                // With a pay password already set, the user must enter it first,
                                // and the result is delivered to onActivityResult under
                                // SETTING_PASSWORD. Without one, the card is returned immediately.
                                if (isSetPayPwd) {//已经设置过支付密码
                                    //后去输入支付密码

                                    ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1", true, AddBankActivity.this, SETTING_PASSWORD);

                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra(KEY_BEAN, mBankBean);
                                    intent.putExtra(KEY_TYPE, bindType);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    // The EventBus event is posted only on this direct path, not
                                    // after the pay-password path in onActivityResult.
                                    EventBus.getDefault().post(EventBusType.START13);
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed response is only logged; onCompleted still dismisses the
                            // progress dialog, and the user stays on the form.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {//失败
                        ToastUtils.showToast(mContext, msg);
                    }
                });
            }
        });
    }


    /**
     * Shorthand that passes type 0.
     */
    public static void start(Activity context, int requestCode) {
        start(context, requestCode, 0);
    }


    /**
     * Always marks the launch as a pay bind; the caller receives the bank, type and, when
     * applicable, the password in its onActivityResult for requestCode.
     */
    public static void start(Activity context, int requestCode, int type) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra("isPayBind", true);
        intent.putExtra(KEY_TYPE, type);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_add_bank;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the pay-password screen ends this activity; a cancelled
        // one leaves the form open with mBankBean still held.
        if (resultCode == RESULT_OK) {
            if (requestCode == SETTING_PASSWORD) {
                String pws = data.getStringExtra("pws");
                Intent intent = new Intent();
                intent.putExtra(KEY_BEAN, mBankBean);
                intent.putExtra(KEY_TYPE, bindType);
                // The password entered on that screen is forwarded to the caller alongside the
                // card and type.
                intent.putExtra("pws", pws);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Any entry under KEY_SELECT is removed before super restores state, and a bank selector
        // restored with that tag is dismissed afterwards.
        if (savedInstanceState != null)
            savedInstanceState.remove(KEY_SELECT);
        super.onCreate(savedInstanceState);
        // The lookup must follow super.onCreate, which is where the fragment manager restores its
        // fragments. dismissAllowingStateLoss avoids the exception a normal dismiss could throw at
        // this stage.
        Fragment select = getSupportFragmentManager().findFragmentByTag(KEY_SELECT);
        if (select instanceof DialogFragment)
            ((DialogFragment) select).dismissAllowingStateLoss();
    }


    //不保存选择弹框的状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The removal must come after super, since super is what writes the state into outState.
        if (outState != null)
            outState.remove(KEY_SELECT);
    }
}
