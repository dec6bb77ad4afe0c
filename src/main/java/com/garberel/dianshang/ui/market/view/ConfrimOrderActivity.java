/*
 * Runs an order-confirmation screen for a single SKU. initView fills the route fields, starts the
 * view model's order-data request and registers observers that render each result. countChange is
 * the single recalculation point, and it needs mConfirmOrderModel to be loaded. The quantity
 * buttons, the quantity and HT fields, the delivery-mode toggle, the freight and coupon results,
 * and the coupon or address screens all end by calling it. The fields quantity, isSelfDelivery,
 * mConfirmOrderModelYF, mUseHtDeductNum and mPayMoney carry state between these callbacks. On
 * submit they go to submitOrder, or, when the isOpenPay preference is "no", straight to the cash
 * register route.
 */
package com.garberel.dianshang.ui.market.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.databinding.ActivityConfirmOrderBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.CouponListActivity;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ConfirmOrderYFModel;
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.StringHelper;
import com.garberel.dianshang.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.HashMapPairBuilder;

@Route(path = "/apps/ConfrimOrderActivity")
public class ConfrimOrderActivity extends BaseMActivity<ConfirmOrderVM, ActivityConfirmOrderBinding> implements View.OnClickListener {

    @Autowired(name = "skuId")
    public String skuId;
    /**
     * Starting quantity from the "count" parameter. countChange turns 0 into 1 and caps it at
     * stock, and the quantity buttons and field overwrite it.
     */
    @Autowired(name = "count")
    public int quantity;
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "goodsGroupId")
    public String goodsGroupId;
    @Autowired(name = "goodsGroupDoubleId")
    public String goodsGroupDoubleId;
    /**
     * Order type from the "type" parameter; the values "6" and "7" switch off the coupon picker,
     * the default-coupon request and the coupon amount label.
     */
    @Autowired(name = "type")
    public String orderType;
    /**
     * Order data from the first load; it is null until the mLiveData observer succeeds.
     */
    private ConfirmOrderModel mConfirmOrderModel;
    /**
     * Last stored freight. countChange adds its amount only while express delivery is chosen on a
     * SKU that also supports self-pickup.
     */
    private ConfirmOrderYFModel mConfirmOrderModelYF;
    /**
     * Payable amount computed by countChange and sent as actualAmount on submit. It is goods total
     * minus coupon and HT deduction, floored at 0, plus freight in the express case.
     */
    private double mPayMoney;
    /**
     * HT units subtracted from the total at one currency unit each; it is 0 whenever the HT
     * selector is off.
     */
    private int mUseHtDeductNum;

    /**
     * Delivery mode: 1 after selectPsfs(0) picks self-pickup, and 0 (also the starting value)
     * after selectPsfs(1) picks express.
     */
    private int isSelfDelivery;

    /**
     * Logs a page-type ("p") event whose page code is the given code, tagged with the goods id;
     * selectPsfs uses it to record the delivery choice.
     */
    private void Insermap(String clickCode) {
        HashMap<String, Object> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "p", "pageCode", clickCode);
        hashMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, hashMap);
    }

    /**
     * Clamps the quantity, restyles the plus and minus buttons, recomputes mPayMoney and redraws
     * the amounts and coupon label. Example: sale price 12.5, quantity 3, coupon 5, HT 2 and
     * freight 6 in the express case give a goods total of 37.5. mPayMoney is then 37.5 - 5 - 2 + 6
     * = 36.5, while tvMoney shows 37.5 + 6 = 43.5 without the discounts.
     */
    private void countChange() {
        // A zero quantity becomes 1 and one above stock is lowered to stock, so the later steps
        // use a value in range.
        if (quantity == 0) {
            quantity = 1;
        } else if (quantity > mConfirmOrderModel.getSkuPriceVo().getStock()) {
            quantity = mConfirmOrderModel.getSkuPriceVo().getStock();
        }
        // The minus button is greyed at quantity 1 because the reduce handler acts only above 1.
        if (quantity == 1) {
            mBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
            mBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
        } else {
            mBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
            mBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
        }
        // The plus button stays highlighted only while another unit is in stock; the per-buy limit
        // is checked on tap, not here.
        if (quantity < mConfirmOrderModel.getSkuPriceVo().getStock()) {
            mBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
        } else {
            mBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
        }
        mBinding.tvEdtextnumber.setText(String.valueOf(quantity));
        // Goods total is sale price × quantity, worked in BigDecimal before being turned back into
        // double below.
        BigDecimal price = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice());
        BigDecimal quantityBigDecimal = BigDecimal.valueOf(quantity);
        BigDecimal countPrise = price.multiply(quantityBigDecimal);
        // A missing coupon counts as 0 off.
        double couponAmount = 0;
        if (mConfirmOrderModel.getUserCoupon() != null) {
            couponAmount = mConfirmOrderModel.getUserCoupon().getAmount();
        }

        mBinding.tvNumber.setText(new StringBuilder("X").append(quantity).toString());

        // The deduct count is read from the input only while the selector is on. Integer.valueOf
        // throws on a non-numeric field, so etHt must hold digits here; an empty field counts as 0.
        // initEditText seeds it with "0", and initEtHt caps it.
        if (mBinding.ivHtSelector.isSelected()) {
            String htText = mBinding.etHt.getText().toString().trim();
            mUseHtDeductNum = Integer.valueOf(TextUtils.isEmpty(htText) ? "0" : htText);
        } else {
            mUseHtDeductNum = 0;
        }

        // The floor below keeps a coupon larger than the goods total from giving a negative
        // payable amount.
        mPayMoney = countPrise.subtract(BigDecimal.valueOf(couponAmount)).subtract(BigDecimal.valueOf(mUseHtDeductNum)).doubleValue();
        if (mPayMoney < 0) {
            mPayMoney = 0;
        }

		// Covers three display cases. Express on a SKU that also allows self-pickup shows the
		// freight row and adds freight. Chosen self-pickup shows the row, which selectPsfs has set
		// to ¥0. A SKU without self-pickup hides the row and adds nothing.
		if (mConfirmOrderModel != null) {
			if (mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
				mBinding.tvYfMoney.setVisibility(View.VISIBLE);
				mBinding.tvNumberYf.setVisibility(View.VISIBLE);
				mBinding.viewYfBottom.setVisibility(View.VISIBLE);
				Double formatDouble=  countPrise.doubleValue();
                // Until the freight observer in initLive has stored a result, nothing is added;
                // that observer calls countChange again once it stores one.
                if (mConfirmOrderModelYF != null) {
                    mPayMoney = mPayMoney + mConfirmOrderModelYF.getFreightAmount();
                    formatDouble = formatDouble + mConfirmOrderModelYF.getFreightAmount();
                }
                mBinding.tvMoney.setText(new StringBuilder("\u00a5").append(Utils.formatDouble1(formatDouble)).toString());
            } else if (isSelfDelivery == 1) {
                mBinding.tvYfMoney.setVisibility(View.VISIBLE);
                mBinding.tvNumberYf.setVisibility(View.VISIBLE);
                mBinding.viewYfBottom.setVisibility(View.VISIBLE);
                Double formatDouble=  countPrise.doubleValue();
				mBinding.tvMoney.setText(new StringBuilder("\u00a5").append(Utils.formatDouble1(formatDouble)).toString());
			} else {
				mBinding.tvYfMoney.setVisibility(View.INVISIBLE);
				mBinding.tvNumberYf.setVisibility(View.INVISIBLE);
				mBinding.viewYfBottom.setVisibility(View.GONE);
                Double formatDouble=   countPrise.doubleValue();
				mBinding.tvMoney.setText(new StringBuilder("\u00a5").append(Utils.formatDouble1(formatDouble)).toString());
			}
		}

        // The bottom bar shows the item count and mPayMoney, with the amount coloured and scaled
        // by 1.4.
        mBinding.tvActualAmountBtn.setText(SpannableStringUtils.getBuilder("共").append(String.valueOf(quantity)).append("件商品  实付款：")
                .append("¥").setForegroundColor(ContextCompat.getColor(mContext, R.color.payMoneyTextColor))
                .append(MyUtils.getDoubleString(mPayMoney)).setForegroundColor(ContextCompat.getColor(mContext, R.color.payMoneyTextColor)).setProportion(1.4f).create());

        // The amount is shown only for a coupon with a positive amount on an order type other than
        // "6" or "7"; every other case shows the grey placeholder text.
        if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString()) && mConfirmOrderModel.getUserCoupon().getAmount() > 0) {
            if (!TextUtils.isEmpty(orderType) && (orderType.equals("6") || orderType.equals("7"))) {
                mBinding.tvCusponAmount.setText("暂无可用");
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                mBinding.tvCusponAmount.setText(new StringBuilder("\u00a5").append(String.valueOf(mConfirmOrderModel.getUserCoupon().getAmount())).toString());
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            mBinding.tvCusponAmount.setText("暂无可用");
            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

		// Takes focus off the quantity field once its text has been rewritten.
		mBinding.tvEdtextnumber.clearFocus();


    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.ivPsZt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectPsfs(0);
            }
        });

        MyUtils.viewClicks(mBinding.ivPsKd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectPsfs(1);
            }
        });

        // Flips the HT selector and recomputes, so mUseHtDeductNum follows the selector state.
        MyUtils.viewClicks(mBinding.clHt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mBinding.ivHtSelector.setSelected(!mBinding.ivHtSelector.isSelected());
                countChange();
            }
        });

        // Self-pickup skips the address check and express requires mViewModel.isHasAddress. Each
        // branch then either jumps to the cash register or posts the order map to submitOrder.
        MyUtils.viewClicks(mBinding.tvGoBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_submit");
                if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 1) {
                    // Payment not enabled: go straight to the cash register
                    if (PrefUtils.getString("isOpenPay", "").equals("no")) {
                        // This direct route recomputes the amount as goods total minus coupon
                        // only, leaving out the HT deduction and freight that mPayMoney holds, and
                        // it passes an empty orderId.
                        BigDecimal price = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice());
                        BigDecimal quantityBigDecimal = BigDecimal.valueOf(quantity);
                        BigDecimal countPrise = price.multiply(quantityBigDecimal);
                        double payMoney = countPrise.doubleValue();
                        mBinding.tvMoney.setText(new StringBuilder("\u00a5").append(MyUtils.getDoubleString(payMoney)).toString());

                        double couponAmount = 0;
                        if (mConfirmOrderModel.getUserCoupon() != null) {
                            couponAmount = mConfirmOrderModel.getUserCoupon().getAmount();
                        }
                        payMoney = payMoney - couponAmount;
                        ActivityUtils.showActivity(new StringBuilder("/apps/BoxCashRegisterActivity?payScene=1&orderId=&money=").append(MyUtils.getDoubleString(payMoney)).toString());

                        finish();
                    } else {
                        // Request body for submitOrder; actualAmount is the mPayMoney last
                        // computed by countChange, so it includes freight and the HT deduction.
                        HashMap<String, Object> jsonObject = new HashMap<>();
                        jsonObject.put("goodsId", goodsId);
                        jsonObject.put("skuPriceId", skuId);
                        jsonObject.put("count", quantity);
                        jsonObject.put("useHtDeductNum", mUseHtDeductNum);

                        jsonObject.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                        jsonObject.put("isSelfDelivery", isSelfDelivery);

                        // couponId is sent as an empty string when no coupon is set.
                        if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                            jsonObject.put("couponId", mConfirmOrderModel.getUserCoupon().getId());
                        } else {
                            jsonObject.put("couponId", "");
                        }

                        mViewModel.submitOrder(jsonObject);
                    }
                } else {
                    // Express delivery needs an address; without one only a toast is shown.
                    if (mViewModel.isHasAddress) {
                        // Payment not enabled: go straight to the cash register
                        if (PrefUtils.getString("isOpenPay", "").equals("no")) {
                            BigDecimal price = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice());
                            BigDecimal quantityBigDecimal = BigDecimal.valueOf(quantity);
                            BigDecimal countPrise = price.multiply(quantityBigDecimal);
                            double payMoney = countPrise.doubleValue();
                            mBinding.tvMoney.setText(new StringBuilder("\u00a5").append(MyUtils.getDoubleString(payMoney)).toString());

                            double couponAmount = 0;
                            if (mConfirmOrderModel.getUserCoupon() != null) {
                                couponAmount = mConfirmOrderModel.getUserCoupon().getAmount();
                            }
                            payMoney = payMoney - couponAmount;
                            ActivityUtils.showActivity(new StringBuilder("/apps/BoxCashRegisterActivity?payScene=1&orderId=&money=").append(MyUtils.getDoubleString(payMoney)).toString());

                            finish();
                        } else {
                            HashMap<String, Object> jsonObject = new HashMap<>();
                            jsonObject.put("goodsId", goodsId);
                            jsonObject.put("skuPriceId", skuId);
                            jsonObject.put("count", quantity);
                            jsonObject.put("useHtDeductNum", mUseHtDeductNum);
                            jsonObject.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                            jsonObject.put("isSelfDelivery", isSelfDelivery);
                            if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                                jsonObject.put("couponId", mConfirmOrderModel.getUserCoupon().getId());
                            } else {
                                jsonObject.put("couponId", "");
                            }

                            mViewModel.submitOrder(jsonObject);
                        }
                    } else {
                        ToastUtils.showToast(mContext, "请选择地址");
                    }
                }
            }
        });

        // Re-reads the quantity from the field, with empty counting as 1. It refuses when the
        // per-buy limit or the stock is reached, and otherwise increments.
        MyUtils.viewClicks(mBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mConfirmOrderModel != null) {
                    quantity = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    // A limit-buy number of 0 means no cap. Example: with limit 5 and the field
                    // showing 5, the toast appears and the quantity stays 5.
                    if ((mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum() != 0) && quantity >= mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()) {
                        ToastUtils.showToast(mContext, new StringBuilder("单次最多可购买").append(mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()).toString());
                        return;
                    }
                    if (quantity >= mConfirmOrderModel.getSkuPriceVo().getStock()) {
                        ToastUtils.showToast(mContext, "库存不足");
                        return;
                    }
                    quantity++;
					Log.e(TAG, "accept: ++ yf" );
					//先请求运费
					if (mConfirmOrderModel != null) {
						// Freight is requested only in the case where countChange adds it: express
						// on a SKU that also allows self-pickup.
						if (mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
							mViewModel.getYf(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);
						}
					}
                    // Recomputes at once with the freight stored so far; the freight observer
                    // recomputes again after storing a new amount.
                    countChange();

                    // The new goods total is passed to defaultCoupon, except on order types "6"
                    // and "7".
                    if (TextUtils.isEmpty(orderType) || (!orderType.equals("6") && !orderType.equals("7"))) {
                        mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * quantity));
                    }
                }
            }
        });

        // Decrements only above 1, so the quantity never drops below 1 here.
        MyUtils.viewClicks(mBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mConfirmOrderModel != null) {
                    quantity = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    if (quantity > 1) {
                        quantity--;
						Log.e(TAG, "accept: -- yf"  );
						//先请求运费
						if (mConfirmOrderModel != null) {
							if (mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
								mViewModel.getYf(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);
							}
						}
                        // A lower quantity lowers the HT cap (quantity × per-item maximum), so the
                        // field is re-capped before countChange reads it. The plus button skips
                        // this because the cap only grows.
                        initEtHt();
                        countChange();
                        if (TextUtils.isEmpty(orderType) || (!orderType.equals("6") && !orderType.equals("7"))) {
                            mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * quantity));
                        }
                    }

                }
            }
        });
    }

    /**
     * The fields are injected before requestData reads them. initEditText runs before any
     * countChange, so the HT field holds "0" when it is first parsed.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mBinding.setMViewModel(mViewModel);

        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());

        mViewModel.requestData(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);

        // Page-view event for this screen; finish logs the matching leave event.
        HashMap<String, Object> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "p", "pageCode", "ym_sc_qrdd");
        hashMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, hashMap);
        mBinding.ivReduce.setFocusableInTouchMode(true);
        mBinding.rlSelectCoupon.setOnClickListener(this);

        mBinding.llNoAddress.setOnClickListener(this);
        mBinding.clAddress.setOnClickListener(this);

        initEditText();

        initClick();

        initLive();
    }

    /**
     * Seeds the HT field with "0" and applies edits to either field when MyEditText reports that
     * composing has finished.
     */
    private void initEditText() {
        mBinding.etHt.setText("0");
        mBinding.tvEdtextnumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                // Ignored until the order data has loaded, because every step below reads the
                // model.
                if (mConfirmOrderModel == null) {
                    return;
                }
                // Integer.valueOf throws NumberFormatException on non-digit text; an empty field
                // counts as 1.
                quantity = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                // countChange clamps the quantity to stock before the freight and coupon requests
                // below read it. Example: with stock 4 and a typed 9, getYf is asked for 4.
                initEtHt();
                countChange();
                if (mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
                    mViewModel.getYf(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);
                }
                if (TextUtils.isEmpty(orderType) || (!orderType.equals("6") && !orderType.equals("7"))) {
                    mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * quantity));
                }
            }
        });

        // An HT edit leaves the quantity unchanged, so only re-capping and recalculation are
        // needed.
        mBinding.etHt.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                initEtHt();
                countChange();
            }
        });
    }

    /**
     * Lowers the HT field to the usable maximum and never raises it: the smaller of the user's HT
     * total and quantity × per-item maximum. Example: quantity 3 and per-item maximum 2 give a cap
     * of 6. A user holding 10 who types 8 gets "6"; a user holding 4 gets "4".
     */
    private void initEtHt() {
        String etText = mBinding.etHt.getText().toString();
        // An empty field is compared as 1 here, while countChange reads it as 0. The text stays
        // empty unless 1 exceeds the cap.
        int etTextValue = Integer.valueOf(TextUtils.isEmpty(etText) ? "1" : etText);

        int quantity1 = quantity;

        int maxDeductTotal = quantity1 * mConfirmOrderModel.getSkuPriceVo().getMaxDeductHt();//单品数量 * 单个商品最大抵扣数量

        // If the user holds more than the per-order cap, that cap is the limit; otherwise the
        // user's total is.
        if (mConfirmOrderModel.getUserTotalHtNum() > maxDeductTotal) {  //用户拥有的总数大于 数量 * 单个商品可抵扣的数量
            if (etTextValue > maxDeductTotal) { //输入值大于 数量 * 单个商品可抵扣的数量
                mBinding.etHt.setText(String.valueOf(maxDeductTotal)); //则输入数量改为上面算出来的值
            }
        } else {
            if (etTextValue > mConfirmOrderModel.getUserTotalHtNum()) {
                mBinding.etHt.setText(mConfirmOrderModel.getUserTotalHtNum() + "");
            }
        }
    }

    /**
     * Registers observers for freight, order data, submission and coupon results. The first two
     * send an ApiException with code 100 to the pay-end route and close. Any other ApiException is
     * shown as a toast, and errors of other types show nothing.
     */
    private void initLive() {
        mViewModel.mLiveyfData.observe(this, new Observer<Resource<ConfirmOrderYFModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderYFModel> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<ConfirmOrderYFModel>() {

                    @Override
                    public void onSuccess(ConfirmOrderYFModel data) {
                        // The freight is stored before countChange so that the recalculation adds
                        // the new amount.
                        mConfirmOrderModelYF = data;
                        mBinding.tvYfMoney.setText(new StringBuilder("\u00a5").append(data.getFreightAmount()).toString());
                        countChange();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException)
                            if (((ApiException) error).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else
                                ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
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

        // Main order-data observer. It fills mConfirmOrderModel and sets the starting delivery
        // mode and address views.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ConfirmOrderModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderModel> confirmOrderModelResource) {
                confirmOrderModelResource.handler(new Resource.OnHandleCallback<ConfirmOrderModel>() {

                    @Override
                    public void onSuccess(ConfirmOrderModel data) {
                        // Set first because selectPsfs and countChange both read the model.
                        mConfirmOrderModel = data;
                        // A self-pickup SKU with a pickup address defaults to pickup. Without an
                        // address it shows a placeholder and leaves the delivery mode and address
                        // views unchanged.
                        if (data.getIsSupportSelfDelivery() == 1) {
                            mBinding.rlSelectPsfs.setVisibility(View.VISIBLE);
                            if (!data.getSelfDeliveryAddress().isEmpty()) {
                                selectPsfs(0);
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mBinding.ztAddress.setVisibility(View.VISIBLE);
                                mBinding.tvZtdz.setText(data.getSelfDeliveryAddress());
                                mBinding.tvztKf.setVisibility(View.GONE);
                            } else {
                                mBinding.tvZtdz.setText("无");
                                mBinding.tvztKf.setVisibility(View.GONE);
                            }
                        } else {
                            // Without self-pickup the mode is fixed to express, and the chooser
                            // and pickup address are hidden.
                            selectPsfs(1);//快递
                            mBinding.ztAddress.setVisibility(View.GONE);
                            mBinding.rlSelectPsfs.setVisibility(View.GONE);


                            if (data.getUserAddress() != null && StringHelper.notEmptyAndNull(data.getUserAddress().toString())) {
                                mViewModel.isVisibled.set(true);
                                mViewModel.isHasAddress = true;
                                mBinding.clAddress.setVisibility(View.VISIBLE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mViewModel.changeAddress(data.getUserAddress(), 0);
                            } else {
                                mViewModel.isVisibled.set(false);
                                mViewModel.isHasAddress = false;
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.VISIBLE);
                            }
                        }
                        // Name, price and quantity come from the SKU data; tvHint is hidden when
                        // ReviewHelp.isHideIntegral() is true or the lottery number is 0.
                        if (data.getSkuPriceVo() != null && StringHelper.notEmptyAndNull(data.getSkuPriceVo().toString())) {
                            mViewModel.mProductName.set(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvGoodName.setText(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvPrice.setText(new StringBuilder("\u00a5").append(data.getSkuPriceVo().getSalePrice()).toString());
                            mBinding.tvNumber.setText(new StringBuilder("X").append(quantity).toString());
							mBinding.tvHint.setVisibility(ReviewHelp.isHideIntegral()||data.getSkuPriceVo().getLotteryNum() == 0 ? View.GONE : View.VISIBLE);
							mBinding.tvHint.setText(SpannableStringUtils.getBuilder("返").append("" + data.getSkuPriceVo().getLotteryNum()).append("\u9897").create());
                        }

                        // countChange, called just below, rewrites this label with its own
                        // colours, and those are what remain on screen.
                        if (data.getUserCoupon() != null && StringHelper.notEmptyAndNull(data.getUserCoupon().toString()) && data.getUserCoupon().getAmount() > 0) {
                            mBinding.tvCusponAmount.setText(new StringBuilder("\u00a5").append(String.valueOf(data.getUserCoupon().getAmount())).toString());
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.payMoneyTextColor));
                            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            mBinding.tvCusponAmount.setText("暂无可用");
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }

                        countChange();

                        Glide.with(mContext).load(data.getSkuPriceVo().getImgUrl()).into(mBinding.ivIcon);
                        String goodsInfo = data.getSkuPriceVo().getGoodsInfo();
                        mBinding.tvInfo.setText(goodsInfo != null ? goodsInfo : "");
                        //商品规格
                        mViewModel.mListSpec.clear();
                        // The HT row appears only when the SKU allows HT and its per-item maximum
                        // is positive.
                        if (data.getSkuPriceVo().getMaxDeductHt() > 0 && data.getSkuPriceVo().isUseHt()) {
                            mBinding.clHt.setVisibility(View.VISIBLE);
                            mBinding.tvHtValue.setText(new StringBuilder("可使用").append(data.getSkuPriceVo().getMaxDeductHt()).append("颗").toString());
                        } else {
                            mBinding.clHt.setVisibility(View.GONE);
                        }
                        mViewModel.mProductSpec.set(goodsInfo);

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException)
                            if (((ApiException) error).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else
                                ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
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


        // On success it opens the cash register with the returned order id and actual amount, then
        // closes this screen; errors and failures are toasted.
        mViewModel.mResourceBaseLiveData.observe(this, new Observer<Resource<CouponSubmitData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitData> couponBeanResource) {
                couponBeanResource.handler(new Resource.OnHandleCallback<CouponSubmitData>() {

                    @Override
                    public void onSuccess(CouponSubmitData data) {
                        ActivityUtils.showActivity(new StringBuilder("/apps/BoxCashRegisterActivity?payScene=1&orderId=").append(data.getOrderId()).append("&money=").append(data.getActualAmount()).toString());
                        finish();
                    }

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
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });

        // A null coupon leaves the current one in place. Otherwise the coupon replaces it on the
        // model and the totals are recomputed.
        mViewModel.mCouponBeanLiveData.observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                if (couponBean == null) {
                    return;
                }
                /**
                 * 获取到优惠券，重新计算总金额
                 */
                mConfirmOrderModel.setUserCoupon(couponBean);
                countChange();
            }
        });

    }

    /**
     * Logs a click-type ("c") event on this page with the given click code and the goods id.
     */
    private void onInsertHelp(String clickCode) {
        HashMap<String, Object> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_qrdd");
        hashMap.put("clickCode", clickCode);
        hashMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, hashMap);
    }


    /**
     * 0 selects self-pickup and any other value selects express. isSelfDelivery is set before the
     * closing countChange, which branches on it.
     */
    private void selectPsfs(int position) {
        if (position == 0) {
            mBinding.ivPsKd.setSelected(false);
            mBinding.ivPsZt.setSelected(true);
            mBinding.topHint.setVisibility(View.GONE);
            // Pickup shows zero freight, and countChange adds none in this mode.
            mBinding.tvYfMoney.setText("\u00a50");
            if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1) {
                if (!mConfirmOrderModel.getSelfDeliveryAddress().isEmpty()) {
                    mBinding.clAddress.setVisibility(View.GONE);
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.ztAddress.setVisibility(View.VISIBLE);
                    mBinding.tvZtdz.setText(mConfirmOrderModel.getSelfDeliveryAddress());
					// Hands the user address to the view model with mode 1 for pickup.
					mViewModel.changeAddress(mConfirmOrderModel.getUserAddress(), 1);
				}

			}
			Insermap("ck_order_ziti");
            isSelfDelivery = 1;
        } else {
            mBinding.ivPsKd.setSelected(true);
            mBinding.ivPsZt.setSelected(false);
            mBinding.topHint.setVisibility(View.VISIBLE);
            // Shows the stored freight if there is one; otherwise it requests it.
            if (mConfirmOrderModelYF != null) {
                mBinding.tvYfMoney.setText(new StringBuilder("\u00a5").append(mConfirmOrderModelYF.getFreightAmount()).toString());
            } else {
                mViewModel.getYf(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);
            }
            mBinding.ztAddress.setVisibility(View.GONE);
            // isHasAddress, set here, is what the submit button checks for express.
            if (mConfirmOrderModel != null && mConfirmOrderModel.getUserAddress() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserAddress().toString())) {
                mViewModel.isVisibled.set(true);
                mViewModel.isHasAddress = true;
                mBinding.clAddress.setVisibility(View.VISIBLE);
                mBinding.llNoAddress.setVisibility(View.GONE);
                mViewModel.changeAddress(mConfirmOrderModel.getUserAddress(), 0);
            } else {
                mViewModel.isVisibled.set(false);
                mViewModel.isHasAddress = false;
                mBinding.clAddress.setVisibility(View.GONE);
                mBinding.llNoAddress.setVisibility(View.VISIBLE);
            }
            Insermap("ck_order_kuaidi");
            isSelfDelivery = 0;
            // Asks for freight again for the current quantity, even when the stored value was
            // shown above.
            mViewModel.getYf(mContext, skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType);
        }

        countChange();


    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Logs the leave ("l") event each time the screen closes through finish, including the calls
     * in this class after opening the cash register or pay-end screens.
     */
    @Override
    public void finish() {
        super.finish();
        HashMap<String, Object> hashMap = HashMapPairBuilder.buildMapOfPairs("eventType", "l", "pageCode", "ym_sc_qrdd");
        hashMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, hashMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_coupon:
                // The coupon list opens only on order types other than "6" and "7" and after the
                // order data has loaded. It receives the current goods total and answers under
                // request code 10.
                if (TextUtils.isEmpty(orderType) || (!orderType.equals("6") && !orderType.equals("7"))) {
                    onInsertHelp("ck_sc_coupon");
                    if (mConfirmOrderModel != null) {
                        CouponListActivity.start(this, 10, goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * quantity));
                    }
                }
                break;
            case R.id.ll_no_address:
            case R.id.cl_address:
                onInsertHelp("ck_sc_addr");
                // Once the address list has returned, the last returned address is passed back
                // instead of the model's.
                if(!isBack) {
                    AddressListActivity.startActivityForResult(ConfrimOrderActivity.this, 20, mConfirmOrderModel.getUserAddress());
                }else {
                    AddressListActivity.startActivityForResult(ConfrimOrderActivity.this, 20,addressBean);
                }

                break;
        }
    }

    /**
     * Address last returned by the address list under request code 20; null until one arrives.
     */
    private AddressBean addressBean;
    /**
     * Set on any non-null request-20 result, even one without an address, after which onClick
     * passes addressBean, which may still be null.
     */
    private boolean isBack=false;
    /**
     * Coupon results (code 10) are applied only on RESULT_OK; address results (code 20) are
     * applied for any result code that carries data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A null coupon clears the current one, so countChange subtracts nothing.
                CouponBean couponBean = (CouponBean) data.getSerializableExtra("bean");
                if (couponBean != null) {
                    mViewModel.mActualAmount.set(new StringBuilder("\u00a5").append(couponBean.getAmount()).toString());
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                } else {
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                }
            }
        } else if (requestCode == 20) {
            if (data != null) {
                isBack=true;
                // With an address the card is shown and express submit is allowed; without one the
                // empty-address row is shown and submit is blocked.
                if (data.getSerializableExtra("address_bean") != null) {
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    addressBean=(AddressBean) data.getSerializableExtra("address_bean");
                    Log.i("wwwbbbb", "onActivityResult: "+addressBean);
                    mViewModel.isHasAddress = true;
                    mViewModel.changeAddress(addressBean, 0);
                } else {
                    mBinding.llNoAddress.setVisibility(View.VISIBLE);
                    mBinding.clAddress.setVisibility(View.GONE);
                    mViewModel.isHasAddress = false;
                }

            }
        }

    }
}
