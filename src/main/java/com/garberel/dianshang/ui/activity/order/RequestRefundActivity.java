/*
 * Lets the user file an after-sale request for one order item. The order arrives as a Serializable
 * OrderBean extra, either passed in directly or rebuilt from an OrderDetailsBean, and is stored in
 * RequestRefundViewModel. reason() loads the list that the reason picker reads when tapped.
 * Submitting checks that a reason was picked, copies the remark into the model, derives the type
 * and calls refund. The refund LiveData drives the progress dialog and closes the screen on
 * success.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.bean.RefundReasonBean;
import com.garberel.dianshang.databinding.ActivityRequestRefundBinding;
import com.garberel.dianshang.model.RequestRefundViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后：选原因、类型（1 仅退款 2 退货退款），填说明后提交
 */
public class RequestRefundActivity extends BaseMActivity<RequestRefundViewModel, ActivityRequestRefundBinding> {

    public static void start(Context context, OrderBean bean) {
        context.startActivity(new Intent(context, RequestRefundActivity.class).putExtra("bean", bean));
    }

    public static void start(Context context, OrderDetailsBean details) {
        // Only the id, name, image, quantity and price are copied, so every other OrderBean field
        // stays unset for this screen and its model.
        OrderBean bean = new OrderBean();
        bean.setId(details.getId());
        bean.setGoodsName(details.getGoodsName());
        bean.setGoodsImg(details.getGoodsImg());
        bean.setGoodsNum(details.getGoodsNum());
        bean.setGoodsPrice(details.getGoodsPrice());
        start(context, bean);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_request_refund;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("申请售后");
        mViewModel.setOrderBean((OrderBean) getIntent().getSerializableExtra("bean"));
        mBinding.tvName.setText(mViewModel.getOrderBean().getGoodsName());
        mViewModel.reason();
        MyUtils.viewClicks(mBinding.tvReason, o -> {
            // The list is read on each tap, so reasons that arrive after initView are picked up
            // without rebuilding the listener.
            List<RefundReasonBean> reasons = mViewModel.getBeanList();
            String[] items = new String[reasons.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = reasons.get(i).getReasonDesc();
            }
            // The chosen reason is kept only as tvReason's text, which the submit check reads
            // back.
            new AlertDialog.Builder(mContext).setItems(items, (dialog, which) -> mBinding.tvReason.setText(items[which])).show();
        });
        MyUtils.viewClicks(mBinding.btnSubmit, o -> {
            String reason = mBinding.tvReason.getText().toString();
            if (reason.isEmpty()) {
                ToastUtils.showToast(mContext, "请选择售后原因");
                return;
            }
            // The remark travels through a model field rather than a refund argument, so it is
            // assigned before refund runs.
            mViewModel.mRefundRemark = mBinding.etRemark.getText().toString();
            // Any checked button other than rb_return, or none at all, gives type "1"; picking
            // rb_return sends "2".
            String type = mBinding.rgType.getCheckedRadioButtonId() == R.id.rb_return ? "2" : "1";
            mViewModel.refund(reason, type, new ArrayList<>());
        });
        mViewModel.getRefundLiveData().observe(this, resource -> resource.handler(new Resource.OnHandleCallback<ResultBean>() {
            @Override
            public void onLoading(String showMessage) {
                showProgressDialog(showMessage);
            }

            @Override
            public void onSuccess(ResultBean data) {
                // A finished call can still be rejected: isOk decides between closing the screen
                // and showing the server's message.
                if (data.isOk()) {
                    ToastUtils.showToast(mContext, "售后申请已提交");
                    finish();
                } else {
                    ToastUtils.showToast(mContext, data.getMsg());
                }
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
                dismissProgressDialog();
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
    }
}
