/*
 * Shows one order, either as a plain order or as its after-sale request, and runs the actions the
 * user can take on it. The `source` field decides which request `onResume` sends. The observers
 * registered in `initLive` route each reply. An order reply with after-sale status 0 is drawn by
 * `initData`. Any other order reply triggers the after-sale request, and its reply fills the
 * after-sale view and stores `mAfterSaleBean`. Action replies on `mResultLiveData` and
 * `mSaleLiveData` trigger a fresh load. The bean passed to `setModel` is the shared state: the
 * click handlers read it at click time, and the once-per-second `Handler` counts its
 * payment-expiry seconds down for unpaid orders.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.databinding.ActivityOrderDetailsBinding;
import com.garberel.dianshang.enums.OrderStatus;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.model.OrderDetailsViewModel;
import com.garberel.dianshang.model.PayViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.TimeTools;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import unnamed.HashMapPairBuilder;

@Route(path = "/apps/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseMActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>
        implements PayViewModel.PayResult {
    private static String TAG = "OrderDetailsActivity";

    public static void start(Context context, String orderId, String back_type) {
    }

    /**
     * Filled from the route extra named "id". Every detail, after-sale, logistics and refund
     * request for this page is made with it, and it is the data id in each logged event.
     */
    @Autowired(name = "id")
    public String orderId;

    /**
     * Passed unchanged to `mViewModel.detail`. The `source` field below chooses the request: 0
     * loads the order detail, any other value loads the after-sale record. The same choice is
     * repeated in `onResume`, at the end of the countdown and after an action reply. `backType`
     * only steers `backEvent`.
     */
    @Autowired
    public int detailType;
    //source 0：普通订单   其他：售后订单
    @Autowired
    public int source;
    //返回上个页面的标示，1：返回商品详情页
    @Autowired
    public String backType;
    /**
     * Read only in the success handler of `mResultLiveData`: when true, the page finishes there,
     * and the reload call after it still runs.
     */
    private boolean isDelete;

    //售后申请单数据
    private AfterSaleBean mAfterSaleBean;

    /**
     * The toolbar's left button goes through the same `backEvent` as the hardware back key, so
     * both exits behave alike.
     */
    @Override
    public void MyLeftClick(boolean isRightClose) {
        backEvent();
    }

    /**
     * When the page was opened with `backType` "1", the goods detail route is opened before this
     * page finishes. Any other value, including null, just finishes.
     */
    private void backEvent() {
        if ("1".equals(backType)) {

            // The route string carries `backType` as a query parameter, giving
            // "…CommonGoodDetailActivity?backType=1".
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?backType=" + backType, false);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onResult(String resultStatus) {
        "9000".equals(resultStatus);
    }

    /**
     * The `what` code of the countdown message. `initData` and `onDestroy` remove it by this code,
     * so a reload or teardown stops any pending tick.
     */
    private final int CODE = 1000;
    /**
     * Runs the payment countdown. It is created on the thread that builds the activity, and each
     * message reads and writes the seconds left on the model bean held by the view model, so the
     * count survives between ticks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only countdown messages are handled; any other `what` only reaches the superclass.
            if (msg.what == CODE) {
                // While seconds remain, one is taken off the model and the rest is formatted from
                // milliseconds. For example, 3725 becomes 3724, which is passed as 3724000 ms.
                if (mViewModel.getModel().getGmtPayExpireSecond() > 0) {
                    mViewModel.getModel().setGmtPayExpireSecond(mViewModel.getModel().getGmtPayExpireSecond() - 1);
                    String time = TimeTools.getCountTimeByLong(mViewModel.getModel().getGmtPayExpireSecond() * 1000);
                    // An hour or more shows the whole formatted time. Under an hour, only the text
                    // after the first colon is kept; for example, "00:12:05" becomes "12:05".
                    if (mViewModel.getModel().getGmtPayExpireSecond() >= 3600) {
                        // This overwrites the "付款" label that `initData` put on the right button,
                        // so while unpaid the button shows the expiry hint.
                        mBinding.tvRight.setText(String.format(getString(R.string.pay_expire_hint), time));
                    } else {
                        mBinding.tvRight.setText(String.format(getString(R.string.pay_expire_hint), time.substring(time.indexOf(":") + 1)));
                    }
                    // Re-posting itself one second later keeps the chain alive. It stops when the
                    // count reaches zero or the message is removed.
                    mHandler.sendEmptyMessageDelayed(CODE, 1000);
                } else {
                    // At zero the page reloads from the server. The reply passes through
                    // `initData`, which clears pending ticks and starts a new chain only if the
                    // order is still unpaid.
                    if (source == 0) {
                        mViewModel.detail(orderId, detailType);
                    } else {
                        mViewModel.afterSale(orderId);
                    }
                }
            }
        }
    };

    @Override
    public int getContentLayout() {
        // The layout id handed to `BaseMActivity`; the `mBinding` fields used throughout come from
        // this layout.
        return R.layout.activity_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This must run before `orderId`, `source` or `backType` is read, including the page-view
        // log just below and the first request in `onResume`.
        ARouter.getInstance().inject(this);

        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());

        // Logs a page-view event (type "p") for this page, with the order id as the data id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("eventType", "p");
        params.put("pageCode", "ym_order_details");
        params.put("clickDataId", orderId);
        InsertHelp.insert(mContext, params);

        // All observers are registered here, before `onResume` sends the first request. `initLive`
        // also wires the click handlers.
        initLive();
        // Reply to an order action, such as cancel or confirm receipt. Success and failure both
        // reload the page, so the status shown follows the server.
        mViewModel.mResultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // Finishes the page when the delete flag is set; the reload below is still
                        // sent.
                        if (isDelete) {
                            finish();
                        }
                        if (source == 0) {
                            mViewModel.detail(orderId, detailType);
                        } else {
                            mViewModel.afterSale(orderId);
                        }
                        data.isOk();

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The server message is shown as a toast, then the page reloads anyway so
                        // a half-applied action is not left on screen.
                        ToastUtils.showToast(mContext, message);
                        if (source == 0) {
                            mViewModel.detail(orderId, detailType);
                        } else {
                            mViewModel.afterSale(orderId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog opened in `onLoading`.
                        dismissProgressDialog();
                    }

                });
            }
        });


    }

    /**
     * Logs a click event (type "c") for this page. The builder takes alternating key/value
     * arguments; then the click code and order id are added.
     */
    private void onInsertHelp(String code) {
        HashMap params = HashMapPairBuilder.buildMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_order_details");
        params.put("clickCode", code);
        params.put("clickDataId", orderId);
        InsertHelp.insert(mContext, params);
    }

    /**
     * Called once, at the end of `initLive`. The handlers read `mViewModel.getModel()` and
     * `mAfterSaleBean` when clicked, so they act on whatever was loaded last. The parameter holds
     * the same value as the `orderId` field.
     */
    private void initClick(final String orderId) {
        MyUtils.viewClicks(mBinding.ivActuallyPaid, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles the selected state. Selected shows the price breakdown with the first
                // icon; unselected hides it and shows the second icon.
                mBinding.ivActuallyPaid.setSelected(!mBinding.ivActuallyPaid.isSelected());
                if (mBinding.ivActuallyPaid.isSelected()) {
                    mBinding.llPrice.setVisibility(View.VISIBLE);
                    mBinding.ivActuallyPaid.setImageResource(R.drawable.ic_order_details_1);
                } else {
                    mBinding.ivActuallyPaid.setImageResource(R.drawable.ic_order_details_2);
                    mBinding.llPrice.setVisibility(View.GONE);
                }
            }
        });
        MyUtils.viewClicks(mBinding.tvCopy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_copy_order_num");
                // Copies the order number currently shown, which `initData` set from `getOrderNo`.
                MyUtils.copyText(mBinding.tvOrderNumber.getText().toString());
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });
        // The left button acts only for a plain order (no after-sale record loaded) that is unpaid
        // (`START0`). `initData` hides the button for the other statuses, so their empty cases are
        // never clicked.
        MyUtils.viewClicks(mBinding.tvLeft, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAfterSaleBean == null) {
                    OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                    switch (orderStatus) {
                        case START0:
                            onInsertHelp("ck_order_cancel");
                            // The positive button opens the cash register with `payScene=2`, the
                            // model's id and its actual amount. The neutral button sends the
                            // cancel request for the model's id; its reply arrives on
                            // `mResultLiveData`.
                            new MyAlertDialog2.Builder().mMessage("确认取消订单？")
                                    .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId()
                                                    + "&money=" + mViewModel.getModel().getActualAmount());
                                        }
                                    })
                                    .setNeutralButton("取消订单", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((OrderDetailsViewModel) mViewModel).cancel(mViewModel.getModel().getId());
                                        }
                                    }).create().show(getSupportFragmentManager(), "show");
                            break;
                        case START1:
                            break;
                        case START2:
                            break;
                        case START3:
                            break;
                        case START4:
                            break;
                        case START5:
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // With no after-sale record loaded and after-sale status 0, the action follows the order
        // status and matches the label `initData` put on the button: `START0` pays, `START3`
        // confirms receipt, `START5` opens the refund request. Once a record is loaded, the button
        // can only withdraw the request. That needs model after-sale status 1 and record status 0,
        // the case where the after-sale view shows "取消售后". Its reply arrives on `mSaleLiveData`.
        // The null check covers a click before the first reply.
        MyUtils.viewClicks(mBinding.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAfterSaleBean == null) {
                    if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 0) {
                        //未申请售后申请情况
                        OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                        switch (orderStatus) {
                            case START0:
                                onInsertHelp("ck_order_pay");
                                // Same cash-register route as the "继续付款" button in the cancel
                                // dialog.
                                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId()
                                        + "&money=" + mViewModel.getModel().getActualAmount());
                                break;
                            case START1:
                                break;
                            case START2:
                                break;
                            case START3:
                                // The confirm-receipt request uses the passed-in order id rather
                                // than the model's id; its reply arrives on `mResultLiveData`.
                                new MyAlertDialog2.Builder().mMessage("是否确认收货?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ((OrderDetailsViewModel) mViewModel).receipt(orderId);
                                            }
                                        }).setNeutralButton("取消", null).create().show(getSupportFragmentManager(), "show");
                                break;
                            case START4:
                                break;
                            case START5:
                                // The whole loaded order bean is passed to the refund request
                                // page.
                                RequestRefundActivity.start(mContext, mViewModel.getModel());
                                break;
                            case START6:
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    //申请过售后申请情况
                    if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 1
                            && mAfterSaleBean.getStatus() == 0) {
                        //审核中才可撤销
                        //售后订单
                        new MyAlertDialog2.Builder().mMessage("确认要取消售后申请?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((OrderDetailsViewModel) mViewModel).sale(orderId);
                                    }
                                }).setNeutralButton("取消", null).create().show(getSupportFragmentManager(), "show");
                    }
                }

            }
        });
        // Opens the logistics page for this order. `initData` shows this button only for orders
        // awaiting receipt whose goods type is not 2 or 3.
        MyUtils.viewClicks(mBinding.tvGoLook, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ViewLogisticsActivity.start(mContext, orderId);
            }
        });
        //售后申请记录：退款详情
        MyUtils.viewClicks(mBinding.clOrderAfter, o -> RefundDetailsActivity.start(mContext, orderId));


    }

    /**
     * Draws a plain order. Pending countdown ticks are removed first, so a reload never leaves two
     * chains running. The bean becomes the shared model that the `Handler` and click handlers
     * read, and it is set on the binding for the layout's own expressions. A view that the status
     * branch below does not touch keeps whatever an earlier load set.
     */
    private void initData(OrderDetailsBean bean) {
        mHandler.removeMessages(CODE);
        ((OrderDetailsViewModel) mViewModel).setModel(bean);
        mBinding.setBean(bean);

        // Default for the pickup-address block; the status cases below may set it again.
        if (bean.getIsSelfDelivery() == 1) {
            mBinding.ztAddress.setVisibility(View.VISIBLE);
        } else {
            mBinding.ztAddress.setVisibility(View.GONE);
        }

        //运费
        if (bean.getFreightAmount() > 0) {
            // Shows the freight note, for example 8.0 gives "(含运费¥8.0)". With no freight the note
            // becomes `INVISIBLE`, not `GONE`, so it keeps its space.
            mBinding.tvYf.setVisibility(View.VISIBLE);
            mBinding.tvYf.setText("(含运费" + "¥" + bean.getFreightAmount() + ")");
        } else {
            mBinding.tvYf.setVisibility(View.INVISIBLE);
        }

        //返摸数
        mBinding.tvInfo.setText((bean.getGoodsInfo()) != null && (!TextUtils.isEmpty(bean.getGoodsInfo())) ? bean.getGoodsInfo() : "");
        // The hint is hidden when `ReviewHelp` says to hide it or the count is 0, but its text is
        // still set. For example, 5 gives "返5颗".
        mBinding.tvHint.setVisibility((ReviewHelp.isHideIntegral() || bean.getGoodsLotteryNum() == 0) ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvHint.setText(SpannableStringUtils.getBuilder("返")
                .append(bean.getGoodsLotteryNum() + "颗")
                .create());
        mBinding.tvName.setText(bean.getReceiveName());
        mBinding.tvPhone.setText(bean.getReceiveMobile());
        // The four address parts are joined with no separators.
        mBinding.tvAddress.setText(bean.getReceiveProvince() + bean.getReceiveCity() + bean.getReceiveRegion() + bean.getReceiveAddr());
        // The coupon amount is shown as a deduction, for example "-¥5.00" if `getDoubleString`
        // pads to two places. The line below hides it and its label when there is no coupon.
        mBinding.tvPreferentialMoney.setText("-¥" + MyUtils.getDoubleString(bean.getCouponAmount()));
        mBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(bean.getGoodsPrice()));
        mBinding.tvAllPrice.setText("¥" + MyUtils.getDoubleString(bean.getOrderAmount()));

        //隐藏优惠金额
        mBinding.tvPreferentialMoney.setVisibility(bean.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
        // The label copies the value's visibility so the two always show or hide together. The
        // discount and balance rows below use the same pattern.
        mBinding.tvPreferentialMoneyKey.setVisibility(mBinding.tvPreferentialMoney.getVisibility());

        mBinding.tvActuallyPaid.setText("¥" + MyUtils.getDoubleString(bean.getActualAmount()));
        //显示减免提示
        mBinding.tvPaySceneDiscountAmountValue.setText("¥" + MyUtils.getDoubleString(bean.getUseHtNum()));
        // This view shows `getUseHtNum` here, while the after-sale view fills the same view from
        // `getPaySceneDiscountAmount`.
        mBinding.tvPaySceneDiscountAmountValue.setVisibility(bean.getUseHtNum() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPaySceneDiscountAmountKey.setVisibility(mBinding.tvPaySceneDiscountAmountValue.getVisibility());

        mBinding.tvExpressDelivery.setText(bean.getLogisticsCompany());
        mBinding.tvExpressDeliveryNumber.setText(bean.getLogisticsNo());
        mBinding.tvOrderNumber.setText(bean.getOrderNo());
        mBinding.tvOrderStartTime.setText(bean.getAddTime());
        mBinding.tvOrderPayTime.setText(bean.getGmtPayFinish());

        // `PayType.PAY` hides the other-payment row. Any other type shows its description and the
        // actual paid amount.
        PayType payType = PayType.enumOfValue(bean.getPayType());
        if (payType == PayType.PAY) {
            mBinding.clOther.setVisibility(View.GONE);
        } else {
            mBinding.clOther.setVisibility(View.VISIBLE);
            mBinding.tvOtherKey.setText(payType.getDesc());
            mBinding.tvOtherValue.setText("¥" + MyUtils.getDoubleString(bean.getActualPayAmount()));
        }
        mBinding.tvBalance.setText("¥" + MyUtils.getDoubleString(bean.getBalance()));
        mBinding.tvBalance.setVisibility(bean.getBalance() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvBalanceKey.setVisibility(mBinding.tvBalance.getVisibility());

        // The balance deduction group is hidden by default; only the unpaid case may show it
        // again.
        mBinding.groupBalance.setVisibility(View.GONE);
        //0.未申请售后 1.售后中
        if (bean.getAfterSaleStatus() == 0) {
            // Reached only for after-sale status 0. The title starts as the enum's description,
            // and some cases overwrite it.
            OrderStatus start = OrderStatus.enumOfValue(bean.getOrderStatus());
            mBinding.tvOrderStyle.setText(start.getDesc());
            mBinding.clOrder.setVisibility(View.VISIBLE);
            switch (start) {
                case START0:
                    mBinding.tvActuallyPaidKey.setText("需付款");
                    mBinding.ivActuallyPaid.setVisibility(View.GONE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("取消订单");
                    mBinding.tvRight.setText("付款");
                    mBinding.gOrderPayTime.setVisibility(View.GONE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    mBinding.tvOrderHint.setText("请在倒计时结束前完成支付，否则将自动取消订单");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                    // Starts the countdown almost at once. The first tick overwrites the "付款"
                    // label with the expiry hint.
                    mHandler.sendEmptyMessageDelayed(CODE, 10);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);

                    // The balance deduction group appears only when a balance was applied, for
                    // example 3.5 gives "-¥3.50" if two places are padded.
                    mBinding.groupBalance.setVisibility(bean.getBalance() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvBalanceMoney2.setText("-¥" + MyUtils.getDoubleString(bean.getBalance()));
                    // A self-delivery order shows the pickup address in place of the shipping
                    // address; the same switch is repeated in several cases below.
                    if (bean.getIsSelfDelivery() == 1) {
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(bean.getSelfDeliveryAddress());
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                // Paid but with no further step: both action buttons and the logistics block are
                // hidden.
                case START1:
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                    break;
                // Awaiting shipment, with no action button. For a self-delivery order, the title
                // becomes "待提货" and the hint shows the pickup code in place of the shipping
                // message.
                case START2:
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    mBinding.tvOrderHint.setText("请等待平台发货…");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_2);
                    if (bean.getIsSelfDelivery() == 1) {
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(bean.getSelfDeliveryAddress());

                        mBinding.tvOrderStyle.setText("待提货");
                        mBinding.tvOrderHint.setText("提货码：" + bean.getSelfDeliveryReceiverCode());
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("请等待平台发货…");
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_2);
                    }
                    break;
                // Awaiting receipt. The right button confirms receipt, and the hint gives the
                // auto-receive delay, for example 7 gives "7天后，将自动收货".
                case START3:
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("确认收货");
                    mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    mBinding.tvOrderHint.setText(bean.getConfirmReceiveDay() + "天后，将自动收货");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_3);
                    // Goods types 2 and 3 hide the logistics button with `INVISIBLE`, so its space
                    // stays.
                    if (bean.getGoodsType() == 2 || bean.getGoodsType() == 3) {
                        mBinding.tvGoLook.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvGoLook.setVisibility(View.VISIBLE);
                    }

                    // A self-delivery order shows the pickup code row and the pickup address;
                    // otherwise both are hidden and the shipping address shows.
                    if (bean.getIsSelfDelivery() == 1) {
                        mBinding.gQjm.setVisibility(View.VISIBLE);
                        mBinding.tvQjmCode.setText(bean.getSelfDeliveryReceiverCode());

                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(bean.getSelfDeliveryAddress());
                    } else {
                        mBinding.gQjm.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }

                    break;
                // Closed order: the label reads "应付款", no action is offered, and the hint shows
                // the close reason.
                case START4:
                    mBinding.tvActuallyPaidKey.setText("应付款");
                    mBinding.ivActuallyPaid.setVisibility(View.GONE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.gOrderPayTime.setVisibility(View.GONE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    mBinding.tvOrderHint.setText(bean.getCloseReason());
                    mBinding.gReceiveTime.setVisibility(View.GONE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_7);
                    if (bean.getIsSelfDelivery() == 1) {
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(bean.getSelfDeliveryAddress());
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                // Completed order. The right button reads "申请售后", which the right-button handler
                // routes to the refund request page. The shipping address is always shown here,
                // whatever the self-delivery flag.
                case START5:
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvOrderHint.setText("本次交易已完成");
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("申请售后");
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                    mBinding.ztAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    break;
                // Both branches show a finished order with no action. The self-delivery branch
                // relabels the receive time as pickup time, shows the pickup code row, and hides
                // logistics in favour of the pickup address.
                case START6:
                    if (bean.getIsSelfDelivery() == 1) {
                        mBinding.tvActuallyPaidKey.setText("实付款");
                        mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("本次交易已完成");
                        mBinding.tvLeft.setVisibility(View.GONE);
                        mBinding.tvRight.setVisibility(View.GONE);
                        mBinding.clExpressDelivery.setVisibility(View.GONE);
                        mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                        mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                        //写死提醒
                        mBinding.tvReceiveTimeTitle.setText("提货时间：");
                        mBinding.gQjm.setVisibility(View.VISIBLE);
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(bean.getSelfDeliveryAddress());
                    } else {
                        mBinding.tvActuallyPaidKey.setText("实付款");
                        mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("本次交易已完成");
                        mBinding.tvLeft.setVisibility(View.GONE);
                        mBinding.tvRight.setVisibility(View.GONE);
                        mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                        mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                        mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                        mBinding.gQjm.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            setTitleString("售后详情");
            mBinding.tvLeft.setVisibility(View.GONE);
            mBinding.tvRight.setVisibility(View.GONE);
            mBinding.clOrder.setVisibility(View.GONE);
            mBinding.clAddress.setVisibility(View.GONE);
            if (bean.getAfterSaleStatus() == 1) {
                mBinding.tvOrderStyle.setText("售后中...");
                mBinding.tvOrderHint.setText("");
            }
        }


        // The goods block opens the goods detail page by goods id and logs the click. The listener
        // is bound again on each `initData` call, and it captures this call's bean.
        MyUtils.viewClicks(mBinding.clGoods, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (bean != null) {
                    onInsertHelp("ck_goods");
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getGoodsId(), false);
                }

            }
        });
    }

    /**
     * Computes the time left until `getGmtPayExpire` as hh:mm:ss. Only minutes and seconds wrap.
     * For example, 3725 s gives hour 1, min 62 % 60 = 2, sec 5, so "01:02:05"; 100 hours would
     * print "100". At or after expiry it returns an empty string.
     */
    private String getPayTime(OrderDetailsBean bean) {
        long payTime = DateTime.pars2Calender(bean.getGmtPayExpire()).getTimeInMillis();
        long nowTime = System.currentTimeMillis();
        if (nowTime < payTime) {
            long second = (payTime - nowTime) / 1000;
            long min = second / 60;
            long hour = min / 60;
            min = min % 60;
            second = second % 60;
            return getStringTime(hour) + ":" + getStringTime(min) + ":" + getStringTime(second);
        } else {
            return "";
        }
    }

    private String getStringTime(long time) {
        // Pads to two digits: 5 gives "05", 10 stays "10".
        return time > 9 ? String.valueOf(time) : ("0" + time);
    }

    /**
     * Registers the after-sale-withdraw, after-sale-record and order-detail observers, then the
     * click handlers. Both must be in place before `onResume` sends the first request.
     */
    private void initLive() {
        //售后申请撤回
        ((OrderDetailsViewModel) mViewModel).mSaleLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    // A withdrawn after-sale request reloads the after-sale record whatever
                    // `source` is, so the page redraws from the server's new state.
                    @Override
                    public void onSuccess(ResultBean data) {
                        //撤回成功刷新页面状态
                        ((OrderDetailsViewModel) mViewModel).afterSale(orderId);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        // This observer shows the progress dialog without a message, unlike the
                        // others.
                        showProgressDialog();
                    }
                });
            }
        });
        //售后申请数据监听
        ((OrderDetailsViewModel) mViewModel).mAfterSaleBeanLiveData.observe(this, new Observer<Resource<AfterSaleBean>>() {
            @Override
            public void onChanged(Resource<AfterSaleBean> afterSaleBeanResource) {
                afterSaleBeanResource.handler(new Resource.OnHandleCallback<AfterSaleBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Codes 1009 and 1001 show a fixed retry message with a refresh button that
                    // asks for the after-sale record again. Any other code shows the server
                    // message with no button. Unlike the order-detail observer, this one shows no
                    // toast.
                    @Override
                    public void onFailure(int code, String message) {
                        if (code != 1009 && code != 1001) {
                            //通用错误
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.tvHint.setText(message);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.GONE);
                        } else {
                            mBinding.unknownHost2.tvHint.setText("服务异常，请重新刷新！");
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.VISIBLE);
                            // The refresh click is bound again on each such failure.
                            MyUtils.viewClicks(mBinding.unknownHost2.btnRefresh, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    mViewModel.afterSale(orderId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(AfterSaleBean data) {
                        // Clears any error overlay. Storing the record switches the right-button
                        // handler to its after-sale branch. The record is stored even when it
                        // carries no order.
                        mBinding.unknownHost2.clLayout.setVisibility(View.GONE);
                        //申请售后申请数据-撤销售后申请需要
                        mAfterSaleBean = data;
                        OrderDetailsBean orderInfoVo = data.getOrderInfoVo();
                        if (orderInfoVo != null) {
                            ((OrderDetailsViewModel) mViewModel).setModel(orderInfoVo);
                            mBinding.setBean(orderInfoVo);

                            mBinding.tvInfo.setText((orderInfoVo.getGoodsInfo()) != null ? orderInfoVo.getGoodsInfo() : "");
                            mBinding.tvHint.setVisibility((ReviewHelp.isHideIntegral() || orderInfoVo.getGoodsLotteryNum() == 0) ? View.INVISIBLE : View.VISIBLE);
                            mBinding.tvHint.setText(SpannableStringUtils.getBuilder("返")
                                    .append(orderInfoVo.getGoodsLotteryNum() + "颗")
                                    .create());
                            mBinding.tvPreferentialMoney.setText("-¥" + MyUtils.getDoubleString(orderInfoVo.getCouponAmount()));
                            mBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getGoodsPrice()));
                            mBinding.tvAllPrice.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getOrderAmount()));

                            //隐藏优惠金额
                            mBinding.tvPreferentialMoney.setVisibility(orderInfoVo.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvPreferentialMoneyKey.setVisibility(mBinding.tvPreferentialMoney.getVisibility());

                            mBinding.tvActuallyPaid.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getActualAmount()));
                            //显示减免提示
                            mBinding.tvPaySceneDiscountAmountValue.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getPaySceneDiscountAmount()));
                            mBinding.tvPaySceneDiscountAmountValue.setVisibility(orderInfoVo.getPaySceneDiscountAmount() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvPaySceneDiscountAmountKey.setVisibility(mBinding.tvPaySceneDiscountAmountValue.getVisibility());

                            // The after-sale view hides the order actions, address, balance and
                            // logistics. It shows the after-sale record row, which opens the
                            // refund details page. Only status 0 below shows a button again.
                            setTitleString("售后详情");
                            mBinding.tvLeft.setVisibility(View.GONE);
                            mBinding.tvRight.setVisibility(View.GONE);
                            mBinding.clOrder.setVisibility(View.GONE);
                            mBinding.clAddress.setVisibility(View.GONE);
                            mBinding.groupBalance.setVisibility(View.GONE);
                            mBinding.clExpressDelivery.setVisibility(View.GONE);
                            //显示售后订单申请记录
                            mBinding.clOrderAfter.setVisibility(View.VISIBLE);
                            PayType payType = PayType.enumOfValue(orderInfoVo.getPayType());
                            if (payType == PayType.PAY) {
                                mBinding.clOther.setVisibility(View.GONE);
                            } else {
                                mBinding.clOther.setVisibility(View.VISIBLE);
                                mBinding.tvOtherKey.setText(payType.getDesc());
                                mBinding.tvOtherValue.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getActualPayAmount()));
                            }
                            mBinding.tvBalance.setText("¥" + MyUtils.getDoubleString(orderInfoVo.getBalance()));
                            mBinding.tvBalance.setVisibility(orderInfoVo.getBalance() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvBalanceKey.setVisibility(mBinding.tvBalance.getVisibility());

                            //设置申请售后单的信息
                            if ("1".equals(data.getAfterSaleType())) {
                                // Type "1" is labelled as a refund request; any other value,
                                // including null, as a return.
                                mBinding.tvOrderAfterValue.setText("申请退款");
                            } else {
                                mBinding.tvOrderAfterValue.setText("申请退货");
                            }
                            mBinding.tvOrderAfterTimeValue.setText(data.getGmtApply());
                            mBinding.tvOrderAfterOriginValue.setText(data.getApplyReason());

                            //申请售后单
                            switch (data.getStatus()) {
                                // Under review is the only status that offers "取消售后", and the
                                // right-button handler requires this same record status before it
                                // withdraws.
                                case 0://正在审核中
                                    mBinding.tvOrderStyle.setText("审核中...");
                                    mBinding.tvOrderHint.setText("请等待平台审核...");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    mBinding.tvRight.setVisibility(View.VISIBLE);
                                    mBinding.tvRight.setText("取消售后");
                                    break;
                                case 1://审核通过
                                    mBinding.tvOrderStyle.setText("审核通过");
                                    mBinding.tvOrderHint.setText("等待客服与您联系");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_8);
                                    break;
                                case 2://退货中
                                    mBinding.tvOrderStyle.setText("退货中");
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    break;
                                case 3://退款中
                                    mBinding.tvOrderStyle.setText("退款中");
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    break;
                                // Finished: the title depends on the same type check as above,
                                // refund or return success.
                                case 4://售后结束
                                    //判断退货还是退款
                                    if ("1".equals(data.getAfterSaleType())) {
                                        mBinding.tvOrderStyle.setText("退款成功");
                                    } else {
                                        mBinding.tvOrderStyle.setText("退货成功");
                                    }
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_8);
                                    break;
                                // Statuses 5 and 6 share the closed display, with the refusal
                                // reason as hint.
                                case 5://售后关闭
                                case 6:
                                    mBinding.tvOrderStyle.setText("售后关闭");
                                    mBinding.tvOrderHint.setText(data.getRefuseReason());
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_7);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }
                });
            }
        });
        // The order-detail reply. Success hides the error overlay and either draws the order or,
        // when an after-sale exists, fetches the after-sale record. So even with `source` 0 the
        // page can end on the after-sale view.
        mViewModel.mLiveData.observe(this, new Observer<Resource<OrderDetailsBean>>() {
            @Override
            public void onChanged(Resource<OrderDetailsBean> resourceOrderBean) {
                resourceOrderBean.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(OrderDetailsBean data) {
                        mBinding.unknownHost2.clLayout.setVisibility(View.GONE);
                        if (data.getAfterSaleStatus() == 0) {
                            //初始化数据
                            initData(data);
                        } else {
                            //请求售后申请数据
                            mViewModel.afterSale(orderId);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Unlike the after-sale observer, this one shows a toast before the
                        // overlay. The codes are split the same way: 1009 and 1001 get a refresh
                        // button.
                        ToastUtils.showToast(mContext, message);
                        if (code != 1009 && code != 1001) {
                            //通用错误
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.tvHint.setText(message);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.GONE);
                        } else {
                            mBinding.unknownHost2.tvHint.setText("服务异常，请重新刷新！");
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.unknownHost2.btnRefresh, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The refresh button retries the order detail with the same
                                    // detail type.
                                    mViewModel.detail(orderId, detailType);
                                }
                            });
                        }

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }
                });
            }
        });
        // Click handlers are wired once, after the observers.
        initClick(orderId);
    }


    /**
     * Every return to the foreground sends a fresh request, and this is also the first load. A
     * change made on the cash register, refund or logistics page therefore shows when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (source == 0) {
            mViewModel.detail(orderId, detailType);
        } else {
            mViewModel.afterSale(orderId);
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending ticks before teardown stops the `Handler` from touching the view model
        // and binding after the page is gone.
        mHandler.removeMessages(CODE);
        super.onDestroy();
    }

    /**
     * Data-binding adapter for the layout attribute "url". It must be static, and it loads the
     * image through `MyImageLoader` into the bound view.
     */
    @BindingAdapter(value = {"url"})
    public static void loadImage(ImageView imageView, String img) {
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(img)
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through `backEvent` and is consumed; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
