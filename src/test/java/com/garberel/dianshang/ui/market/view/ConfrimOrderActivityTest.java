/*
 * Exercises the order confirmation screen against a local Server. setUp points both HTTP layers at
 * the server and registers two ARouter routes, so the confirm and cashier routes resolve. It then
 * logs the coupon holder in through CouponListTest.login. open starts the confirm screen by route,
 * as the goods page does, and waits for the priced state with the 5 off coupon applied. Tests then
 * drive delivery mode, coupon choice, deduction and submission, reading prices from the binding
 * and the cashier's start intent.
 */
package com.garberel.dianshang.ui.market.view;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.databinding.ActivityConfirmOrderBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.model.NewAddressViewModel;
import com.garberel.dianshang.ui.activity.CouponListActivity;
import com.garberel.dianshang.ui.activity.CouponListTest;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// Goods 101, sku 1011 (39.9, self pickup or courier at 8 below 99) bought by the coupon holder, whose best coupon is 5 off.
@RunWith(RobolectricTestRunner.class)
public class ConfrimOrderActivityTest {
    /** Where the cashier route leads in these tests (the cashier is another job). */
    public static class Cashier extends Activity {
    }

    private Server server;
    /**
     * The Robolectric application records every activity start; tests take them back with
     * getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        // Signing out first makes the login below start from no session.
        UserContext.sigOut();
        // Each route carries parameter types, so the query values of a route url reach the intent
        // typed: count as an int, the rest as strings. The cashier route leads to the empty
        // Cashier activity so its start intent can be read.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/apps/ConfrimOrderActivity", route(ConfrimOrderActivity.class, "skuId", 8, "goodsId", 8, "count", 3));
            atlas.put("/apps/BoxCashRegisterActivity", route(Cashier.class, "money", 8, "orderId", 8, "payScene", 8));
        });
        CouponListTest.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // the committed route table's entry: parameter names with ARouter's types (8 String, 3 int)
    private static RouteMeta route(Class<?> destination, Object... params) {
        // params alternate name and type. For example, "skuId", 8, "count", 3 gives {skuId=8,
        // count=3}.
        HashMap<String, Integer> types = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            types.put((String) params[i], (Integer) params[i + 1]);
        }
        // The path is left empty. The group apps matches the first segment of the registered keys.
        return RouteMeta.build(RouteType.ACTIVITY, destination, "", "apps", types, -1, Integer.MIN_VALUE);
    }

    // As the goods page opens it: loaded with self pickup chosen and the default coupon taken off.
    private ConfrimOrderActivity open() {
        // The route url's query asks for sku 1011, goods 101 and count 1. The recorded start is
        // taken back and built into the screen.
        ActivityUtils.showActivity("/apps/ConfrimOrderActivity?skuId=1011&goodsId=101&count=1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ConfrimOrderActivity a = Robolectric.buildActivity(ConfrimOrderActivity.class, intent).setup().get();
        // ¥34.9 is 39.9 less the 5 coupon, with self pickup adding no freight. Waiting for it
        // means both the goods and coupon replies are shown.
        await(() -> a.mBinding.tvActualAmountBtn.getText().toString().contains("¥34.9"));
        assertEquals("抽纸 3 层 24 包", a.mBinding.tvGoodName.getText().toString());
        assertEquals("¥5.0", a.mBinding.tvCusponAmount.getText().toString());
        return a;
    }

    // What a buyer acts on has its words and lies on the first screen: the freight row's divider does not take the
    // rest of the height.
    @Test
    public void controlsOnScreen() {
        ActivityConfirmOrderBinding b = open().mBinding;
        // Courier adds the freight of 8, since 39.9 is below 99.
        click(b.ivPsKd);
        await(() -> "¥8.0".equals(b.tvYfMoney.getText().toString()));
        assertEquals(View.VISIBLE, b.llNoAddress.getVisibility());
        assertEquals("请选择收货地址", ((TextView) b.llNoAddress.getChildAt(0)).getText().toString());
        // The five labels are joined with spaces, so a missing text shows as a gap in the compared
        // string.
        assertEquals("快递 自提 － ＋ 提交订单", b.tvPskd.getText() + " " + b.tvPszt.getText() + " " + b.ivReduce.getText() + " "
                + b.ivAdd.getText() + " " + b.tvGoBuy.getText());
        // Each control must have height and end no lower than the root's height, that is, within
        // the first screen. getLocationInWindow gives its top y.
        int bottom = b.getRoot().getHeight();
        for (View v : new View[]{b.llNoAddress, b.ivPsKd, b.ivPsZt, b.ivReduce, b.ivAdd, b.rlSelectCoupon, b.tvActualAmountBtn, b.tvGoBuy}) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v.getHeight() > 0 && at[1] + v.getHeight() <= bottom);
        }
    }

    // Courier adds the freight to total and payment; choosing no coupon on the coupon screen takes the 5 off again.
    @Test
    public void confirmShowsFreightAndCoupon() {
        ConfrimOrderActivity a = open();
        ActivityConfirmOrderBinding b = a.mBinding;
        click(b.ivPsKd);
        await(() -> "¥8.0".equals(b.tvYfMoney.getText().toString()));
        // Total is 39.9 + 8 = 47.90, and the payment is 47.90 − 5 = 42.9.
        assertEquals("¥47.90", b.tvMoney.getText().toString());
        assertTrue(b.tvActualAmountBtn.getText().toString().endsWith("实付款：¥42.9"));

        b.rlSelectCoupon.performClick();
        // The coupon screen is started for result. The recorded request is built into a real
        // CouponListActivity, so its own 不使用 choice produces the result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CouponListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The coupon screen gets the goods amount without freight, 39.9.
        assertEquals("39.9", pick.intent.getStringExtra("totalAmount"));
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, pick.intent).setup().get();
        coupons.mBinding.tvNoUse.performClick();
        // The coupon screen's result code and intent are delivered to the confirm screen as on
        // return. Without the coupon, the payment equals the 47.9 total.
        shadowOf(a).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("暂无可用", b.tvCusponAmount.getText().toString());
        assertTrue(b.tvActualAmountBtn.getText().toString().endsWith("实付款：¥47.9"));
    }

    // A cleared deduct field counts as none when deduction is turned on (it was parsed as a number and crashed).
    @Test
    public void clearedDeductFieldCountsAsNone() {
        ActivityConfirmOrderBinding b = open().mBinding;
        // The field is emptied before clHt turns deduction on. With nothing deducted, the payment
        // stays at the 34.9 self pickup price after the coupon.
        b.etHt.setText("");
        click(b.clHt);
        idle();
        assertTrue(b.ivHtSelector.isSelected());
        assertTrue(b.tvActualAmountBtn.getText().toString().endsWith("实付款：¥34.9"));
    }

    // Submitting books the order (its detail reads back) and opens the cashier with its id and amount; a second
    // screen still holding the now used coupon is refused.
    @Test
    public void submitOpensTheCashierAndUsesTheCoupon() {
        ConfrimOrderActivity first = open();
        // Both screens load with the same coupon applied before either submits.
        ConfrimOrderActivity second = open();
        click(first.mBinding.tvGoBuy);
        // The confirm screen finishes once the order is booked and the cashier is started.
        await(first::isFinishing);
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertEquals(Cashier.class.getName(), cashier.getComponent().getClassName());
        // The order id is O followed by digits. money and payScene arrive as strings, per the
        // route's type 8.
        assertTrue(cashier.getStringExtra("orderId").matches("O\\d+"));
        assertEquals("34.9", cashier.getStringExtra("money"));
        assertEquals("1", cashier.getStringExtra("payScene"));
        // Opening the detail by that id and reading ¥34.9 paid shows the server stored the order.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(app, OrderDetailsActivity.class).putExtra("id", cashier.getStringExtra("orderId"))).setup().get();
        await(() -> "¥34.9".contentEquals(order.mBinding.tvActuallyPaid.getText()));

        // The second screen submits the coupon the first order used. The server refuses it, and
        // the screen stays open.
        click(second.mBinding.tvGoBuy);
        await(() -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());
    }

    // Goods 102 (29.9, no self pickup) goes by courier to the buyer's address with no freight, as the screen prices it.
    @Test
    public void courierOnlyGoodsIsSubmitted() {
        // An address is saved first. The wait compares mLiveData against its value just after
        // onNext, by reference, so it ends when the save's reply replaces that value.
        NewAddressViewModel address = new NewAddressViewModel(app);
        address.getModel().setConsignee("张三");
        address.getModel().setConsigneeMobile("13900001111");
        address.getModel().setProvince("广东省");
        address.getModel().setDetailAddress("科技园 1 号");
        address.onNext();
        idle();
        Object saving = address.mLiveData.getValue();
        await(() -> address.mLiveData.getValue() != saving);
        // Goods 102, sku 1020. With an address on file, the no-address row is hidden.
        ActivityUtils.showActivity("/apps/ConfrimOrderActivity?skuId=1020&goodsId=102&count=1");
        ConfrimOrderActivity a = Robolectric.buildActivity(ConfrimOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> a.mBinding.llNoAddress.getVisibility() == View.GONE);
        click(a.mBinding.tvGoBuy);
        await(a::isFinishing);
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertEquals(Cashier.class.getName(), cashier.getComponent().getClassName());
        // The cashier amount must match the screen's price text exactly, so the shown price and
        // the booked price cannot differ.
        assertEquals(a.mBinding.tvActualAmountBtn.getText().toString(), "共1件商品  实付款：¥" + cashier.getStringExtra("money"));
    }
}
