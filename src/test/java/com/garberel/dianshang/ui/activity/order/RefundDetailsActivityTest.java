/*
 * Covers the refund detail screen reached from an order's after-sales record, logged in as the
 * seeded user against the Server. The first test submits a refund request for a received order,
 * opens the order detail, follows its after-sales row to the refund detail, checks the shown
 * state, reason and amount, then withdraws the request and checks that a freshly built order
 * detail offers a new request. The second opens the refund detail for an order without a request
 * and expects the refusal toast. Waits use polling helpers rather than fixed settles.
 */
package com.garberel.dianshang.ui.activity.order;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.fragment.msg.HomeMessageFragmentTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.fragment.msg.HomeMessageFragmentTest;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// The refund detail of an order with an after-sales request, as the seeded user.
@RunWith(RobolectricTestRunner.class)
public class RefundDetailsActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        // Logs in through HomeMessageFragmentTest's helper, so every screen below runs with a
        // valid token.
        HomeMessageFragmentTest.login();
    }

    @After
    public void tearDown() {
        // Signs the user out so the next test starts logged out.
        UserContext.sigOut();
        server.stop();
    }

    // A refund asked for a received order: the order detail's after-sales record opens the refund detail (state,
    // reason, amount); 撤销申请, confirmed, withdraws it and the order detail is a plain order again.
    @Test
    public void refundShownAndWithdrawn() {
        OrderBean bean = new OrderBean();
        bean.setId("O1004");
        RequestRefundActivity.start(RuntimeEnvironment.getApplication(), bean);
        RequestRefundActivity request = next(RequestRefundActivity.class);
        // Submitting needs the reason list loaded, so the test waits until the view model has
        // entries.
        await(() -> !request.mViewModel.getBeanList().isEmpty());
        request.mBinding.tvReason.setText("商品质量问题");
        click(request.mBinding.btnSubmit);
        // The request screen finishes only after the submit succeeded.
        await(request::isFinishing);

        // Opens the detail through its route path, with the order id passed as a query parameter.
        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=O1004");
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        // The after-sales row becomes visible only once the detail has loaded the order with its
        // request.
        await(() -> detail.mBinding.clOrderAfter.getVisibility() == View.VISIBLE);
        click(detail.mBinding.clOrderAfter);
        RefundDetailsActivity refund = next(RefundDetailsActivity.class);
        // The status text is empty until the refund detail has loaded.
        await(() -> refund.mBinding.tvStatus.getText().length() > 0);
        assertEquals("审核中", refund.mBinding.tvStatus.getText().toString());
        assertEquals("退款金额：¥59", refund.mBinding.tvAmount.getText().toString());
        assertEquals("退款原因：商品质量问题", refund.mBinding.tvReason.getText().toString());

        click(refund.mBinding.tvCancel);
        // The confirm dialog is a fragment tagged "cancel" and appears only after the looper runs.
        await(() -> refund.getSupportFragmentManager().findFragmentByTag("cancel") != null);
        click(((DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("cancel")).getDialog().findViewById(R.id.btn_right));
        await(refund::isFinishing);
        assertEquals("已撤销申请", ShadowToast.getTextOfLatestToast());
        // A new OrderDetailsActivity built from the same intent loads the order again, now without
        // its after-sales request.
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, detail.getIntent()).setup().get();
        await(() -> "申请售后".contentEquals(again.mBinding.tvRight.getText()));
    }

    // An order without an after-sales request has no refund detail: the screen says so.
    @Test
    public void noRefundToShow() {
        RefundDetailsActivity.start(RuntimeEnvironment.getApplication(), "O1003");
        RefundDetailsActivity refund = next(RefundDetailsActivity.class);
        await(() -> "该订单没有售后申请".equals(ShadowToast.getTextOfLatestToast()));
        // With no request there is nothing to withdraw, so the withdraw button is not shown.
        assertTrue(refund.mBinding.tvCancel.getVisibility() != View.VISIBLE);
    }
}
