/*
 * Shows one coupon order and, while the order awaits payment, offers a pay button. onResume asks
 * the view model for the order on every resume, so the page refreshes on return from the cash
 * register. onSuccess stores the order in the view model, and the pay button reads it back from
 * there to build the payment route.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.databinding.ActivityCouponOrderDetailsBinding;
import com.garberel.dianshang.enums.OrderStatus;
import com.garberel.dianshang.model.CouponOrderDetailsViewModel;

/**
 * 优惠券订单详情；待付款时可去付款，回到本页时重新加载
 */
@Route(path = "/apps/CouponOrderDetailsActivity")
public class CouponOrderDetailsActivity extends BaseMActivity<CouponOrderDetailsViewModel, ActivityCouponOrderDetailsBinding> {
    @Autowired
    public String id;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("订单详情");
        mBinding.tvRight.setText("付款");
        // The order comes from the last successful load; payScene, orderId and money match the
        // extras that BoxCashRegisterActivity reads.
        MyUtils.viewClicks(mBinding.tvRight, o -> {
            OrderDetailsBean bean = mViewModel.getModel();
            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + bean.getId()
                    + "&money=" + bean.getActualAmount());
        });
        mViewModel.mLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(OrderDetailsBean bean) {
                // Stored so that the pay button always uses the latest loaded order.
                mViewModel.setModel(bean);
                // Status 6 gets its own label; every other value goes through
                // OrderStatus.enumOfValue.
                mBinding.tvStatus.setText(bean.getOrderStatus() == 6 ? "已获得" : OrderStatus.enumOfValue(bean.getOrderStatus()).getDesc());
                // Four lines: name with a quantity such as "  X2", then the paid amount, the order
                // number and the order time.
                mBinding.tvInfo.setText(bean.getGoodsName() + "  X" + bean.getGoodsNum()
                        + "\n实付款：¥" + MyUtils.getDoubleString(bean.getActualAmount())
                        + "\n订单编号：" + bean.getOrderNo()
                        + "\n下单时间：" + bean.getAddTime());
                // The pay button is shown only for status 0, awaiting payment.
                mBinding.tvRight.setVisibility(bean.getOrderStatus() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads with the injected id on each resume, not just once.
        mViewModel.detail(id);
    }
}
