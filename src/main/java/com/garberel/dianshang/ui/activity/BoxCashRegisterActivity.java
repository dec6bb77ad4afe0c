/*
 * Runs the checkout screen for one order. It loads the order's payment options, wallet balance and
 * bank cards, and lets the user pick a method and choose whether to apply balance. It then submits
 * the payment directly or through a password dialog, or hands the reply to an external app, a mini
 * program or a payment helper. Data goes from mViewModel.getData into the mLiveData observer,
 * which rebuilds the list and sets payMoney, the channel codes and the button label. clickPay
 * reads that shared state to build the request, and the mPayLiveData observer routes the reply.
 * Results return through onResult, onActivityResult, EventBus events and a delayed status poll.
 */
package com.garberel.dianshang.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.Util;
import com.example.mysharelibrary.WXpayBean;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.PayAdapter2;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.BankPayTypeBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;
import com.garberel.dianshang.bean.PayTypeBean;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.databinding.ActivityBoxCashRegisterBinding;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.model.BoxCashRegisterViewModel;
import com.garberel.dianshang.model.PayViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.dialog.MyAlertDialogPayBack;
import com.garberel.dianshang.ui.dialog.PayFragment;
import com.garberel.dianshang.utils.JlwxDeUtils;
import com.garberel.dianshang.utils.ShanDeUtils;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.YLDeUtils;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashMapPairBuilder;

@Route(path = "/apps/BoxCashRegisterActivity")
public class BoxCashRegisterActivity extends BaseMActivity<BoxCashRegisterViewModel, ActivityBoxCashRegisterBinding> implements PayViewModel.PayResult {

    /**
     * Adapter for the payment-method list. Its items are built in onSuccess one per scene, in the
     * same order as getPayScenesV2, and the item click handler relies on that when it indexes the
     * scene list by row position.
     */
    private PayAdapter2 mAdapter;
    /**
     * Request code for AddBankActivity, used both from the list's child-view click and from
     * clickPay when a bank row has no card; onActivityResult matches on it to take the new card.
     */
    private final int ADD_BANK = 34;
    private final int SET_PAY_PASSWORD = 35;
    /**
     * Last successful submit reply, stored in the mPayLiveData observer. onResult and the status
     * observer only move on to the result page once it is set, and the status observer passes its
     * old pay type along.
     */
    private CouponSubmitPayData mCouponSubmitPayData;
    /**
     * Cashier data from the most recent load; null until the first onSuccess, and that null test
     * chooses between the first-load and reload branches there. clickPay, setBtnNext,
     * initPayTypeBrn and the item click handler read it, so they assume a load has finished.
     */
    private BoxCashRegisterData mBoxCashRegisterData;
    /**
     * Request code compared in onActivityResult; an OK result under it opens the payResukt dialog.
     */
    private final int Yl_PAY = 10;
    /**
     * Fragment tags for the server-message dialogs, the password dialog and the leave
     * confirmation; the same strings are removed from the saved and the restored bundles.
     */
    private static final String KEY_DIALOG_SHOW = "dialog_show";
    private static final String KEY_PAY = "pay";
    private static final String KEY_FINISH = "finish";
    /**
     * Pay URL and pay id of the chosen non-card row, copied in clickPay. wxPay and the Alipay
     * BF_H5 branch read them, so those launches only carry values after clickPay has taken a
     * non-card path.
     */
    private String payUrl;
    private String payId;
    /**
     * Amount still to pay as a decimal string: orderMoney, orderMoney minus balance, or "0",
     * recomputed by getPayMoney and then possibly lowered by a bank-card discount. clickPay
     * compares it with the card's limits.
     */
    private String payMoney;
    /**
     * True while waiting for the delayed status poll after a push event, so the data observer's
     * onCompleted leaves the progress dialog on screen; cleared when the poll fires or a WXpayBean
     * arrives.
     */
    private boolean isShowDialog;
    /**
     * Message code for the one-second delayed status poll posted by onJpushMsg and cancelled by
     * onResult and onGetMessage.
     */
    private static final int KEY_PAY_COME_BACK = 33;
    /**
     * Channel codes of the selected row, taken from getPayScenesV2 on load and on each tap, and
     * sent with every request built in clickPay.
     */
    private String TppCode;
    private String BusinessCode;
    private String TppBusinessCode;
    /**
     * Returns true only for the first back-key event (repeat count 0), which marks it handled, so
     * a dialog given this listener is not closed by a back press; other keys and repeats fall
     * through.
     */
    public DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };
    /**
     * Filled by ARouter from the route extras: the order id, the pay scene sent with each request
     * ("2" makes the failure dialogs open the coupon order page), and the order total as a decimal
     * string, which onSuccess may replace with the amount from PayOrderInfoBean.
     */
    @Autowired
    public String orderId;
    @Autowired
    public String payScene;
    @Autowired
    public String orderMoney;
    /**
     * Whether wallet balance is applied; starts false, is toggled by tapping the balance row, and
     * is read by getPayMoney, setBtnNext, clickPay and onSuccess.
     */
    private boolean isBalanceSelected = false;
    /**
     * The user's bank cards from the latest load; cards returned by AddBankActivity are inserted
     * at the front. The same list object is handed to each BankPayTypeBean built in onSuccess, so
     * clearing and refilling it in place is seen by those rows.
     */
    private List<BankBean> mBankBeanList = new ArrayList<>();

    /**
     * Handler created with the no-argument constructor while the activity is being built, so it
     * runs on that thread's looper; it only reacts to KEY_PAY_COME_BACK.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Stops holding the progress dialog open and asks the view model for the order status,
            // whose reply arrives in the mIntegerBaseLiveData observer.
            if (msg.what == KEY_PAY_COME_BACK) {
                isShowDialog = false;
                mViewModel.getStatusRoll(orderId);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Toolbar left action and the back key both end here. True logs a page-leave event and then
     * defers to the base class; false first asks the user to confirm, and only the 确认离开 button
     * re-enters with true, while 我再想想 just closes the dialog.
     */
    @Override
    public void MyLeftClick(final boolean isLeft) {
        if (isLeft) {
            HashMap<String, String> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "l", "pageCode", "ym_sc_cashier");
            hashMap.put("pageDataId", orderId);
            InsertHelp.insert(mContext, hashMap);
            super.MyLeftClick(isLeft);
        } else {
            new MyAlertDialog2.Builder().mMessage("确认取消交易吗？")
                    .setPositiveButton("我再想想", null)
                    .setNeutralButton("确认离开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            MyLeftClick(true);
                        }
                    }).create().show(getSupportFragmentManager(), KEY_FINISH);
        }

    }


    /**
     * Removes the entries under the three dialog tags from the state being saved; onCreate removes
     * them again from the incoming bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(KEY_DIALOG_SHOW);
            outState.remove(KEY_PAY);
            outState.remove(KEY_FINISH);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Removal happens before super.onCreate, so the base class never receives these keys on
        // restore.
        if (savedInstanceState != null) {
            savedInstanceState.remove(KEY_DIALOG_SHOW);
            savedInstanceState.remove(KEY_PAY);
            savedInstanceState.remove(KEY_FINISH);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills orderId, payScene and orderMoney; the page-view event, the adapter and the data
        // request below all depend on them.
        ARouter.getInstance().inject(this);
        Log.d(TAG, "initView: ");
        // Registers only when not yet registered, since EventBus rejects a second registration of
        // the same subscriber; onDestroy unregisters.
        if (EventBus.getDefault().isRegistered(this)) {
        } else {
            EventBus.getDefault().register(this);
        }

        ARouter.getInstance().inject(this);

        // Page-view analytics event for the cashier page, keyed by the order id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_cashier");
        map.put("pageDataId", orderId);
        InsertHelp.insert(mContext, map);

        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        setTitleString(getResources().getString(R.string.app_name) + "收银台");
        // Registers this activity as the PayResult receiver so onResult gets the status strings.
        mViewModel.setPayResult(this);
        mAdapter = new PayAdapter2();
        mAdapter.setMoney(orderMoney);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_line));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Selecting a row records its channel codes, moves the single selection to it, recomputes
        // payMoney and rewrites the pay button label, applying the bank-card discount when that
        // row is chosen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // isShow is false when balance alone covers the order (set in setBtnNext and
                // onSuccess), so taps on the list are then ignored.
                if (mAdapter.isShow()) {
                    // Position indexes getPayScenesV2 directly, which holds only because the
                    // adapter list is built one row per scene in that order.
                    TppCode = mAdapter.getmBoxCashRegisterData().getPayScenesV2().get(position).getTppCode();
                    BusinessCode = mAdapter.getmBoxCashRegisterData().getPayScenesV2().get(position).getBusinessCode();
                    TppBusinessCode = mAdapter.getmBoxCashRegisterData().getPayScenesV2().get(position).getTppBusinessCode();
                    // Walks every row, clearing any other selected row and selecting the tapped
                    // one. Tapping the row that is already selected matches neither branch, so
                    // nothing changes and the label is not rewritten.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        PayTypeBean item = mAdapter.getItem(i);
                        if (item.isSelect() && i != position) {
                            item.setSelect(false);
                            mAdapter.notifyItemChanged(i);
                        } else if (!item.isSelect() && i == position) {
                            // notifyItemChanged redraws only the rows whose selection changed, not
                            // the whole list.
                            item.setSelect(true);
                            mAdapter.notifyItemChanged(i);
                            // payMoney is reset from orderMoney and balance first, so the discount
                            // below applies to a fresh base and not to an amount already
                            // discounted by an earlier tap.
                            getPayMoney();
                            // Only the bank-card row shows discounts. getDiscountType picks the
                            // rule, and a type outside 0 to 3 leaves the label as it was.
                            if (item.getValue() == PayType.BANK_CARD_PAY) {
                                switch (mBoxCashRegisterData.getDiscountType()) {
                                    // Type 1 is a fixed reduction. With payMoney 100, target 50
                                    // and discount amount 10, 100 >= 50 so payMoney becomes 90;
                                    // below the target nothing is taken off. A row with no card
                                    // yet asks the user to bind a new card.
                                    case 1:
                                        double money = Double.valueOf(payMoney);
                                        if (money >= mBoxCashRegisterData.getTarget()) {
                                            payMoney = MyUtils.getDoubleString(money - mBoxCashRegisterData.getDiscountAmount());
                                        }
                                        if (((BankPayTypeBean) item).getBankBean() == null) {
                                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                                        } else
                                            mBinding.tvNext.setText(item.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                                        break;
                                    // Type 2 is a rate with a cap, where discountMoney = m -
                                    // rate*m. With m 100 and rate 0.9, discountMoney is 10. A cap
                                    // of 5 gives 95, because 10 >= 5 so the cap is taken, and a
                                    // cap of 20 gives 90. Below the target payMoney stays m.
                                    case 2:
                                        double m = Double.valueOf(payMoney);
                                        double discountMoney = (m - mBoxCashRegisterData.getDiscountRate() * m);
                                        if (m >= mBoxCashRegisterData.getTarget()) {
                                            if (discountMoney >= mBoxCashRegisterData.getDiscountUpperLimit()) {
                                                payMoney = MyUtils.getDoubleString(m - mBoxCashRegisterData.getDiscountUpperLimit());
                                            } else {
                                                payMoney = MyUtils.getDoubleString(m - discountMoney);
                                            }
                                        }
                                        if (((BankPayTypeBean) item).getBankBean() == null) {
                                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                                        } else
                                            mBinding.tvNext.setText(item.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                                        break;
                                    // Type 3 shows no amount on the button, only the bind or
                                    // confirm text.
                                    case 3:
                                        if (((BankPayTypeBean) item).getBankBean() == null) {
                                            mBinding.tvNext.setText("绑定新卡支付");
                                        } else
                                            mBinding.tvNext.setText("确认支付");
                                        break;
                                    case 0:
                                        if (((BankPayTypeBean) item).getBankBean() == null) {
                                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                                        } else
                                            mBinding.tvNext.setText(item.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                                        break;
                                }
                            } else {
                                mBinding.tvNext.setText(item.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                            }
                        }
                    }
                }
            }
        });
        // Any child-view click in the list opens AddBankActivity under ADD_BANK, unless the list
        // is hidden; the new card comes back in onActivityResult.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mAdapter.isShow()) {
                    AddBankActivity.start(BoxCashRegisterActivity.this, ADD_BANK);

                }
            }
        });
        // Syncs the check icon with isBalanceSelected before any data has loaded.
        mBinding.ivBalanceSelected.setImageResource(isBalanceSelected ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
        initClick();
        initLiveData();
        // A stored isOpenPay of "no" skips loading entirely. The screen only shows the order total
        // and a notice, and the cashier data is never requested.
        if (PrefUtils.getString("isOpenPay", "").equals("no")) {
            mBinding.tvAllExpensesValue.setText(MyUtils.getDoubleString(orderMoney));
            ToastUtils.showToast(mContext, "支付正在开发中，敬请期待！");
        } else {
            // The progress dialog stays up until the data observer's onCompleted dismisses it.
            showProgressDialog();
            mViewModel.getData(payScene, orderId);
        }

    }

    /**
     * Sets payMoney from orderMoney and balance, without discounts. With balance applied, a
     * balance of 120 against orderMoney "100" gives "0", and a balance of 30 gives 100 minus 30.0,
     * i.e. "70.0". Without balance it is orderMoney unchanged. Reads mBoxCashRegisterData when
     * balance is applied, so a load must have finished.
     */
    private void getPayMoney() {
        // 是否使用余额
        if (isBalanceSelected) {
            if (orderMoney != null && !orderMoney.isEmpty() && mBoxCashRegisterData.getBalance() >= Double.valueOf(orderMoney)) {
                //余额足够支付
                payMoney = "0";
                Log.d(TAG, "getPayMoney:1 " + payMoney);
            } else {
                //余额不足够支付支付
                Log.d(TAG, "getPayMoney:2 " + payMoney);
                // Subtraction in BigDecimal avoids binary rounding of the cents.
                // BigDecimal.valueOf(30.0) has scale 1, which is why the result prints with one
                // decimal place.
                BigDecimal payMoney1 = new BigDecimal(new BigDecimal(orderMoney).subtract(BigDecimal.valueOf(mBoxCashRegisterData.getBalance())).toString());
                payMoney = payMoney1.toString();
            }
        } else {
            payMoney = orderMoney;
            Log.d(TAG, "getPayMoney: " + payMoney);
        }
    }


    /**
     * Wires the balance-row toggle and the pay button; MyUtils.viewClicks hands each button click
     * to the Consumer.
     */
    private void initClick() {
        mBinding.groupBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and lets setBtnNext re-derive payMoney, list visibility and the
                // label.
                isBalanceSelected = !isBalanceSelected;
                mBinding.ivBalanceSelected.setImageResource(isBalanceSelected ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
                setBtnNext();
            }
        });

        MyUtils.viewClicks(mBinding.tvNext, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Click analytics event ck_sc_pay, logged before clickPay checks anything.
                HashMap<String, String> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_cashier");
                hashMap.put("clickCode", "ck_sc_pay");
                hashMap.put("pageDataId", orderId);
                InsertHelp.insert(mContext, hashMap);
                clickPay();
            }
        });
    }

    /**
     * 支付
     */
    private void clickPay() {
        // Builds the request map and picks one route: a card payment through PayFragment after
        // card and limit checks, a direct submit for non-card rows, or a password step for
        // balance. In the no-balance path it returns right after the first selected row; with no
        // selected row it only builds the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tppCode", TppCode);
        map.put("businessCode", BusinessCode);
        map.put("tppBusinessCode", TppBusinessCode);
        map.put("orderId", orderId);
        map.put("isUseBalance", isBalanceSelected);
        map.put("timeStamp", UrlHelp.getTimeStamp());

        // Key names passed with the map to UrlHelp.getAppSign. payType is added to the set each
        // time it is put in the map and appSign is computed right after, so fields put later, such
        // as userBankCardId, are added after the sign is made.
        TreeSet<String> treeSet = new TreeSet<>();
        treeSet.add("timeStamp");
        treeSet.add("orderId");
        // balance is included only when applied; payScene always is.
        if (isBalanceSelected)
            map.put("balance", mBoxCashRegisterData.getBalance());
        map.put("payScene", payScene);
        if (!isBalanceSelected) {
            for (PayTypeBean b : mAdapter.getData()) {
                if (b.isSelect()) {
                    map.put("payType", b.getValue().getValue());
                    treeSet.add("payType");
                    map.put("appSign", UrlHelp.getAppSign(map, treeSet));
                    // For a card row with no card bound, the user is sent to AddBankActivity with
                    // an extra 1 and nothing else happens. Otherwise payMoney, which the label
                    // code may already have discounted, is checked against the card's single and
                    // remaining daily limits before the password dialog opens.
                    if (b instanceof BankPayTypeBean) {
                        BankPayTypeBean B = (BankPayTypeBean) b;

                        if (B.getBankBean() == null) {
                            AddBankActivity.start(BoxCashRegisterActivity.this, ADD_BANK, 1);
                        } else {
                            //银行卡单笔限额
                            double money = Double.valueOf(payMoney);
                            Log.d(TAG, "clickPay: " + B.getBankBean().toString());
                            // With payMoney 600 against a single limit of 500, the single-limit
                            // toast shows. With 400 against single 500 and remaining daily 300,
                            // the daily-limit toast shows. Only 200 passes both.
                            if (money > B.getBankBean().getSinglePayLimit()) {
                                ToastUtils.showToast(mContext, "支付金额超过了该卡单笔限额，请更换银行卡");
                            } else if (money > B.getBankBean().getRemainingDayPayLimit()) {
                                ToastUtils.showToast(mContext, "支付金额超过了该卡当日限额，请更换银行卡");
                            } else {
                                map.put("userBankCardId", B.getBankBean().getBankcardId());
                                // setType(12) is used only when the user already has a pay
                                // password. PayFragment gets the map and mPayLiveData, the
                                // LiveData whose observer in initLiveData handles the reply.
                                if (mBoxCashRegisterData.isSetPayPwd())
                                    new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).setType(12).show(getSupportFragmentManager(), KEY_PAY);
                                else
                                    new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).show(getSupportFragmentManager(), KEY_PAY);
                            }
                        }
                    } else {
                        // Non-card rows keep the row's pay URL and id for the launch branches in
                        // the reply handler, then submit with no password step.
                        payUrl = b.getPayUrl();
                        payId = b.getPayId();
                        mViewModel.submit(map);
                    }
                    return;
                }
            }
        } else {

            // When balance is applied and covers the whole order, payType 0 is sent and the
            // request always goes through PayFragment.
            if (orderMoney != null && !orderMoney.isEmpty() && mBoxCashRegisterData.getBalance() >= Double.valueOf(orderMoney)) {
                map.put("payType", 0);
                treeSet.add("payType");
                map.put("appSign", UrlHelp.getAppSign(map, treeSet));
                if (mBoxCashRegisterData.isSetPayPwd())
                    new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).setType(12).show(getSupportFragmentManager(), KEY_PAY);
                else
                    new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).show(getSupportFragmentManager(), KEY_PAY);
            } else {
                // When balance is applied but falls short, the selected row pays the rest, with
                // the same card and limit checks as above; non-card rows may still need
                // PayFragment depending on the balance limit.
                for (PayTypeBean b : mAdapter.getData()) {
                    if (b.isSelect()) {
                        map.put("payType", b.getValue().getValue());
                        treeSet.add("payType");
                        map.put("appSign", UrlHelp.getAppSign(map, treeSet));

                        if (b instanceof BankPayTypeBean) {
                            BankPayTypeBean A = (BankPayTypeBean) b;
                            if (A.getBankBean() == null) {
                                AddBankActivity.start(BoxCashRegisterActivity.this, ADD_BANK, 1);
                                return;
                            } else {
                                //银行卡单笔限额
                                double money = Double.valueOf(payMoney);
                                Log.d(TAG, "clickPay: " + A.getBankBean().toString());
                                if (money > A.getBankBean().getSinglePayLimit()) {
                                    ToastUtils.showToast(mContext, "支付金额超过了该卡单笔限额，请更换银行卡");
                                } else if (money > A.getBankBean().getRemainingDayPayLimit()) {
                                    ToastUtils.showToast(mContext, "支付金额超过了该卡当日限额，请更换银行卡");
                                } else {
                                    map.put("userBankCardId", A.getBankBean().getBankcardId());
                                    if (mBoxCashRegisterData.isSetPayPwd())
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).setType(12).show(getSupportFragmentManager(), KEY_PAY);
                                    else
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).show(getSupportFragmentManager(), KEY_PAY);
                                }

                            }
                        } else {
                            payUrl = b.getPayUrl();
                            payId = b.getPayId();
                            if (orderMoney != null && !orderMoney.isEmpty() && mBoxCashRegisterData.getBalance() >= Double.valueOf(orderMoney)) {

                                if (Double.valueOf(orderMoney) > mBoxCashRegisterData.getBalanceLimit()) {
                                    if (mBoxCashRegisterData.isSetPayPwd())
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).setType(12).show(getSupportFragmentManager(), KEY_PAY);
                                    else
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).show(getSupportFragmentManager(), KEY_PAY);
                                } else {
                                    mViewModel.submit(map);
                                }
                            } else {
                                //余额不足够支付的时候 使用单笔支付限额与用户单笔支付限额判断
                                if (mBoxCashRegisterData.getBalance() > mBoxCashRegisterData.getBalanceLimit()) {
                                    if (mBoxCashRegisterData.isSetPayPwd())
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).setType(12).show(getSupportFragmentManager(), KEY_PAY);
                                    else
                                        new PayFragment().setMap(map).setPayLiveData(mViewModel.mPayLiveData).show(getSupportFragmentManager(), KEY_PAY);
                                } else {
                                    payUrl = b.getPayUrl();
                                    payId = b.getPayId();
                                    mViewModel.submit(map);
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the three view-model streams: order status polls, cashier data loads and submit
     * replies.
     */
    private void initLiveData() {
        // Handles the status reply after a poll; null or status 0 is ignored. Status 4 opens the
        // order details page and closes the cashier. Any other non-zero status opens
        // PayEndActivity, but only if a submit reply was stored.
        mViewModel.mIntegerBaseLiveData.observe(this, new Observer<RollBean>() {
            @Override
            public void onChanged(RollBean integer) {
                dismissProgressDialog();
                if (integer != null && (integer.getStatus() != 0)) {
                    if (integer.getStatus() == 4) {
                        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                        finish();
                    } else if (mCouponSubmitPayData != null) {
                        PayEndActivity.start(mContext, orderId, 1, mCouponSubmitPayData.getOldPayType());
                    }
                }
            }
        });
        // Handles a cashier data load; onError and onFailure do nothing here, so a failed load
        // leaves the screen as it was.
        mViewModel.mLiveData.observe(this, new Observer<Resource<BoxCashRegisterData>>() {
            @Override
            public void onChanged(Resource<BoxCashRegisterData> boxCashRegisterDataResource) {
                boxCashRegisterDataResource.handler(new Resource.OnHandleCallback<BoxCashRegisterData>() {
                    @Override
                    public void onCompleted() {
                        if (!isShowDialog)
                            dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(BoxCashRegisterData data) {
                        // Reveals the pay button now that data backs it.
                        mBinding.tvNext.setVisibility(View.VISIBLE);
                        if (mAdapter != null) {
                            mAdapter.setBoxCashRegisterData(data);
                        }
                        // A non-null mBoxCashRegisterData means a reload: rows are rebuilt while
                        // keeping the selected pay type and the chosen card. A null value means
                        // the first load, handled in the else branch, where the first row is
                        // selected.
                        if (mBoxCashRegisterData != null) {
                            mBoxCashRegisterData = data;
                            mBankBeanList.clear();
                            // Refills the shared card list in place so existing BankPayTypeBean
                            // rows see the refreshed cards.
                            mBankBeanList.addAll(data.getUserBankCardList());
                            if (mBankBeanList != null) {
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    PayTypeBean b = mAdapter.getItem(i);
                                    if (b.getValue() == PayType.BANK_CARD_PAY) {

                                        if (b instanceof BankPayTypeBean) {
                                            ((BankPayTypeBean) b).setData(mBankBeanList);
                                            ((BankPayTypeBean) b).setBankBean(((BankPayTypeBean) b).getBankBean());
                                            mAdapter.notifyItemChanged(i);
                                        } else {
                                            PayTypeBean old = b;
                                            BankPayTypeBean t = new BankPayTypeBean(PayType.BANK_CARD_PAY, mBankBeanList);
                                            t.setSelect(old.isSelect());
                                            if (mBankBeanList.size() > 0) {
                                                BankBean bankBean = mBankBeanList.get(0);
                                                if (bankBean.getUseStatus() != 0) {
                                                    bankBean.setSelected(true);
                                                    t.setBankBean(bankBean);
                                                }

                                            }
                                            mAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }

                            // 重建支付方式列表，尽量保留之前选中的支付方式
                            List<PayTypeBean> list = new ArrayList<>();
                            // Remembers the last selected row so its pay type can be selected
                            // again in the new list.
                            PayTypeBean selected = null;
                            for (PayTypeBean b : mAdapter.getData()) {
                                if (b.isSelect()) {
                                    selected = b;
                                }
                            }
                            boolean hasSelected = false;
                            // One row per scene, in scene order, which is what the item click
                            // handler assumes.
                            for (BoxCashRegisterData.PayScenesBean bean : data.getPayScenesV2()) {
                                PayTypeBean p = new PayTypeBean(bean.getPayType());
                                p.setPayUrl(bean.getPayUrl());
                                p.setPayId(bean.getPaySceneId() + "");
                                p.setName(bean.getPayName());
                                p.setValue(bean.getPayType()).setDesc(bean.getPayName());
                                p.getValue().setDesc(bean.getPayName());
                                // Rows match the old selection by PayType identity, not by
                                // position, so a reordered scene list keeps the same method
                                // selected and takes its channel codes from the matching scene.
                                if (selected != null && p.getValue() == selected.getValue()) {
                                    p.setSelect(true);
                                    TppCode = bean.getTppCode();
                                    BusinessCode = bean.getBusinessCode();
                                    TppBusinessCode = bean.getTppBusinessCode();
                                    hasSelected = true;
                                }
                                if (p.getValue() == PayType.BANK_CARD_PAY) {
                                    BankPayTypeBean t = new BankPayTypeBean(PayType.BANK_CARD_PAY, mBankBeanList);
                                    t.setSelect(p.isSelect());
                                    t.setPayId(p.getPayId());
                                    BankBean prev = null;
                                    // The chosen card carries over from the last BankPayTypeBean
                                    // in the old list. Without one, the first card is chosen only
                                    // if its use status is non-zero; otherwise the row has no card
                                    // and asks the user to bind one.
                                    for (PayTypeBean o : mAdapter.getData()) {
                                        if (o instanceof BankPayTypeBean) {
                                            prev = ((BankPayTypeBean) o).getBankBean();
                                        }
                                    }
                                    if (prev != null) {
                                        t.setBankBean(prev);
                                    } else if (mBankBeanList.size() > 0 && mBankBeanList.get(0).getUseStatus() != 0) {
                                        mBankBeanList.get(0).setSelected(true);
                                        t.setBankBean(mBankBeanList.get(0));
                                    }
                                    p = t;
                                }
                                list.add(p);
                            }
                            // If the old selection's pay type is no longer offered, the first row
                            // is selected and its codes are recorded.
                            if (list.size() > 0 && !hasSelected) {
                                list.get(0).setSelect(true);
                                TppCode = mBoxCashRegisterData.getPayScenesV2().get(0).getTppCode();
                                BusinessCode = mBoxCashRegisterData.getPayScenesV2().get(0).getBusinessCode();
                                TppBusinessCode = mBoxCashRegisterData.getPayScenesV2().get(0).getTppBusinessCode();
                            }
                            mAdapter.setList(list);

                        } else {
                            // On the first load, the data is stored, the first row is selected and
                            // its codes recorded, and the bank row is replaced by a
                            // BankPayTypeBean. The first card is preselected only when its use
                            // status is non-zero.
                            mBoxCashRegisterData = data;
                            List<PayTypeBean> list = new ArrayList<>();
                            mBankBeanList.clear();
                            mBankBeanList.addAll(data.getUserBankCardList());
                            for (BoxCashRegisterData.PayScenesBean bean : data.getPayScenesV2()) {
                                PayTypeBean p = new PayTypeBean(bean.getPayType());
                                p.setPayUrl(bean.getPayUrl());
                                p.setPayId(bean.getPaySceneId() + "");
                                p.setName(bean.getPayName());
                                p.setValue(bean.getPayType()).setDesc(bean.getPayName());
                                p.getValue().setDesc(bean.getPayName());
                                list.add(p);
                            }
                            if (list.size() > 0) {
                                list.get(0).setSelect(true);
                                TppCode = mBoxCashRegisterData.getPayScenesV2().get(0).getTppCode();
                                BusinessCode = mBoxCashRegisterData.getPayScenesV2().get(0).getBusinessCode();
                                TppBusinessCode = mBoxCashRegisterData.getPayScenesV2().get(0).getTppBusinessCode();
                            }
                            if (mBankBeanList != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    PayTypeBean b = list.get(i);
                                    if (b.getValue() == PayType.BANK_CARD_PAY) {

                                        if (!(b instanceof BankPayTypeBean)) {
                                            BankPayTypeBean t = new BankPayTypeBean(PayType.BANK_CARD_PAY, mBankBeanList);
                                            t.setSelect(b.isSelect());
                                            t.setPayId(b.getPayId());
                                            if (mBankBeanList.size() > 0) {
                                                BankBean bankBean = mBankBeanList.get(0);
                                                if (bankBean.getUseStatus() != 0) {
                                                    bankBean.setSelected(true);
                                                    t.setBankBean(bankBean);
                                                }

                                            }
                                            list.set(i, t);
                                        }
                                    }
                                }
                            }
                            mAdapter.setList(list);
                            // A zero balance makes the button amount start from the full order
                            // total.
                            if (data.getBalance() == 0) {
                                payMoney = orderMoney;
                            }

                        }


                        // Handles the order info from the server. A status other than 0 opens
                        // PayEndActivity and stops here. Otherwise orderMoney becomes the server
                        // amount: the actual amount when no balance has been used yet, or the
                        // actual pay amount with a hint line showing the total and the balance
                        // already paid, e.g. 100 and 30.
                        if (data.getPayOrderInfoBean() != null) {
                            PayOrderInfoBean bean = data.getPayOrderInfoBean();
                            if (bean.getStatus() != 0) {
                                //订单不是待支付
                                PayEndActivity.start(mContext, orderId, 1);
                                return;
                            }
                            if (bean.getBalance() == 0) {
                                orderMoney = String.valueOf(bean.getActualAmount());
                                mBinding.tvOrderMoneyHint.setVisibility(View.GONE);
                            } else {
                                orderMoney = String.valueOf(bean.getActualPayAmount());
                                mBinding.textView4.setText("需再支付");
                                mBinding.tvOrderMoneyHint.setVisibility(View.VISIBLE);
                                mBinding.tvOrderMoneyHint.setText("订单金额¥" + MyUtils.getDoubleString(bean.getActualAmount()) + "，余额已支付¥" + MyUtils.getDoubleString(bean.getBalance()));

                            }
                        }
                        mBinding.tvAllExpensesValue.setText(MyUtils.getDoubleString(orderMoney));
                        // The balance row is hidden when the balance is 0 or smaller than
                        // orderMoney, so it appears only when balance can cover the whole order;
                        // payMoney falls back to orderMoney in the hidden cases.
                        if (data.getBalance() == 0) {
                            payMoney = orderMoney;
                            mBinding.groupBalance.setVisibility(View.GONE);
                        } else {
                            if (orderMoney != null && !orderMoney.isEmpty() && data.getBalance() < Double.valueOf(orderMoney)) {
                                payMoney = orderMoney;
                                mBinding.groupBalance.setVisibility(View.GONE);
                            } else {
                                mBinding.groupBalance.setVisibility(View.VISIBLE);
                            }
                        }
                        // Restores payMoney and the label for the current balance choice; a
                        // covering balance hides the list and sets payMoney to "0". The balance
                        // text shows how much balance this order would use: the order total when
                        // covered, else the whole balance.
                        if (isBalanceSelected) {
                            if (orderMoney != null && !orderMoney.isEmpty() && data.getBalance() >= Double.valueOf(orderMoney)) {
                                //余额足够支付
                                payMoney = "0";
                                mAdapter.setShow(false);
                                mBinding.tvBalance.setText("余额¥" + MyUtils.getDoubleString(data.getBalance()) + "，本单抵扣¥" + MyUtils.getDoubleString(orderMoney));
                                mBinding.tvNext.setText("确认支付");
                            } else {
                                //余额不够支付
                                BigDecimal p = new BigDecimal(orderMoney).subtract(BigDecimal.valueOf(data.getBalance()));
                                payMoney = p.toString();
                                mBinding.tvBalance.setText("余额¥" + MyUtils.getDoubleString(data.getBalance()) + "，本单抵扣¥" + MyUtils.getDoubleString(data.getBalance()));
                                for (PayTypeBean b : mAdapter.getData()) {
                                    if (b.isSelect()) {
                                        mBinding.tvNext.setText(b.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                                    }
                                }
                            }
                        } else {
                            payMoney = orderMoney;
                            if (orderMoney != null && !orderMoney.isEmpty() && data.getBalance() >= Double.valueOf(orderMoney)) {
                                //余额足够支付
                                mBinding.tvBalance.setText("余额¥" + MyUtils.getDoubleString(data.getBalance()) + "，本单抵扣¥" + MyUtils.getDoubleString(orderMoney));

                            } else {
                                //余额不够支付
                                mBinding.tvBalance.setText("余额¥" + MyUtils.getDoubleString(data.getBalance()) + "，本单抵扣¥" + MyUtils.getDoubleString(data.getBalance()));
                            }
                        }

                        // setBtnNext then re-derives payMoney and the label from the rebuilt list,
                        // applying the bank-card discount if that row is selected.
                        setBtnNext();

                        mBinding.ivBalanceSelected.setImageResource(isBalanceSelected ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
                    }
                });

            }
        });


        // Handles submit replies, whether started by mViewModel.submit or by PayFragment, which is
        // given this same LiveData.
        mViewModel.mPayLiveData.observe(this, new Observer<Resource<CouponSubmitPayData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitPayData> couponSubmitPayDataResource) {
                couponSubmitPayDataResource.handler(new Resource.OnHandleCallback<CouponSubmitPayData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Server failure codes: 101 marks the password as not set, so the next
                        // PayFragment opens without type 12. 1002 and 1006 offer other goods or
                        // the order page (the coupon order page when payScene is "2"). 1003 shows
                        // the message, 1005 offers password recovery, 1007 and 0 toast it, and
                        // other codes are ignored.
                        switch (code) {
                            case 101:
                                //您尚未设置支付密码
                                mBoxCashRegisterData.setSetPayPwd(false);
                                break;
                            case 1002:
                                new MyAlertDialog2.Builder().mMessage(msg).setPositiveButton("去购买其他商品", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                                    }
                                }).setNeutralButton("查看订单", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if ("2".equals(payScene)) {
                                            ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" + orderId, false);
                                        } else {
                                            ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                                        }
                                        finish();
                                    }
                                }).create().show(getSupportFragmentManager(), KEY_DIALOG_SHOW);
                                break;
                            case 1003:
                                new MyAlertDialog2.Builder().mMessage(msg).isShowClose(true).setPositiveButton("好的", null).create().show(getSupportFragmentManager(), KEY_DIALOG_SHOW);
                                break;
                            case 1005:
                                //密码错误超过5次
                                SpannableStringUtils.getBuilder("支付密码输入不正确, 已错误")
                                        .append("5")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                        .append("次,请点击忘记密码进行 找回或")
                                        .append("3")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                        .append("小时后再试").create();
                                new MyAlertDialog2.Builder().mMessage(msg).isShowClose(true).setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
                                    }
                                }).create().show(getSupportFragmentManager(), KEY_DIALOG_SHOW);
                                break;
                            case 1006:
                                new MyAlertDialog2.Builder().mMessage(msg).setPositiveButton("去购买其他商品", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                                    }
                                }).setNeutralButton("查看订单", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if ("2".equals(payScene)) {
                                            ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" + orderId, false);
                                        } else {
                                            ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                                        }
                                        finish();
                                    }
                                }).create().show(getSupportFragmentManager(), KEY_DIALOG_SHOW);
                                break;
                            case 1007:
                                ToastUtils.showToast(mContext, msg);
                                break;
                            case 0:
                                ToastUtils.showToast(mContext, msg);
                                break;
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(CouponSubmitPayData payData) {
                        // Stored first so onResult and the status observer can tell that a
                        // submission happened.
                        mCouponSubmitPayData = payData;
                        // Branches on the ordinal of the PayType constant that matches
                        // getOldPayType, so these case numbers follow the declaration order of
                        // PayType and reordering its constants changes the route. Ordinals 0 and 3
                        // log the balance event and open the result page at once.
                        switch (PayType.enumOfValue(payData.getOldPayType()).ordinal()) {
                            case 0:
                            case 3:
                                onInsertHelpWxAliYl(0);
                                PayEndActivity.start(mContext, orderId, 1);
                                break;
                            case 2:
                                // 微信
                                onInsertHelpWxAliYl(1);
                                // Only status 0 or 1 starts a WeChat flow; any other status opens
                                // the result page.
                                if (payData.getStatus() == 0 || payData.getStatus() == 1) {
                                    if (!isWeixinAvilible(mContext)) {
                                        ToastUtils.showToast(mContext, "请先安装微信");
                                        return;
                                    }
                                    // Nothing is launched unless both tppCode and accessType are
                                    // present. accessType selects the launcher: the two SDK
                                    // helpers get the encrypt flag, H5 and BF_H5 open skipUrl from
                                    // the order info, YS launches a mini program, and ZZH5 opens a
                                    // composed URL.
                                    if (!TextUtils.isEmpty(payData.getTppCode()) && !TextUtils.isEmpty(payData.getAccessType())) {
                                        if (payData.getAccessType().equals("SHANDE_SDK")) {
                                            if (payData.getIsEncrypt() == 1) {
                                                ShanDeUtils.Wxpay(BoxCashRegisterActivity.this, payData, true);
                                            } else {
                                                ShanDeUtils.Wxpay(BoxCashRegisterActivity.this, payData, false);
                                            }
                                        } else if (payData.getAccessType().equals("JIELI_SDK")) {
                                            if (payData.getIsEncrypt() == 1) {
                                                JlwxDeUtils.Wxpay(BoxCashRegisterActivity.this, payData, true);
                                            } else {
                                                JlwxDeUtils.Wxpay(BoxCashRegisterActivity.this, payData, false);
                                            }
                                        } else if (payData.getAccessType().equals("H5")) {
                                            try {
                                                JSONObject paramsObject;
                                                String skipurl;
                                                // With getIsEncrypt equal to 1, orderInfo goes
                                                // through OrderInfoUtil2_0.decrypt before JSON
                                                // parsing. A JSONException is only printed, and
                                                // nothing opens.
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                    skipurl = paramsObject.optString("skipUrl");
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                    skipurl = paramsObject.optString("skipUrl");
                                                }
                                                Log.d(TAG, "onSuccess:weixin h5  " + skipurl + "\n" + payData.getOrderInfo());
                                                // A missing skipUrl still yields an intent, since
                                                // optString returns "" for an absent key.
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + skipurl));
                                                startActivity(intent3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("BF_H5")) {
                                            try {
                                                JSONObject paramsObject;
                                                String skipurl;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                    skipurl = paramsObject.optString("skipUrl");
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                    skipurl = paramsObject.optString("skipUrl");
                                                }
                                                Log.d(TAG, "onSuccess:weixin BF_H5  " + skipurl + "\n" + payData.getOrderInfo());
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + skipurl));
                                                startActivity(intent3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("YS")) {
                                            try {
                                                JSONObject paramsObject;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                }
                                                // The parsed order info is not passed on; wxPay
                                                // builds the mini program request from the payId and
                                                // payUrl kept by clickPay.
                                                wxPay();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("ZZH5")) {
                                            try {
                                                JSONObject paramsObject;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                }
                                                String skipurl = paramsObject.optString("skipUrl");
                                                String params = paramsObject.optString("params");
                                                String murl = paramsObject.optString("url");
                                                //skipUrl://跳转的地址

                                                String url = skipurl + "?url=" + murl + "&params=" + params;
                                                // The URL is skipUrl followed by ?url= and &params=
                                                // with both values inserted as read and no encoding
                                                // added; skipUrl s, url u and params p give
                                                // s?url=u&params=p.
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + url));
                                                startActivity(intent3);
                                                try {
                                                    // Decoding params only feeds the log line.
                                                    String params1 = URLDecoder.decode(params, "utf-8");
                                                    Log.d(TAG, "onSuccess: ZZH5  " + params1 + "   \n" + murl + "    \n" + skipurl + "  \n" + url + "\n" + payData.getOrderInfo());
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    PayEndActivity.start(mContext, orderId, 1);
                                }
                                break;
                            case 1:
                                // 支付宝
                                onInsertHelpWxAliYl(2);
                                // Same status rule as the WeChat branch; Alipay's presence is
                                // checked by resolving its URL scheme.
                                if (payData.getStatus() == 0 || payData.getStatus() == 1) {
                                    if (!checkAliPayInstalled(mContext)) {
                                        ToastUtils.showToast(mContext, "请先安装支付宝");
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(payData.getTppCode()) && !TextUtils.isEmpty(payData.getAccessType())) {
                                        if (payData.getAccessType().equals("SHANDE_SDK")) {
                                            if (payData.getIsEncrypt() == 1) {
                                                ShanDeUtils.Alipay(BoxCashRegisterActivity.this, payData, true);
                                            } else {
                                                ShanDeUtils.Alipay(BoxCashRegisterActivity.this, payData, false);
                                            }
                                        } else if (payData.getAccessType().equals("JIELI_SDK")) {
                                            if (payData.getIsEncrypt() == 1) {
                                                JlwxDeUtils.Alipay(BoxCashRegisterActivity.this, payData, true);
                                            } else {
                                                JlwxDeUtils.Alipay(BoxCashRegisterActivity.this, payData, false);
                                            }
                                        } else if (payData.getAccessType().equals("H5")) {
                                            try {
                                                JSONObject paramsObject;
                                                String skipurl;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                    skipurl = paramsObject.optString("skipUrl");
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                    skipurl = paramsObject.optString("skipUrl");
                                                }
                                                Log.d(TAG, "onSuccess: h5  " + skipurl + "\n" + payData.getOrderInfo());
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + skipurl));
                                                startActivity(intent3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("BF_H5")) {
                                            try {
                                                JSONObject paramsObject;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                }

                                                // Builds the query with orderId, the access token
                                                // and a type chosen by app channel: 1 if it contains
                                                // "test", 2 if it contains "ceshi", else 3, plus
                                                // authCode when present. For order 77 on another
                                                // channel this gives orderId=77&token=...&type=3,
                                                // URL-encoded into the alipays link with appId=payId
                                                // and page=payUrl.
                                                String url = "orderId=" + orderId + "&token=" + AppCache.getAccessToken();
                                                if (InsertHelp.getAppChannel().contains("test")) {
                                                    url = url + "&type=1";
                                                } else if (InsertHelp.getAppChannel().contains("ceshi")) {
                                                    url = url + "&type=2";
                                                } else {
                                                    url = url + "&type=3";
                                                }
                                                if (InsertHelp.getAuthCodeBeanjson() != null) {
                                                    url = url + "&authCode=" + InsertHelp.getAuthCodeBeanjson();
                                                }
                                                url = "alipays://platformapi/startapp?appId=" + payId + "&page=" + payUrl + "&query=" + URLEncoder.encode(url, "utf-8");
                                                Log.d(TAG, "onSuccess: BF_H5 page=" + payUrl);
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + url));
                                                startActivity(intent3);
                                            } catch (JSONException | UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("YS")) {
                                            try {
                                                JSONObject paramsObject;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                }
                                                // In the YS branch only the install check runs after
                                                // parsing; nothing is launched.
                                                checkAliPayInstalled(getApplicationContext());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (payData.getAccessType().equals("ZZH5")) {
                                            try {
                                                JSONObject paramsObject;
                                                if (payData.getIsEncrypt() == 1) {
                                                    String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                    paramsObject = new JSONObject(json);
                                                } else {
                                                    paramsObject = new JSONObject(payData.getOrderInfo());
                                                }
                                                String skipurl = paramsObject.optString("skipUrl");
                                                String params = paramsObject.optString("params");
                                                String murl = paramsObject.optString("url");
                                                //skipUrl://跳转的地址

                                                String url = skipurl + "?url=" + murl + "&params=" + params;
                                                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + url));
                                                startActivity(intent3);
                                                try {
                                                    String params1 = URLDecoder.decode(params, "utf-8");
                                                    Log.d(TAG, "onSuccess:zfb ZZH5  " + params1 + "   \n" + murl + "    \n" + skipurl + "  \n" + url + "\n" + payData.getOrderInfo());
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    PayEndActivity.start(mContext, orderId, 1);
                                }
                                break;
                            case 4:
                                // 银联
                                onInsertHelpWxAliYl(3);
                                // Ordinal 4: when tppCode is present and the access type is H5,
                                // the url key (not skipUrl) is opened; any other access type hands
                                // the reply to YLDeUtils.Yl_pay; without tppCode the result page
                                // opens.
                                if (!TextUtils.isEmpty(payData.getTppCode())) {
                                    if ("H5".equals(payData.getAccessType())) {
                                        try {
                                            JSONObject paramsObject;
                                            String skipurl;
                                            if (payData.getIsEncrypt() == 1) {
                                                String json = OrderInfoUtil2_0.decrypt(payData.getOrderInfo());
                                                paramsObject = new JSONObject(json);
                                                skipurl = paramsObject.optString("url");
                                            } else {
                                                paramsObject = new JSONObject(payData.getOrderInfo());
                                                skipurl = paramsObject.optString("url");
                                            }
                                            Log.d(TAG, "onSuccess:银联 h5  " + skipurl + "\n" + payData.getOrderInfo());
                                            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("" + skipurl));
                                            startActivity(intent3);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // runOnUiThread runs the block at once when already on the
                                        // UI thread and posts it otherwise.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("090909", "run: 机型   " + SystemInfoUtils.getModelName());

                                                YLDeUtils.Yl_pay(BoxCashRegisterActivity.this, payData);
                                            }
                                        });
                                    }
                                } else {
                                    PayEndActivity.start(mContext, orderId, 1);
                                }
                                break;
                        }
                    }


                });


            }
        });
    }


    /**
     * PayResult callback. It cancels any pending status poll; "9000" then opens the result page if
     * a submit reply exists, "6001" shows a cancel toast, and other codes do nothing.
     */
    @Override
    public void onResult(String resultStatus) {
        mHandler.removeMessages(KEY_PAY_COME_BACK);
        if (TextUtils.equals(resultStatus, "9000")) {
            if (mCouponSubmitPayData == null)
                return;
            PayEndActivity.start(mContext, orderId, 1);
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showToast(mContext, "取消支付");
            }
        }
    }

    /**
     * Notice dialog whose 确定 button closes the cashier while its close button only dismisses it;
     * shown under the tag "show".
     */
    private void showKsDialog() {
        new MyAlertDialogPayBack.Builder()
                .isShowClose(false)

                .OrderId(orderId).Paytype(-1)
                .Titletv("提示")
                .mMessage(getApplicationContext().getResources().getString(R.string.confrim_order_title_ks))
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show(getSupportFragmentManager(), "show");
    }

    /**
     * Re-derives payMoney, list visibility and the button label after the balance choice or the
     * data changes. A covering balance hides the list and shows 确认支付; otherwise the list is shown
     * and initPayTypeBrn writes the label.
     */
    private void setBtnNext() {
        mAdapter.setBalanceSelected(isBalanceSelected);

        getPayMoney();
        if (isBalanceSelected) {
            if (orderMoney != null && !orderMoney.isEmpty() && mBoxCashRegisterData.getBalance() >= Double.valueOf(orderMoney)) {
                mAdapter.setShow(false);
                mBinding.tvNext.setText("确认支付");
            } else {
                initPayTypeBrn();
            }

        } else {
            mAdapter.setShow(true);
            initPayTypeBrn();
        }

        // Full refresh, because isShow and the balance flag affect every row.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the button label from the first selected row. For the bank row, payMoney may be
     * lowered by the discount rule, so it must follow a getPayMoney call, or a second run would
     * discount an already discounted amount. Unknown discount types leave the label unchanged.
     */
    private void initPayTypeBrn() {
        for (PayTypeBean b : mAdapter.getData()) {
            if (!b.isSelect()) {
                continue;
            }
            if (b instanceof BankPayTypeBean) {
                switch (mBoxCashRegisterData.getDiscountType()) {
                    // Type 0 has no discount, so the amount is shown as is.
                    case 0:
                        if (((BankPayTypeBean) b).getBankBean() == null) {
                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                        } else
                            mBinding.tvNext.setText(b.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                        break;
                    case 1:
                        double money = Double.valueOf(payMoney);
                        if (money >= mBoxCashRegisterData.getTarget()) {
                            payMoney = MyUtils.getDoubleString(money - mBoxCashRegisterData.getDiscountAmount());
                        }
                        if (((BankPayTypeBean) b).getBankBean() == null) {
                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                        } else
                            mBinding.tvNext.setText(b.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                        break;
                    case 2:
                        double m = Double.valueOf(payMoney);
                        double discountMoney = (m - mBoxCashRegisterData.getDiscountRate() * m);
                        if (m >= mBoxCashRegisterData.getTarget()) {
                            if (discountMoney >= mBoxCashRegisterData.getDiscountUpperLimit()) {
                                payMoney = MyUtils.getDoubleString(m - mBoxCashRegisterData.getDiscountUpperLimit());
                            } else {
                                payMoney = MyUtils.getDoubleString(m - discountMoney);
                            }
                        }
                        if (((BankPayTypeBean) b).getBankBean() == null) {
                            mBinding.tvNext.setText("绑定新卡支付 ¥" + MyUtils.getDoubleString(payMoney));
                        } else
                            mBinding.tvNext.setText(b.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
                        break;
                    case 3:
                        if (((BankPayTypeBean) b).getBankBean() == null) {
                            mBinding.tvNext.setText("绑定新卡支付");
                        } else
                            mBinding.tvNext.setText("确认支付");
                        break;
                }
            } else {
                mBinding.tvNext.setText(b.getValue().getDesc() + "¥" + MyUtils.getDoubleString(payMoney));
            }
            // Stops after the first selected row.
            break;
        }
    }

    /**
     * Shown after an OK result under Yl_PAY; an empty orderId gives a toast instead. 重新支付 only
     * dismisses so the user can pay again, and 支付完成 closes the cashier.
     */
    private void payResukt() {

        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast(getApplicationContext(), "订单有误请重新选择支付类型");
            return;
        }

        new MyAlertDialogPayBack.Builder()
                .isShowClose(false)
                .OrderId(orderId).Paytype(4)
                .Titletv("支付结果")
                .mMessage(getApplicationContext().getResources().getString(R.string.confrim_order_title_loading))
                .setPositiveButton("重新支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("支付完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show(getSupportFragmentManager(), "show");
    }


    /**
     * Acts only on RESULT_OK: a new card under ADD_BANK, or the result prompt under Yl_PAY.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == ADD_BANK) {
                // type defaults to 0 when the extra is absent, which skips the payment step below.
                int type = data.getIntExtra("type", 0);
                Log.d(TAG, "onActivityResult: type=" + type);
                // The new card is put on the first BankPayTypeBean, made the only selected card
                // and added to the front of the shared list. The "bank" payload lets the adapter
                // update just that part of the row.
                BankBean bankBean = (BankBean) data.getSerializableExtra("bank");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PayTypeBean b = mAdapter.getItem(i);
                    if (b instanceof BankPayTypeBean) {
                        ((BankPayTypeBean) b).setBankBean(bankBean);
                        Log.d(TAG, "onActivityResult: " + bankBean.toString());
                        for (BankBean bank : mBankBeanList) {
                            bank.setSelected(false);
                        }
                        bankBean.setSelected(true);
                        mBankBeanList.add(0, bankBean);
                        mAdapter.notifyItemChanged(i, "bank");
                        break;
                    }
                }
                // A returned type of 1 continues the payment. With no password in the "pws" extra,
                // clickPay runs again now that a card exists; with one, the card payment is
                // submitted directly with that password.
                if (type == 1) {
                    //设置支付密码
                    String pws = data.getStringExtra("pws");
                    if (pws == null || pws.isEmpty()) {
                        clickPay();
                        return;
                    }
                    // Sets the pay-password flag to false before submitting, so a later
                    // PayFragment in this session opens without type 12.
                    mBoxCashRegisterData.setSetPayPwd(false);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("isUseBalance", isBalanceSelected);
                    map.put("timeStamp", UrlHelp.getTimeStamp());

                    TreeSet<String> treeSet = new TreeSet<>();
                    treeSet.add("orderId");
                    treeSet.add("timeStamp");
                    map.put("payScene", payScene);

                    // Runs the same single and daily limit checks as clickPay. The progress dialog
                    // is shown before the submit, and payPwd is put into the map after appSign is
                    // computed.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        PayTypeBean b = mAdapter.getItem(i);
                        if (b.getValue() == PayType.BANK_CARD_PAY) {
                            BankPayTypeBean B = (BankPayTypeBean) b;
                            double money = Double.valueOf(payMoney);
                            if (money > B.getBankBean().getSinglePayLimit()) {
                                ToastUtils.showToast(mContext, "支付金额超过了该卡单笔限额，请更换银行卡");
                            } else if (money > B.getBankBean().getRemainingDayPayLimit()) {
                                ToastUtils.showToast(mContext, "支付金额超过了该卡当日限额，请更换银行卡");
                            } else {
                                if (B.getBankBean() == null) {
                                    ToastUtils.showToast(mContext, "该卡不可用");
                                    return;
                                }
                                showProgressDialog();
                                map.put("userBankCardId", B.getBankBean().getBankcardId());
                                map.put("payType", b.getValue().getValue());
                                treeSet.add("payType");
                                map.put("appSign", UrlHelp.getAppSign(map, treeSet));
                                Log.d(TAG, "onActivityResult: " + map.toString());
                                map.put("payPwd", pws);
                                mViewModel.submit(map);
                            }
                        }
                    }
                }
            } else if (requestCode == Yl_PAY) {
                payResukt();
            }
        }
    }

    /**
     * Looks for WeChat by scanning every installed package for com.tencent.mm; returns false when
     * the list is null or the package is absent.
     */
    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检查是否安装支付宝
     */
    public boolean checkAliPayInstalled(Context context) {

        // Decided by whether any activity on the device can handle a VIEW intent for the alipays
        // scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        ComponentName componentName = intent.resolveActivity(context.getPackageManager());

        return componentName != null;
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_box_cash_register;
    }

    /**
     * Logs a click event with the given code for this order on the cashier page.
     */
    private void onInsertHelp(String clickCode) {
        HashMap<String, String> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_cashier");
        hashMap.put("clickCode", clickCode);
        hashMap.put("pageDataId", orderId);
        InsertHelp.insert(mContext, hashMap);
    }

    /**
     * Maps 0 to ck_balance, 1 to ck_wechatpay, 2 to ck_alipay and 3 to ck_unionpay; any other
     * value logs the event with no clickCode. Unlike onInsertHelp, no pageDataId is added.
     */
    private void onInsertHelpWxAliYl(int cotype) {
        HashMap<String, String> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_cashier");
        if (cotype == 0) {
            hashMap.put("clickCode", "ck_balance");
        } else if (cotype == 1) {
            hashMap.put("clickCode", "ck_wechatpay");
        } else if (cotype == 2) {
            hashMap.put("clickCode", "ck_alipay");
        } else if (cotype == 3) {
            hashMap.put("clickCode", "ck_unionpay");
        }
        InsertHelp.insert(mContext, hashMap);
    }

    /**
     * On the START6 event, shows a progress dialog and polls the order status after one second
     * through mHandler; isShowDialog keeps a data load from closing that dialog meanwhile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(EventBusType eventBusType) {
        if (eventBusType == EventBusType.START6) {
            isShowDialog = true;
            showProgressDialog();
            mHandler.sendEmptyMessageDelayed(KEY_PAY_COME_BACK, 1000);
        }
    }

    /**
     * WeChat result event: cancels the pending poll and the dialog. Only extraData "0000" opens
     * the result page with the WeChat pay type; anything else leaves the cashier shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WXpayBean mWXpayBean) {
        mHandler.removeMessages(KEY_PAY_COME_BACK);
        isShowDialog = false;
        dismissProgressDialog();
        if ("0000".equals(mWXpayBean.getExtraData())) {
            PayEndActivity.start(mContext, orderId, 1, PayType.WE_CHAT_PAY.getValue());
        }
    }

    /**
     * Unregisters the subscriber registered in initView.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The back key is consumed and routed to the leave confirmation instead of closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyLeftClick(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Launches the release mini program whose user name is payId, at payUrl with orderId, token,
     * type 3 and authCode if present. With payUrl p and order 77 the path is
     * p?orderId=77&token=...&type=3. Depends on clickPay having stored payId and payUrl.
     */
    private void wxPay() {
        boolean isAppInstalled = Util.isWeixinAvilible(mContext);
        if (isAppInstalled) {
            IWXAPI wxapi;  //第一步：获取WXAPI
            wxapi = WXAPIFactory.createWXAPI(mContext, AppCache.getWxAppid());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = payId;  // 填小程序原始id

            String url = payUrl + "?orderId=" + orderId + "&token=" + AppCache.getAccessToken();
            url = url + "&type=3";

            if (InsertHelp.getAuthCodeBeanjson() != null) {
                url += "&authCode=" + InsertHelp.getAuthCodeBeanjson();
            }

            req.path = url;                  //拉起的小程序的路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            wxapi.sendReq(req);
        } else {
            ToastUtils.showToast(mContext, "请先安装微信");
        }

    }

}
