/*
 * Shows one refund request for the order id passed in the "orderId" extra, which start writes.
 * initView registers observers on mLiveData and mCancelLiveData before calling refundDetail. The
 * detail fills the status, amount, reason, time and refusal text, and decides whether cancelling
 * is offered. Confirming the dialog calls cancelRefund, and a success on mCancelLiveData shows a
 * toast and closes the screen.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RefundDetailsBean;
import com.garberel.dianshang.databinding.ActivityRefundDetailsBinding;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.RefundDetailsViewModel;

/**
 * 退款详情：售后单的状态、原因、退款金额；审核中（0）可撤销申请
 */
public class RefundDetailsActivity extends BaseMActivity<RefundDetailsViewModel, ActivityRefundDetailsBinding> {

    public static void start(Context context, String orderId) {
        context.startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("orderId", orderId));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_refund_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb, mBinding.tvTitle);
        setTitleString("退款详情");
        String orderId = getIntent().getStringExtra("orderId");
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<RefundDetailsBean>(this) {
            @Override
            public void onSuccess(RefundDetailsBean data) {
                mBinding.tvStatus.setText(data.getStatusDesc());
                mBinding.tvAmount.setText("退款金额：¥" + MyUtils.getDoubleString(data.getRefundAmount()));
                mBinding.tvReason.setText("退款原因：" + data.getApplyReason());
                mBinding.tvTime.setText("申请时间：" + data.getGmtApply());
                mBinding.tvRefuse.setText(data.getRefuseReason());
                // The refusal line shows only when a reason is present, so a request without one
                // has no empty row.
                mBinding.tvRefuse.setVisibility(MyUtils.isNotEmpty(data.getRefuseReason()) ? View.VISIBLE : View.GONE);
                // Only status 0 offers cancelling; every other status value hides the button.
                mBinding.tvCancel.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.GONE);
            }
        }));
        mViewModel.mCancelLiveData.observe(this, r -> r.handler(new ResultHandler<ResultBean>(this) {
            @Override
            public void onSuccess(ResultBean data) {
                ToastUtils.showToast(mContext, "已撤销申请");
                finish();
            }
        }));
        MyUtils.viewClicks(mBinding.tvCancel, o -> new MyAlertDialog2.Builder().mMessage("确认要撤销申请?")
                .setPositiveButton("确定", (dialog, which) -> mViewModel.cancelRefund(orderId))
                .setNeutralButton("取消", null).create().show(getSupportFragmentManager(), "cancel"));
        // Runs last so the observers registered above receive both the loading and the result
        // states.
        mViewModel.refundDetail(orderId);
    }
}
