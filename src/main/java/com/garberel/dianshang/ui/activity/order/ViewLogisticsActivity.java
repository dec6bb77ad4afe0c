/*
 * Shows shipping progress for the order id in the "orderId" extra, which start writes. The
 * observer is registered before trace is called. A successful LogisticsBean fills the carrier line
 * and a single text block of trace entries, and a failure shows its message in that same text
 * area.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LogisticsBean;
import com.garberel.dianshang.databinding.ActivityViewLogisticsBinding;
import com.garberel.dianshang.model.ViewLogisticsViewModel;

/**
 * 查看物流：快递公司、单号，下面是物流节点
 */
public class ViewLogisticsActivity extends BaseMActivity<ViewLogisticsViewModel, ActivityViewLogisticsBinding> {

    public static void start(Context context, String orderId) {
        context.startActivity(new Intent(context, ViewLogisticsActivity.class).putExtra("orderId", orderId));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_view_logistics;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("查看物流");
        mViewModel.mLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<LogisticsBean>() {
            // Loading, error, completion and progress states change nothing on this screen.
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(LogisticsBean data) {
                // The company and the tracking number share one line, separated by two spaces.
                mBinding.tvCompany.setText(data.getLogisticsCompany() + "  " + data.getLogisticsNo());
                StringBuilder text = new StringBuilder();
                for (LogisticsBean.TraceBean trace : data.getTraces()) {
                    // Each trace adds its time, a newline, its description and a blank line, and
                    // trim then drops the trailing newlines. For example, two traces give
                    // "t1\nc1\n\nt2\nc2".
                    text.append(trace.getTime()).append('\n').append(trace.getContext()).append("\n\n");
                }
                mBinding.tvTrace.setText(text.toString().trim());
            }

            @Override
            public void onFailure(int code, String msg) {
                mBinding.tvTrace.setText(msg);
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
        mViewModel.trace(getIntent().getStringExtra("orderId"));
    }
}
