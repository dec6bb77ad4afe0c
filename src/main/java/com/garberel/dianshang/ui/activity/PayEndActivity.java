/*
 * Shows the result screen after a purchase and steers the user onward from it. On start it reads
 * the order id, back type and pay type from the launching Intent and the page state from ARouter
 * injection. It then picks a header for the list and asks the view model for recommendation items,
 * plus the order's status when the page state is 0. The status arrives through
 * mIntegerBaseLiveData and rewrites the header to a failure, closed or success view, while list
 * pages arrive through mLiveData and feed a paged adapter. The view model's getCode() value
 * decides what the header button, the countdown, the confirm dialog and the back key do, so all of
 * those paths depend on it.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.data.FavoriteData;
import com.garberel.dianshang.databinding.ActivityPayEndBinding;
import com.garberel.dianshang.databinding.HeadPayEnd2Binding;
import com.garberel.dianshang.databinding.HeadPayEndBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.model.PayEndViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.utils.ChatHelpers;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.m7.imkfsdk.KfStartHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.HashMapPairBuilder;
import unnamed.StringBuilderStart;

/**
 * 购买完成。
 */


@Route(path = "/apps/PayEndActivity")
public class PayEndActivity extends BaseMActivity<PayEndViewModel, ActivityPayEndBinding> {


    /**
     * Header for page state 0; the status observer writes into it whether or not it was added to
     * the adapter.
     */
    private HeadPayEndBinding headPayEndBinding;
    /**
     * Filled by ARouter.inject in initView from a route parameter of the same name. The start
     * helpers never set it, so launches through them keep the default 0; only 0 and 11 pick a
     * header.
     */
    @Autowired
    public int pageState = 0; // 支付状态

    /**
     * Adapter with binders for coupon, goods and search-goods beans; its load-more module drives
     * paging.
     */
    private HomeModuleLisAdapter mAdapter;
    public int backType;

    /**
     * Sent as pageDataId with every analytics event, used for the status query and for the
     * order-details route.
     */
    private String orderId;

    /**
     * Copied into the view model in initView; values 2 and 3 stop the failure branch of the status
     * observer from filling in the header.
     */
    public int payType;


    /**
     * Alternate header, added only when pageState is 11.
     */
    private HeadPayEnd2Binding mHeadPayEnd2Binding;


    /**
     * Handles the toolbar back control and the hardware back key, which onKeyDown sends in as
     * false. Passing true goes straight to the main screen. Passing false asks for confirmation
     * only while getCode() is 0, and any other code leaves without asking.
     */
    @Override
    public void MyLeftClick(boolean isClickLeft) {

        if (isClickLeft) {
            backEvent();
        } else {
            if (mViewModel.getCode() == 0) {
                // The "我再想想" button has no listener and only closes the dialog; only the neutral
                // button leaves.
                new MyAlertDialog2
                        .Builder()
                        .mMessage("确认取消交易吗？")
                        .setPositiveButton("我再想想", null)
                        .setNeutralButton("确认离开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Re-enters with true so that leaving after confirmation takes the
                                // same path as a direct exit.
                                PayEndActivity.this.MyLeftClick(true);
                            }
                        })
                        .create()

                        .show(getSupportFragmentManager(), "finish");

            } else {
                backEvent();
            }
        }
    }

    /**
     * Leaving opens the main screen through ActivityUtils rather than calling finish() on this
     * activity.
     */
    private void backEvent() {
        ActivityUtils.startMain();
    }


    /**
     * Defaults payType to 0.
     */
    public static void start(Context context, String orderId, int backType) {
        start(context, orderId, backType, 0);
    }


    /**
     * Puts the three extras that initView reads back; pageState is not passed this way.
     */
    public static void start(Context context, String orderId, int backType, int payType) {
        Intent intent = new Intent(context, PayEndActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("backType", backType);
        intent.putExtra("payType", payType);


        context.startActivity(intent);

    }

    /**
     * Counts down from 9 to 0 on the given TextView, one step per second starting immediately, and
     * disables the view for the run. After the tenth value is shown, about nine seconds after
     * subscribing, it opens the main screen only if getCode() is still 1. With any other code the
     * user stays here.
     */
    public void getTime(final TextView tv_StartCollection) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10)// 设置要发射多少个数值
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        // aLong runs 0..9, so the first tick shows 9 and the tenth shows 0.
                        return 10 - 1 - aLong; // 9 ... 0
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This sits before observeOn, so it runs on the thread that calls getTime;
                        // initView calls it on the main thread.
                        tv_StartCollection.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        tv_StartCollection.setText(o + "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (mViewModel.getCode() == 1) {
                            ActivityUtils.startMain();
                        }

                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before pageState is read below, or the route parameter would not be applied.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());

        backType = getIntent().getIntExtra("backType", 0);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);
        // Set before getStatusRoll and getData are called further down.
        mViewModel.setPayType(payType);
        // Both headers are inflated regardless of pageState; at most one of them gets added to the
        // adapter.
        headPayEndBinding = HeadPayEndBinding.inflate(getLayoutInflater());
        mHeadPayEnd2Binding = HeadPayEnd2Binding.inflate(getLayoutInflater());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeModuleLisAdapter();
        mAdapter
                .addItemBinder(ClassCouponBean.class, new HomeModuleLisAdapter.CouponItemBinder())
                .addItemBinder(GoodsVoListBean.class, new HomeModuleLisAdapter.GoodsItemBinder())
                .addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder(""));


        //设置分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The layout manager is assigned again before the adapter is attached; the later
        // assignment is the one in effect.
        mBinding.recyclerView.setAdapter(mAdapter);


        // With auto load-more on, scrolling near the end of the list fires the listener below.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before requesting, so the success handler sees a non-first
                // page and appends instead of replacing.
                mViewModel.mPageInfo.nextPage();
                mViewModel.getData();
            }
        });

        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());


        // The button's action follows getCode(). With 0 it logs a repay click and finishes this
        // screen. With 1 it logs a look click and opens the main screen. Any other value logs a
        // draw click and opens the mall page in a web view.
        headPayEndBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pageCode 支付结果
                if (mViewModel.getCode() == 0) {
                    // clickCode 支付结果-再次支付

                    HashMap<String, Object> stringObjectHashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_pay_result_fail");

                    // Each branch builds a click event ("eventType" c) on its own page code and
                    // tags it with the order id.
                    stringObjectHashMap.put("clickCode", "ck_sc_repay");
                    stringObjectHashMap.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, stringObjectHashMap);

                    PayEndActivity.this.finish();
                } else if (mViewModel.getCode() == 1) {
                    HashMap<String, Object> stringObjectHashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_pay_result_ing");

                    stringObjectHashMap.put("clickCode", "ck_sc_look");
                    stringObjectHashMap.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, stringObjectHashMap);
                    ActivityUtils.startMain();


                } else {
                    HashMap<String, Object> stringObjectHashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_pay_result_ok");
                    stringObjectHashMap.put("clickCode", "ck_sc_draw");
                    stringObjectHashMap.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, stringObjectHashMap);


                    // 去 抽奖模块
                    ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/indexMall", false);


                }
            }
        });


        // Page state 0 logs a page view ("eventType" p), starts the countdown on the header's
        // value text, requests the order status and shows the status header. Page state 11 shows
        // the expired-goods header instead. Any other value adds no header and requests no status.
        if (pageState == 0) {


            HashMap<String, Object> stringObjectHashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "p", "pageCode", "ym_sc_pay_result_ing");
            stringObjectHashMap.put("pageDataId", orderId);
            InsertHelp.insert(mContext, stringObjectHashMap);

            getTime(headPayEndBinding.tvSValue);
            mViewModel.getStatusRoll(orderId);
            mAdapter.addHeaderView(headPayEndBinding.getRoot());

            // The customer-service entry is hidden, but its text and click handler are still set,
            // so making the view visible is enough to use it.
            mBinding.toolbar.tvRight.setVisibility(View.GONE);


            mBinding.toolbar.tvRight.setText("联系客服");

            MyUtils.viewClicks(mBinding.toolbar.tvRight, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), PayEndActivity.this);
                }
            });

        } else if (pageState == 11) {
            setTitleString("商品过期不存在");
            mAdapter.addHeaderView(mHeadPayEnd2Binding.getRoot());

        }


        // Requests the first page of list items for every page state.
        mViewModel.getData();
        // Each status update first switches the header to its result layout, then fills it by
        // status: 0 is failure, 4 is closed, and any other value is success.
        mViewModel.mIntegerBaseLiveData.observe(this, new androidx.lifecycle.Observer<RollBean>() {
            @Override
            public void onChanged(RollBean integer) {

                // groupPay1 is hidden on the first status update, and nothing in this class shows
                // it again.
                headPayEndBinding.groupPay1.setVisibility(View.GONE);
                headPayEndBinding.btnNext.setVisibility(View.VISIBLE);
                headPayEndBinding.tvPayStyle.setVisibility(View.VISIBLE);
                headPayEndBinding.ivPayIcon.setVisibility(View.VISIBLE);
                if (integer.getStatus() == 0) { // 交易失败

                    // For pay types 2 and 3 a failure leaves the header showing the views just
                    // made visible, with no failure text or icon set and no failure event logged.
                    if (payType == 2 || payType == 3) {
                        return;
                    }
                    headPayEndBinding.btnNext.setText("重新支付");
                    headPayEndBinding.tvPayStyle.setText("支付失败");

                    setTitleString("支付失败");
                    headPayEndBinding.ivPayIcon.setImageResource(R.drawable.ic_pay_end_1);


                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("eventType", "p");
                    stringObjectHashMap.put("pageCode", "ym_sc_pay_result_fail");
                    stringObjectHashMap.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, stringObjectHashMap);




                } else if (integer.getStatus() == 4) { // 交易关闭
                    // A closed order opens its detail page and finishes this screen, so no header
                    // changes apply.
                    ToastUtils.showToast(mContext, "订单已取消");
                    ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                    finish();


                } else {

                    // When ReviewHelp.isCheckCode() is true the button is hidden. Otherwise it
                    // offers the draw entry, which the click handler's last branch opens.
                    if(ReviewHelp.isCheckCode()){
                        headPayEndBinding.btnNext.setText("去看看其他的");
                        headPayEndBinding.btnNext.setVisibility(View.GONE);

                    }else {
                        headPayEndBinding.btnNext.setText("去抽奖");
                        headPayEndBinding.btnNext.setVisibility(View.VISIBLE);
                    }

                    HashMap<String, Object> stringObjectHashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "p", "pageCode", "ym_sc_pay_result_ok");
                    stringObjectHashMap.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, stringObjectHashMap);

                    headPayEndBinding.tvPayStyle.setText("支付成功");
                    setTitleString("支付成功");
                    // Only isDiscount == 1 shows the discount line. For example, an actual amount
                    // of 88 and a discount of 12 give "实支付¥88,银行卡支付已优惠12", with the colour calls
                    // chained after the two amounts.
                    if (integer.getIsDiscount() == 1) { // 是否有优惠

                        headPayEndBinding.tvPayEndContent.setVisibility(View.VISIBLE);



                        //实支付,银行卡支付已优惠

                        SpannableStringBuilder moduleBuilder = SpannableStringUtils.getBuilder("实支付")
                                .append(StringBuilderStart.newBuilderFrom("¥").append(integer.getActualPayAmount()).toString())
                                .setForegroundColor(Color.parseColor("#000000"))
                                .append(",银行卡支付已优惠")
                                .append(integer.getDiscountAmount()).setForegroundColor(Color.parseColor("#000000"))
                                .create();
                        headPayEndBinding.tvPayEndContent.setText(moduleBuilder);


                    } else {

                        headPayEndBinding.tvPayEndContent.setVisibility(View.GONE);

                    }

                    // A non-zero lottery count shows, for example, "恭喜,成功获得3", with the count in
                    // the primary colour; zero hides the line.
                    if (integer.getLotteryNum() != 0) {


                        headPayEndBinding.tvGiveAwayContent.setVisibility(View.VISIBLE);
                        SpannableStringBuilder moduleBuilder = SpannableStringUtils.getBuilder("恭喜,成功获得")
                                .append(String.valueOf(integer.getLotteryNum()))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                                .create();
                        headPayEndBinding.tvGiveAwayContent.setText(moduleBuilder);


                    } else {
                        headPayEndBinding.tvGiveAwayContent.setVisibility(View.GONE);


                    }


                    // Every status other than 0 and 4 ends with the success icon.
                    headPayEndBinding.ivPayIcon.setImageResource(R.drawable.ic_pay_end_2);

                }



            }
        });
        // For list results, the first page replaces the adapter data and later pages append to it.
        // hasNext decides whether load-more stays armed (loadMoreComplete) or shows its end state
        // (loadMoreEnd).
        mViewModel.mLiveData.observe(this, new androidx.lifecycle.Observer<Resource<FavoriteData>>() {
            @Override
            public void onChanged(Resource<FavoriteData> listResource) {
                listResource.handler(new Resource.OnHandleCallback<FavoriteData>() {
                    @Override
                    public void onLoading(String showMessage) {
                        // Loading shows a progress dialog with the message carried by the
                        // resource.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(FavoriteData data) {

                        // isFirstPage is read after nextPage() may have advanced it, so it
                        // reflects the page that was just requested.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());

                        }
                        // 判断是都有更多

                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();

                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
    }


    /**
     * 初始化sdk
     */
    private void initSdk(String userId, String userName) {

        KfStartHelper helper = new KfStartHelper(PayEndActivity.this);
        // An empty or null user id is replaced with the device id from InsertHelp before the chat
        // session starts.
        if (TextUtils.isEmpty(userId)) {


            userId = InsertHelp.getDeviceId();
        }
        // The app code passed to the chat helper is read through SystemInfoUtils.getAppSource
        // under the key "MOORSDK_CODE".
        helper.initSdkChat(SystemInfoUtils.getAppSource(mContext, "MOORSDK_CODE"), userName, userId);

        Log.d("kefu", "原生 PayEndActivity onclick :客服传入userId和userName " + userId + "  " + userName);


    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_end;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through MyLeftClick(false). While getCode() is 0 it
        // asks before leaving, otherwise it opens the main screen, and the default back handling
        // never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyLeftClick(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);


    }

}
