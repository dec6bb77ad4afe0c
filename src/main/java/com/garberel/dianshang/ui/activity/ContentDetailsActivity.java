/*
 * Shows one item, looked up by its id. The id is injected, handed to the view model and loaded,
 * and the observer fills in the image, title, prices and text. The buy button and the coupon line
 * both open other routes. The coupon line only appears when the reply lists at least one usable
 * coupon.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.ContentDetailsData;
import com.garberel.dianshang.databinding.ActivityContentDetailsBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.ContentDetailsViewModel;
import com.garberel.dianshang.utils.DataBindUtil;

/**
 * 券商品详情：id 为券商品 id；点券看它可用的商品，立即购买进商品详情
 */
@Route(path = "/apps/ContentDetailsActivity")
public class ContentDetailsActivity extends BaseMActivity<ContentDetailsViewModel, ActivityContentDetailsBinding> {
    @Autowired(name = "id")
    public String id;

    @Override
    public int getContentLayout() {
        return R.layout.activity_content_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because it fills id, which is passed to the view model at the end of
        // initView.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("商品详情");
        mBinding.tvBuy.setOnClickListener(v ->
                ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + mViewModel.getCouponId() + "&backType=0", false));
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<ContentDetailsData>(this) {
            @Override
            public void onSuccess(ContentDetailsData data) {
                DataBindUtil.GlideLoadImage(mBinding.ivImg, data.getSmallImg());
                mBinding.tvTitle.setText(data.getName());
                DataBindUtil.pride(mBinding.tvPrice, data.getSalePrice());
                DataBindUtil.onOriginalPrice(mBinding.tvOriginalPrice, data.getOriginalPrice());
                mBinding.tvContent.setText(data.getContent());
                // With no usable coupon, the line is hidden and the method returns before any
                // click handler is set.
                if (data.getUserUseCouponList().isEmpty()) {
                    mBinding.tvUseQuan.setVisibility(View.GONE);
                    return;
                }
                // Only the first listed coupon is shown; for example, an amount of 10 gives a line
                // ending in 用券可抵10元 >.
                GoodsVoListBean.SpCouponBean coupon = data.getUserUseCouponList().get(0);
                mBinding.tvUseQuan.setVisibility(View.VISIBLE);
                mBinding.tvUseQuan.setText(coupon.getCouponName() + "，用券可抵" + coupon.getAmount() + "元 >");
                mBinding.tvUseQuan.setOnClickListener(v ->
                        ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + coupon.getCouponId(), false));
            }
        }));
        mViewModel.setCouponId(id);
        mViewModel.getData();
    }
}
