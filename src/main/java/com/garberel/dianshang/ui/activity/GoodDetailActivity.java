/*
 * Shows a product detail page, with the request chosen by goodType ("6" group buy and "7" flash
 * sale, per the code's own labels). initView injects the route parameters, reports a page view,
 * builds the header and asks the view model for the detail. Its success callback fills the header,
 * parses the sku JSON into mListSpec and, for group buys, offers the open groups in a dialog. The
 * buy button and the spec row open a PopupWindow whose adapter shares mSkuMap.
 * ProductEventActivity messages fill that map, and once every spec group has a choice, the sku,
 * stock and price are resolved. Quantity buttons keep buy_num within 1..stock, and the popup's buy
 * button builds the confirm-order route from skuPriceId, buy_num and the group ids.
 */
package com.garberel.dianshang.ui.activity;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.GoodDetailImageAdapter;
import com.garberel.dianshang.adapter.ProductSelectSpecAdapter;
import com.garberel.dianshang.databinding.ActivityGoodDetailBinding;
import com.garberel.dianshang.databinding.HeadActivityGoodDetailBinding;
import com.garberel.dianshang.databinding.PopuProductSelectBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.event.ProductEventActivity;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.dialog.PtDialog;
import com.garberel.dianshang.ui.dialog.ToastGoodsSkuDialog;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.garberel.dianshang.ui.market.vm.CommonGoodDetailVM;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.StringHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/apps/CommonGoodDetailActivity")
public class GoodDetailActivity extends BaseMActivity<CommonGoodDetailVM, ActivityGoodDetailBinding> {

    /**
     * Inflated in initHead and attached as the header view of the detail image adapter, so the
     * banner, prices and spec row scroll above the detail images.
     */
    private HeadActivityGoodDetailBinding mHeadBinding;
    /**
     * 详情商品规格参数
     */
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();
    /**
     * Holds the four shield labels tv1 to tv4 in order; the detail callback shows at most the
     * first four shields, one per label.
     */
    private List<TextView> mGoodsShieldViews;
    /**
     * Bound again each time showProductPopu runs and null until the popup first opens;
     * setNumberView checks it for null before touching popup views.
     */
    public PopuProductSelectBinding popupBinding;
    /**
     * 支持规格弹窗
     */
    private View vPopupWindow;
    /**
     * 支持 规格弹窗
     */
    private PopupWindow mPopuProduct;
    /**
     * 库存数量
     */
    private int stock = 0;
    /**
     * sku 相关
     */
    private String skuPriceId;
    /**
     * 查询到的商品详情model
     */
    private CommonGoodDetailModel mCommonGoodDetailModel;
    /**
     * 实际支付金额
     */
    private String actual_amount;
    /**
     * 当前弹窗 弹出状态
     */
    private boolean isShowed = false;
    /**
     * 购物车数量
     */
    private int buy_num = 1;
    /**
     * 商品ID（路由接收）
     */
    @Autowired(name = "id")
    public String goodId;

    /**
     * 当前的 sku数据
     */
    private CommonGoodDetailModel.SkuPriceListBean mSkuPriceListBean;

    /**
     * Created once in setProductSpec and given mListSpec and mSkuMap themselves, so it works on
     * the same list and map objects that the detail callback and changeProductValue change.
     */
    private ProductSelectSpecAdapter mAdapter;
    /**
     * key 保存规格信息key：对应规格的group的ID： value：选中规格的下标
     */
    private Map<String, Integer> mSkuMap = new HashMap<>();


    /**
     * 商品页面的类型【参数无则为普通】（路由接收）
     */
    @Autowired
    public String goodType;
    /**
     * 商品拼团的ID【参数无则为普通】（路由接收）
     */
    @Autowired
    public String goodsGroupId;
    /**
     * 记录秒杀状态
     */
    private int msStatus = -1;
    /**
     * 秒杀剩余库存
     */
    private int msKu;
    /**
     * Receives the favorites request result; onSuccess flips the local isFavorite flag and the
     * icon instead of reading a value from the response.
     */
    private Observer<Resource<ResultBean>> mResourceObserver;

    /**
     * Created only on the first successful load; later loads keep this adapter and the image list
     * it was built with.
     */
    private GoodDetailImageAdapter mGoodDetailImageAdapter;

    /**
     * Set to true in joinGroup when the user picks an existing group. It switches the popup text
     * and tracking code from starting a group to joining one, and makes onNext add
     * goodsGroupDoubleId.
     */
    private boolean isClickPt;
    private String isClickPtGouId;
    private ICountDownCenter countDownCenter;
    /**
     * Dialog listing the groups in progress; joinGroup reacts only while this dialog is added.
     */
    private PtDialog mPtDialog;

    /**
     * Raises buy_num by one unless the purchase limit or the stock is reached; a limit of 0 means
     * no limit. Example: limit 3 and buy_num 3 gives the toast "限购3件" and no change; stock 5 and
     * buy_num 4 gives 5; buy_num 5 gives "库存不足". The popup is redrawn only once actual_amount is
     * set, which happens when requestSkuData has matched a sku.
     */
    private void initAddNum(MyEditText editText) {
        if (mViewModel.getModel().getLimitBuyNum() != 0 && buy_num >= mViewModel.getModel().getLimitBuyNum()) {
            ToastUtils.showToast(mContext, "限购" + mViewModel.getModel().getLimitBuyNum() + "件");
            return;
        }
        // A strict comparison, so buy_num stops at stock and never goes past it.
        if (buy_num < stock) {
            buy_num++;
            if (actual_amount != null && !actual_amount.isEmpty()) {
                popupBinding.tvAmount.setText(String.valueOf(buy_num));
                setNumberView(editText);
            }
        } else {
            ToastUtils.showToast(mContext, "库存不足");

        }

    }

    /**
     * Starts the header banner with a 3000 ms loop and circle indicator dots 6 dp wide and 6 dp
     * high.
     */
    private void initBanner(Banner banner, List<String> urls) {
        banner.setAdapter(new ImageAdapter(urls))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6)).start();
    }

    /**
     * Wires the bottom bar. The buy button opens the spec popup for a signed-in user, and the
     * collect icon sends the favorites request; both go to sign-in otherwise.
     */
    private void initClick() {
        MyUtils.viewClicks(mBinding.tvBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_buy");
                // A non-null model with a non-empty toString means the detail has loaded; before
                // that the click does nothing.
                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    if (AppCache.isLogin()) {
                        showProductPopu();
                    } else {
                        ToastUtils.showToast(mContext, "请登录");
                        ActivityUtils.startSignIn(1);
                    }

                }
            }
        });
        MyUtils.viewClicks(mBinding.ivCollect, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sp_shoucang");
                if (AppCache.isLogin()) {
                    // The result goes to mResourceObserver, which initLive builds; initView runs
                    // initLive right after initClick, before any click can arrive.
                    mViewModel.goodsFavorites(goodId).observe(GoodDetailActivity.this, mResourceObserver);
                } else {
                    ActivityUtils.startSignIn(1);
                }
            }
        });
    }

    /**
     * Inflates the header with no parent; it is shown only once the detail callback adds it as the
     * image adapter's header.
     */
    private void initHead() {
        mHeadBinding =
                DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.head_activity_good_detail, null));
        mGoodsShieldViews = new ArrayList<>();
        mGoodsShieldViews.add(mHeadBinding.tv1);
        mGoodsShieldViews.add(mHeadBinding.tv2);
        mGoodsShieldViews.add(mHeadBinding.tv3);
        mGoodsShieldViews.add(mHeadBinding.tv4);

        MyUtils.viewClicks(mHeadBinding.llSelectSpec, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    // On a flash-sale page the spec row does nothing while stock is below 1; stock
                    // there comes from the rest stock set in the detail callback.
                    if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
                        if (stock < 1) {
                            return;
                        }
                    }
                    onInsertHelp("ck_sc_sp_gg");
                    // isShowed is true from showProductPopu until the dismiss listener clears it,
                    // so a second tap cannot show the popup again while it is open.
                    if (!isShowed) {
                        showProductPopu();
                    }
                }
            }
        });

        // Shows the rules link, which opens the lottery rules web page.
        mHeadBinding.tvContentDes.setVisibility(View.VISIBLE);
        MyUtils.viewClicks(mHeadBinding.tvContentDes, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity("/mall/lotteryRules");
            }
        });
        MyUtils.viewClicks(mHeadBinding.tvContentDes, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity("/mall/lotteryRules");
            }
        });
        // The ticket label is hidden, but its click, which opens home module list 4, stays
        // registered.
        mHeadBinding.tvTicketKey.setVisibility(View.GONE);

        MyUtils.viewClicks(mHeadBinding.tvTicketKey, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeModuleListActivity(4, "", "", true);
            }
        });
    }

    /**
     * Wires the data flow. A login event reloads the detail, the first request is sent, the
     * favorites observer is built, and the detail LiveData is observed. The observer is attached
     * after getData, and LiveData hands its latest value to a new active observer, so a result
     * that comes early is still delivered.
     */
    private void initLive() {
        // After a sign-in event the detail is requested again, so the page reflects the signed-in
        // user.
        LiveEventBus.get("login_Success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getData();
            }
        });

        getData();
        mResourceObserver = new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onSuccess(ResultBean data) {

                        // Uses mCommonGoodDetailModel, which the detail callback sets, and keeps
                        // the icon's selected state equal to the flipped flag.
                        mCommonGoodDetailModel.setFavorite(!mCommonGoodDetailModel.isFavorite);
                        mBinding.ivCollect.setSelected(mCommonGoodDetailModel.isFavorite);
                    }
                });
            }
        };
        //以下为主要数据
        mViewModel.mLiveData.observe(this, new Observer<Resource<CommonGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<CommonGoodDetailModel> commonGoodDetailModelResource) {
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<CommonGoodDetailModel>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only ApiException errors are handled. Code 100 opens PayEndActivity with
                        // type=11 and closes this page; other codes show the message as a toast.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, throwable.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Failure code 1006 shows the message and then takes the same
                        // PayEndActivity route as error code 100.
                        if (code == 1006) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                            finish();
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onSuccess(CommonGoodDetailModel data) {
                        // The model is kept both here and in the view model (setModel below).
                        // Clicks and the popup read mViewModel.getModel(), while favorites and the
                        // fallback price in requestSkuData read this field.
                        mCommonGoodDetailModel = data;
                        mHeadBinding.setData(data);


                        // Stored for showProductPopu, which picks the flash-sale button text from
                        // msStatus and msKu.
                        msStatus = data.getFlashSaleStatus();
                        msKu = data.getRestStock();

                        // On flash-sale pages stock starts at the rest stock, so the spec row and
                        // the buy button can check it before any sku is chosen.
                        if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
                            stock = msKu;
                        }

                        // Only the first coupon in the list is shown, as "用券可抵" plus its amount
                        // plus "元".
                        if (mCommonGoodDetailModel.getUserUseCouponList().size() > 0) {
                            mHeadBinding.tvUseQuan.setVisibility(View.VISIBLE);
                            mHeadBinding.tvUseQuan.setText("用券可抵" + mCommonGoodDetailModel.getUserUseCouponList().get(0).getAmount() + "元");
                        } else {
                            mHeadBinding.tvUseQuan.setVisibility(View.GONE);
                        }

                        // The lottery group shows only when the maximum lottery number is above 0,
                        // and the points line only when isUseHt is true.
                        mHeadBinding.groupContent.setVisibility(data.getMaxLotteryNum() > 0 ? View.VISIBLE : View.GONE);
                        mHeadBinding.tvUseJifen.setVisibility(data.isUseHt() ? View.VISIBLE : View.GONE);

                        mHeadBinding.tvUseJifen.setText(String.format(getString(R.string.shang_ping_ke_yong_ji_fen), data.getMaxUseHt()));
                        mViewModel.setModel(data);

                        List<String> urls = new ArrayList<>();
                        // Images of type 1 go to the banner and are removed through the iterator;
                        // the next loop reads getImgVoList() again for the detail images. Example:
                        // types [1, 2, 1] give two banner URLs and leave one detail image.
                        Iterator<CommonGoodDetailModel.ImgVoListBean> iterator = data.getImgVoList().iterator();
                        while (iterator.hasNext()) {
                            CommonGoodDetailModel.ImgVoListBean bean = iterator.next();
                            if (bean.getImgType() == 1) {
                                urls.add(bean.getImgUrl());
                                iterator.remove();
                            }
                        }
                        initBanner(mHeadBinding.bannerActivityCommon, urls);

                        List<String> detailUrls = new ArrayList<>();
                        for (CommonGoodDetailModel.ImgVoListBean bean : data.getImgVoList()) {
                            detailUrls.add(bean.getImgUrl());
                        }
                        // Only the first load creates the adapter and attaches the header; a
                        // reload such as the login refresh reuses it.
                        if (mGoodDetailImageAdapter == null) {
                            mGoodDetailImageAdapter = new GoodDetailImageAdapter(detailUrls);
                            mGoodDetailImageAdapter.addHeaderView(mHeadBinding.getRoot());
                            mBinding.recyclerView.setAdapter(mGoodDetailImageAdapter);
                        }
                        mBinding.ivCollect.setSelected(data.isFavorite);
                        mHeadBinding.tvGoodName.setText(data.getName());

                        String salePrice = MyUtils.getDoubleString(data.getSalePrice());
                        String maxSalePrice = MyUtils.getDoubleString(data.getMaxSalePrice());
                        String groupPrice = MyUtils.getDoubleString(data.getGroupPrice());

                        // The price row depends on the page type. Group buy shows the group price
                        // over a struck sale price, and flash sale shows the flash price over a
                        // struck sale price. Other goods show the sale price over a struck
                        // original price, with tvOldPriceTv hidden.
                        if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) {
                            mHeadBinding.tvGoodPrice.setText(groupPrice);
                            mHeadBinding.tvOldPrice.setText("¥" + salePrice);
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
                            mHeadBinding.tvGoodPrice.setText(MyUtils.getDoubleString(data.getFlashPrice()));
                            mHeadBinding.tvOldPrice.setText("¥" + salePrice);
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                        } else {
                            mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                            mHeadBinding.tvGoodPrice.setText(salePrice);

                            mHeadBinding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(data.getOriginalPrice()));
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                        }


                        // All four labels are hidden first, so shields left over from an earlier
                        // load do not stay visible when the new list is shorter.
                        for (TextView tv : mGoodsShieldViews) {
                            tv.setVisibility(View.INVISIBLE);
                        }
                        //商品标签数据处理
                        for (int i = 0; i < data.getGoodsShields().size() && i < 4; i++) {
                            String shield = data.getGoodsShields().get(i);
                            mGoodsShieldViews.get(i).setVisibility(View.VISIBLE);
                            mGoodsShieldViews.get(i).setText(shield);
                        }


                        //规格数据处理
                        String sku = data.sku;
                        mListSpec.clear();
                        if (StringHelper.notEmptyAndNull(sku)) {
                            try {
                                // The sku is a JSON array of groups such as
                                // {"pId":"a","pName":"颜色","pValue":[{"pvId":"1","pvValue":"红"}]}.
                                // A group without pValue is skipped. A value missing pvId or
                                // pvValue throws JSONException, which is caught below; that keeps
                                // the groups already added and leaves the header title unset.
                                JSONArray jsonArray = new JSONArray(sku);
                                StringBuffer sbtital = new StringBuffer();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    List<ListProductSpecModel.PvValueBean> pvValueBeans =
                                            new ArrayList<>();
                                    if (jsonObject.has("pValue")) {
                                        JSONArray pvValue = jsonObject.optJSONArray("pValue");
                                        for (int j = 0; j < pvValue.length(); j++) {
                                            JSONObject pvValueObj = pvValue.getJSONObject(j);
                                            pvValueBeans.add(new ListProductSpecModel.PvValueBean(pvValueObj.getString("pvId"),
                                                    pvValueObj.getString("pvValue")));
                                        }
                                        String pId = jsonObject.optString("pId");
                                        String pName = jsonObject.optString("pName");
                                        sbtital.append(pName).append(" ");
                                        // mListSpec is cleared before each load and refilled here,
                                        // so a reload, for example after a login_Success refresh,
                                        // does not add the groups twice. mSkuMap is keyed by pId.
                                        // The size comparison in changeProductValue depends on
                                        // these two staying equal.
                                        mListSpec.add(new ListProductSpecModel(pId, pName,
                                                pvValueBeans));
                                        // A group with exactly one value is preselected at
                                        // position 0, so the user never has to tap it and
                                        // changeProductValue can still count every group as
                                        // chosen.
                                        if (pvValueBeans.size() == 1) {
                                            mSkuMap.put(pId, 0);
                                        }
                                    }
                                }
                                // The header spec row lists the group names, each followed by a
                                // space, for example "颜色 尺码 ".
                                mHeadBinding.tvSpecProduct.setText(sbtital.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        //拼团：列出正在拼的团，去拼单时参与那个团
                        if (!TextUtils.isEmpty(goodType) && goodType.equals("6") && !data.getDoubleVos().isEmpty()) {
                            // The open-group dialog appears only on group-buy pages that return
                            // groups; picking one comes back through the joinGroup subscriber.
                            mPtDialog = PtDialog.newInstance(data.getDoubleVos()).setDataBean(data.getDoubleVos(), GoodDetailActivity.this);
                            mPtDialog.show(getSupportFragmentManager(), "pt");
                        }

                        // When a flash sale has no stock left, the main buy button turns grey,
                        // reads "已抢光" and is disabled.
                        if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
                            if (stock < 1) {
                                ((ActivityGoodDetailBinding) mBinding).tvBuy.setText("已抢光");
                                ((ActivityGoodDetailBinding) mBinding).tvBuy.setBackgroundColor(ContextCompat.getColor(mContext
                                        , R.color.tv_c_9));
                                ((ActivityGoodDetailBinding) mBinding).tvBuy.setEnabled(false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Lowers buy_num by one down to a minimum of 1, and redraws the popup only once a sku price is
     * known.
     */
    private void initReduceNum(MyEditText editText) {
        if (buy_num > 1) {
            buy_num--;
            if (actual_amount != null && !actual_amount.isEmpty()) {
                popupBinding.tvAmount.setText(String.valueOf(buy_num));
                setNumberView(editText);
            }
        } else {
            ToastUtils.showToast(mContext, "最低购买数量为1");
        }

    }

    /**
     * Matches the buy buttons to stock. With stock, both are enabled in the accent colour. For a
     * sku that allows points, the popup text appends the maximum deduction times buy_num at 0.66
     * size; for example 10 times 3 formats 30 into the string resource. Without stock, both turn
     * grey and are disabled, with "已抢光" on flash sales, which also reports ck_sc_miaosha_buy_all,
     * and "已售罄" elsewhere.
     */
    private void isCanBuy() {
        if (stock > 0) {
            if (mSkuPriceListBean != null) {
                if (mSkuPriceListBean.isUseHt()) {
                    popupBinding.tvBuyPop.setText(SpannableStringUtils.getBuilder("立即购买").
                            append(String.format(getString(R.string.shang_ping_ke_yong_ji_fen_2), mSkuPriceListBean.getMaxDeductHt() * buy_num))
                            .setProportion(0.66f)
                            .create());
                } else {
                    popupBinding.tvBuyPop.setText("立即购买");
                }
            }
            // The popup's colour and enabled state change only when the popup has been bound.
            if (popupBinding != null) {
                popupBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext
                        , R.color.colorAccent));
                popupBinding.tvBuyPop.setEnabled(true);
            }
            // The bottom buy button gets the same enabled state and colour as the popup button.
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext
                    , R.color.colorAccent));
            mBinding.tvBuy.setEnabled(true);
        } else {
            if (popupBinding != null) {
                if (goodType != null && goodType.equals("7")) {
                    popupBinding.tvBuyPop.setText("已抢光");
                    onInsertHelp("ck_sc_miaosha_buy_all");
                } else {
                    popupBinding.tvBuyPop.setText("已售罄");
                }
                popupBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext
                        , R.color.tv_c_9));
                popupBinding.tvBuyPop.setEnabled(false);
            }

            if (goodType != null && goodType.equals("7")) {
                popupBinding.tvBuyPop.setText("已抢光");
                onInsertHelp("ck_sc_miaosha_buy_all");
            } else {
                popupBinding.tvBuyPop.setText("已售罄");
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext
                    , R.color.tv_c_9));
            mBinding.tvBuy.setEnabled(false);
        }

    }

    /**
     * 商品详情页点击埋点上报
     */
    private void onInsertHelp(String str) {
        // Reports a click event of type "c" on the product detail page code, with the click code
        // and the product id. initView reports "p" and backEvent reports "l" for the same page
        // code.
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("eventType", "c");
        objectMap.put("pageCode", "ym_sc_sp_xq");
        objectMap.put("clickCode", str);
        objectMap.put("pageDataId", goodId);
        InsertHelp.insert(mContext, objectMap);
    }

    /**
     * Requires a loaded model and a signed-in user. Without a chosen sku it reopens the popup;
     * otherwise it routes to the confirm-order page. Example: an ordinary product with sku S1, id
     * G1 and count 2 gives "/apps/ConfrimOrderActivity?skuId=S1&goodsId=G1&count=2". Group and
     * flash pages add goodsGroupId and type, and a joined group adds goodsGroupDoubleId.
     */
    private void onNext() {
        if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
            //用户登录了才显示
            if (AppCache.isLogin()) {
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showProductPopu();
                } else {
                    if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {//秒杀
                        ActivityUtils.showActivity("/apps/ConfrimOrderActivity" + "?skuId=" + skuPriceId
                                + "&goodsId=" + goodId + "&count=" + buy_num + "&goodsGroupId=" + goodsGroupId + "&type=7");

                    } else if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) { //拼单
                        if (isClickPt) {
                            ActivityUtils.showActivity("/apps/ConfrimOrderActivity" + "?skuId=" + skuPriceId
                                    + "&goodsId=" + goodId + "&count=" + buy_num + "&goodsGroupId=" + goodsGroupId + "&goodsGroupDoubleId=" + isClickPtGouId + "&type=6");
                        } else {
                            ActivityUtils.showActivity("/apps/ConfrimOrderActivity" + "?skuId=" + skuPriceId
                                    + "&goodsId=" + goodId + "&count=" + buy_num + "&goodsGroupId=" + goodsGroupId + "&type=6");
                        }
                    } else {//普通的商品
                        ActivityUtils.showActivity("/apps/ConfrimOrderActivity" + "?skuId=" + skuPriceId
                                + "&goodsId=" + goodId + "&count=" + buy_num);
                    }
                }

            } else {
                ToastUtils.showToast(mContext, "请登录");
                ActivityUtils.startSignIn(1);
            }
        }
    }

    /**
     * Finds the sku whose getPropertyIds equals id, the comma-joined pvIds from setGoodsSkuView. A
     * match sets the sku fields and popup views and then returns. Each bean checked before the
     * match resets stock and buy_num to 0 and shows the base price, and the match then overwrites
     * both. When nothing matches, both end at 0 and skuPriceId keeps its earlier value.
     */
    private void requestSkuData(String id) {
        for (CommonGoodDetailModel.SkuPriceListBean bean : mViewModel.getModel().getSkuPriceList()) {
            if (id.equals(bean.getPropertyIds())) {
                mSkuPriceListBean = bean;
                skuPriceId = bean.getId();
                stock = bean.getStock();
                if (popupBinding != null) {
                    Glide.with(mContext).load(bean.getImgUrl()).into(popupBinding.ivGoodPicture);
                    actual_amount = bean.getSalePrice();
                    popupBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(bean.getSalePrice()));
                    popupBinding.tvMaxNumberHint.setText("库存" + stock + "件");
                    // The sku's lottery tag shows only when ReviewHelp does not hide points and
                    // the sku's lottery number is not 0.
                    popupBinding.tvSkuIntegral.setVisibility(!ReviewHelp.isHideIntegral() && bean.getLotteryNum() != 0 ? View.VISIBLE : View.INVISIBLE);
                    popupBinding.tvSkuIntegral.setText(SpannableStringUtils.getBuilder("返").append(bean.getLotteryNum() + "").append("颗").create());
                    // Limits the quantity to the new sku's stock. Example: buy_num 5 and stock 3
                    // give 3 and the toast "最大库存为 3". Stock 0 first gives 0, and the next check
                    // turns that into 1.
                    if (buy_num > stock) {
                        buy_num = stock;
                        ToastUtils.showToast(mContext, "最大库存为 " + buy_num);
                        popupBinding.tvAmount.setText("" + buy_num);
                    }
                    if (buy_num == 0) {
                        popupBinding.tvAmount.setText("1");
                        buy_num = 1;
                    }
                } else {
                    actual_amount = bean.getSalePrice();
                }
                return;
            } else {
                stock = 0;
                buy_num = 0;
                popupBinding.tvMaxNumberHint.setText("库存" + stock + "件");
                if (mCommonGoodDetailModel != null) {
                    popupBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mCommonGoodDetailModel.getSalePrice()));
                }
            }
        }
    }

    /**
     * Sends the detail request that fits the page type: group buys and flash sales pass
     * goodsGroupId, and other goods pass only the id. The result arrives through
     * mViewModel.mLiveData, which initLive observes.
     */
    private void getData() {
        if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) {
            mViewModel.requestPtGoodData(goodId, goodsGroupId);
            mBinding.tvBuy.setText("发起拼团");
        } else if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
            mViewModel.requestPtGoodDataMs(goodId, goodsGroupId);
            mBinding.tvBuy.setText("立即购买");
        } else {
            mViewModel.requestGoodData(goodId);
        }
    }


    /**
     * Builds a key of the chosen pvIds, comma-joined in mListSpec order, plus a label of their
     * values, then resolves the sku. Example: groups with chosen values pvId 2 "红" and pvId 5 "M"
     * give key "2,5" and label "红 M ". A group with no entry in mSkuMap makes the unboxing throw
     * NullPointerException, which sets stock and buy_num to 0.
     */
    private void setGoodsSkuView() {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBufferspec = new StringBuffer();
        try {
            for (ListProductSpecModel specModel : mListSpec) {
                int integer = mSkuMap.get(specModel.getpId());
                ListProductSpecModel.PvValueBean pvValueBean = specModel.getPvValue().get(integer);
                if (pvValueBean != null) {
                    stringBuffer.append(pvValueBean.getPvId()).append(",");
                    stringBufferspec.append(pvValueBean.getPvValue() + " ");
                }
            }
            if (stringBuffer.length() > 0) {
                // Drops the trailing comma so the key matches getPropertyIds exactly.
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                mHeadBinding.tvSpecProduct.setText(stringBufferspec.toString());
            }

            String str = stringBuffer.toString();
            if (str.length() > 0) {
                requestSkuData(str);
            }
        } catch (NullPointerException e) {
            stock = 0;
            buy_num = 0;
        }
        // Redraws the quantity views after stock may have changed; this reads the quantity field
        // from mPopuProduct, so the popup must already exist.
        setNumberView((MyEditText) mPopuProduct.getContentView().findViewById(R.id.edtextnumber1));
    }

    /**
     * Reads the typed quantity (empty counts as 1), limits it to the range 1..stock, then steps it
     * up or down. Example: stock 4, typed 9 and add gives 4 and then the toast "库存不足". With stock
     * 0 or below, nothing changes apart from the toast.
     */
    private void setNumber(MyEditText editText, boolean isAdd) {
        if (stock <= 0) {
            ToastUtils.showToast(mContext, "库存不足");
            return;
        }
        buy_num = Integer.valueOf(TextUtils.isEmpty(editText.getText().toString()) ? "1" : editText.getText().toString());
        if (buy_num > stock) {
            buy_num = stock;
        } else if (buy_num <= 0) {
            buy_num = 1;
        }

        if (isAdd) {
            initAddNum(editText);
        } else {
            initReduceNum(editText);
        }
    }

    /**
     * Limits buy_num to stock and to at least 1, writes it into the field and colours the buttons.
     * The add button is active while buy_num is below stock, and the reduce button while buy_num
     * is above 1. With stock 0 the first branch sets buy_num to 0, which is then shown. isCanBuy
     * runs only once a sku id exists.
     */
    private void setNumberView(MyEditText editText) {

        if (popupBinding != null) {
            if (buy_num > stock) {
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }
            editText.setText(String.valueOf(buy_num));
            if (buy_num < stock) {
                popupBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext
                        , R.color.wish_click));
            } else {
                popupBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext
                        , R.color.line_color));
            }
            if (buy_num > 1) {
                popupBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext
                        , R.color.wish_click));
                popupBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
            } else {
                popupBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext
                        , R.color.line_color));
                popupBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
            }
            editText.clearFocus();
        }
        if (MyUtils.isNotEmpty(skuPriceId)) {
            isCanBuy();
        }
    }

    /**
     * Reports a leave event ("l") for this page before closing; both the toolbar back arrow and
     * the hardware back key go through here.
     */
    private void backEvent() {

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("eventType", "l");
        objectMap.put("pageCode", "ym_sc_sp_xq");
        objectMap.put("pageDataId", goodId);
        InsertHelp.insert(mContext, objectMap);

        finish();

    }
    /*
     * 各种商品点击按钮配置
     *
     */

    private void setProductSpec() {
        // Runs on every popup open. The adapter, price, image, name and delivery text are set up
        // only the first time. The quantity field, its listeners and the buy and close buttons are
        // wired each time. Setting "1" in the field is overwritten by the setNumberView call at
        // the end, which writes the limited buy_num.
        popupBinding.tvSkuIntegral.setVisibility(ReviewHelp.isHideIntegral() ? View.INVISIBLE : View.VISIBLE);
        if (mAdapter == null) {
            popupBinding.ryProductSpec.setLayoutManager(new LinearLayoutManager(mContext));

            mAdapter = new ProductSelectSpecAdapter(R.layout.item_product_select, mListSpec);
            mAdapter.setGoodId(goodId);
            mAdapter.setMap(mSkuMap);

            // The starting popup price is the product's sale price; requestSkuData replaces it
            // once a sku matches.
            String price = MyUtils.getDoubleString(mViewModel.getModel().getSalePrice());
            String yejiPice;
            if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) {
                yejiPice = MyUtils.getDoubleString(Double.valueOf(mViewModel.getModel().getMaxSalePrice()) - mViewModel.getModel().getYhPrice());
            } else if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {
                yejiPice = MyUtils.getDoubleString(Double.valueOf(mViewModel.getModel().getMaxSalePrice()) - mViewModel.getModel().getYhPrice());
            } else {
                yejiPice = MyUtils.getDoubleString(mViewModel.getModel().getMaxSalePrice());
            }

            popupBinding.tvPrice.setText("¥" + price);
            popupBinding.tvSkuIntegral.setVisibility(!ReviewHelp.isHideIntegral() && mViewModel.getModel().getMaxLotteryNum() != 0 ? View.VISIBLE : View.INVISIBLE);
            popupBinding.tvSkuIntegral.setText(SpannableStringUtils.getBuilder("返").append(mViewModel.getModel().getMaxLotteryNum() + "").append("颗").create());

            MyImageLoader.getBuilder().load(mViewModel.getModel().getBigImg()).into(popupBinding.ivGoodPicture).show();
            popupBinding.tvProductName.setText(mViewModel.getModel().getName());

            // The delivery note shows only when the product supports self pickup (value 1);
            // otherwise the text is cleared.
            if (mCommonGoodDetailModel != null && mCommonGoodDetailModel.getIsSupportSelfDelivery() == 1) {
                popupBinding.tvTsspDes.setText("· 本商品支持快递和自提两种配送方式 \n" +
                        "· 本商品不支持7天无理由退换货，购买后将无法退款");
            } else {
                popupBinding.tvTsspDes.setText("");
            }
        }

        popupBinding.ryProductSpec.setAdapter(mAdapter);

        MyEditText editText = mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
        editText.setText("1");
        // When typing finishes, the typed value (empty counts as 1) becomes buy_num, and
        // setNumberView limits it to stock.
        editText.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                buy_num = Integer.valueOf(TextUtils.isEmpty(editText.getText().toString()) ? "1" : editText.getText().toString());
                setNumberView(editText);
            }
        });
        // The plus and minus buttons need a chosen sku; without one they show ToastGoodsSkuDialog
        // and leave the quantity as it is.
        MyUtils.viewClicks(popupBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                    return;
                }
                setNumber(editText, true);
            }
        });
        MyUtils.viewClicks(popupBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                    return;
                }
                setNumber(editText, false);
            }
        });
        // Reports a tracking code that depends on the page type (none for flash sales), requires a
        // sku, refreshes the button state, closes the popup and hands off to onNext.
        MyUtils.viewClicks(popupBinding.tvBuyPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) {
                    if (isClickPt) {
                        onInsertHelp("ck_sc_join_pindan");
                    } else {
                        onInsertHelp("ck_sc_start_pindan");
                    }
                } else if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {

                } else {
                    onInsertHelp("ck_sc_sp_ordering");
                }
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                    return;
                }
                isCanBuy();
                mPopuProduct.dismiss();
                onNext();
            }
        });
        MyUtils.viewClicks(popupBinding.ivCloseRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPopuProduct.dismiss();
            }
        });
        setNumberView(editText);
    }

    /*
     * 商品规格点击配置
     */

    private void showProductPopu() {
        if (mViewModel.getModel() == null) {
            return;
        }
        isShowed = true;
        if (vPopupWindow == null) {
            vPopupWindow = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popu_product_select, null, false);
            mPopuProduct = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopuProduct.setBackgroundDrawable(new ColorDrawable());
        mPopuProduct.setAnimationStyle(R.style.PopupWindowAni);
        mPopuProduct.showAtLocation(mHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        bgAlpha(0.3f);
        popupBinding = DataBindingUtil.bind(vPopupWindow);
        setProductSpec();
        mPopuProduct.setOutsideTouchable(true);
        mPopuProduct.setTouchable(true);
        mPopuProduct.setFocusable(true);
        mPopuProduct.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowed = false;
                bgAlpha(1f);
            }
        });
        popupBinding.tvBuyPop.setText("立即购买");
        if (!TextUtils.isEmpty(goodType) && goodType.equals("6")) {
            if (isClickPt) {
                popupBinding.tvBuyPop.setText("参与拼团");
            } else {
                popupBinding.tvBuyPop.setText("发起拼团");
            }
        }
        // On flash-sale pages msStatus 0 shows "即将开始", 1 shows "立即购买", and 2 shows "立即购买" while
        // rest stock remains and "已抢光" otherwise. Any other status keeps the text set above.
        if (!TextUtils.isEmpty(goodType) && goodType.equals("7")) {

            if (msStatus == 0) {
                popupBinding.tvBuyPop.setText("即将开始");
            } else if (msStatus == 1) {
                popupBinding.tvBuyPop.setText("立即购买");
            } else if (msStatus == 2) {
                if (msKu > 0) {
                    popupBinding.tvBuyPop.setText("立即购买");
                } else {
                    popupBinding.tvBuyPop.setText("已抢光");
                }
            }
        }
    }

    /**
     * Stores each spec choice (group pId to value position) on the main thread. The sku is
     * resolved only once the map holds as many entries as there are spec groups; for example, with
     * 3 groups and 2 chosen it waits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeProductValue(ProductEventActivity msg) {
        mSkuMap.put(msg.getPid(), msg.getPos());
        if (mListSpec != null && mListSpec.size() == mSkuMap.size()) {
            setGoodsSkuView();
        }
    }

    /**
     * 团列表里点了去拼单（PtlistAdapter 把团 id 存在 "PtGouid"）：之后购买参与这个团
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinGroup(MessageWrap msg) {
        // 只有弹出这个团列表的页面响应
        if ("ptgrouid".equals(msg.message) && mPtDialog != null && mPtDialog.isAdded()) {
            // Marks this as a join, so the popup shows "参与拼团" and onNext adds goodsGroupDoubleId
            // with the stored group id.
            isClickPt = true;
            isClickPtGouId = PrefUtils.getString("PtGouid", "");
            mPtDialog.dismissAllowingStateLoss();
            if (AppCache.isLogin()) {
                showProductPopu();
            } else {
                ToastUtils.showToast(mContext, "请登录");
                ActivityUtils.startSignIn(1);
            }
        }
    }

    private void showToastGoodsSkuDialog() {
        ToastGoodsSkuDialog toastGoodsSkuDialog = new ToastGoodsSkuDialog();
        toastGoodsSkuDialog.show(getSupportFragmentManager(), "toast");
    }

    /**
     * 设置屏幕的背景透明度
     */

    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * The toolbar back arrow goes through backEvent, so the leave event is reported before the
     * page closes.
     */
    @Override
    public void MyLeftClick(boolean isResFreshAndDatas) {
        backEvent();
    }

    /**
     * Injection runs first, so goodId, goodType and goodsGroupId are set before the page-view
     * event and getData use them. EventBus registration enables the two subscribers. initHead must
     * come before initLive, because the detail callback writes into mHeadBinding.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("eventType", "p");
        objectMap.put("pageCode", "ym_sc_sp_xq");
        objectMap.put("pageDataId", goodId);

        InsertHelp.insert(mContext, objectMap);

        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back);
        initHead();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        initClick();
        initLive();
    }

    /**
     * Unregisters from EventBus so the two subscribers stop receiving events after the page is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownCenter != null) {
            countDownCenter.deleteObservers();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true takes the key, so backEvent reports the leave
        // event and closes the page instead of the default handling.
        if ((keyCode == 4)) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Supplies the layout that BaseMActivity inflates into mBinding.
     */
    @Override
    public int getContentLayout() {
        return R.layout.activity_good_detail;
    }
}
