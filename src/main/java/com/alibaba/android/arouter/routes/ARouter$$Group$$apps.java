/*
 * Registers the navigation targets of the "apps" route group in the ARouter route table. When the
 * router asks the group to load, loadInto writes one RouteMeta per path string into the map it is
 * given. Each RouteMeta pairs the path with an activity class and, for most routes, a map from
 * extra names to integer type codes. The class keeps no state of its own, so every call adds the
 * same 47 entries again, and loadInto has to run before any "/apps/..." path can be resolved
 * against that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garberel.dianshang.ui.activity.AddBankActivity;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.AfterSalesServiceActivity;
import com.garberel.dianshang.ui.activity.BalanceActivity;
import com.garberel.dianshang.ui.activity.BankListActivity;
import com.garberel.dianshang.ui.activity.BoxCashRegisterActivity;
import com.garberel.dianshang.ui.activity.ContentDetailsActivity;
import com.garberel.dianshang.ui.activity.CouponList2Activity;
import com.garberel.dianshang.ui.activity.CouponOrderDetailsActivity;
import com.garberel.dianshang.ui.activity.DengjiDialogActivity;
import com.garberel.dianshang.ui.activity.ForgetPayPasswordActivity;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.activity.HomeModuleLisActivity;
import com.garberel.dianshang.ui.activity.LotteryTypeActivity;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.MayGoodsActivity;
import com.garberel.dianshang.ui.activity.MsActivity;
import com.garberel.dianshang.ui.activity.NewUserDialog3Activity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity2;
import com.garberel.dianshang.ui.activity.PayEndActivity;
import com.garberel.dianshang.ui.activity.PtActivity;
import com.garberel.dianshang.ui.activity.SettingActivity;
import com.garberel.dianshang.ui.activity.SettingPayPasswordActivity;
import com.garberel.dianshang.ui.activity.StartActivity;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.TelephoneActivity;
import com.garberel.dianshang.ui.activity.UserHeadActivity;
import com.garberel.dianshang.ui.activity.UserNickActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.WebXyActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.garberel.dianshang.ui.activity.login.ForgotPwdActivity;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.garberel.dianshang.ui.activity.login.LoginNoYzmActivity;
import com.garberel.dianshang.ui.activity.login.RegisterActivity;
import com.garberel.dianshang.ui.activity.msg.HomeMessageActivity;
import com.garberel.dianshang.ui.activity.msg.MessageListActivity;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;
import com.garberel.dianshang.ui.activity.search.HomeSearchActivity;
import com.garberel.dianshang.ui.activity.search.HomeSearchEndActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentGoodsActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentSelectedActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentWishListActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentZnewActivity;
import com.garberel.dianshang.ui.lottery.LotteryMainActivity;
import com.garberel.dianshang.ui.market.view.ConfrimOrderActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill in the routes of the whole "apps" group with one
 * call. Adding a screen means adding one more put with a unique "/apps/..." key, a matching
 * lowercase path and the group name "apps".
 */
public class ARouter$$Group$$apps implements IRouteGroup {
  /**
   * The atlas map belongs to the caller. This method only adds entries to it; it never reads,
   * clears or returns anything, so entries from other groups in the same map stay untouched unless
   * a key collides.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments follow the order of RouteMeta.build: route type, destination class, path, group,
    // parameter map, priority and extra. Every entry here passes ACTIVITY, -1 and
    // Integer.MIN_VALUE for type, priority and extra, so only the class, the two path strings and
    // the parameter map vary. A null parameter map, as on this route, declares no extras.
    atlas.put("/apps/AddBankActivity", RouteMeta.build(RouteType.ACTIVITY, AddBankActivity.class, "/apps/addbankactivity", "apps", null, -1, Integer.MIN_VALUE));
    // The map key keeps the class-style capitals, but the path given to RouteMeta is all
    // lowercase. A lookup by key uses String.equals, which is case-sensitive, so
    // "/apps/addresslistactivity" would not find this entry, while "/apps/AddressListActivity"
    // would.
    atlas.put("/apps/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/apps/addresslistactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/AfterSalesServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesServiceActivity.class, "/apps/aftersalesserviceactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/apps/balanceactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/BankListActivity", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/apps/banklistactivity", "apps", null, -1, Integer.MIN_VALUE));
    // The parameter map uses double-brace initialisation: an anonymous HashMap subclass whose
    // initializer block runs the puts. Because it is created inside an instance method, it also
    // keeps a reference to this group object. HashMap does not preserve insertion order, so
    // nothing may rely on money, orderId and payScene coming back in the order written.
    atlas.put("/apps/BoxCashRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, BoxCashRegisterActivity.class, "/apps/boxcashregisteractivity", "apps", new HashMap<String, Integer>() {{put("money", 8); put("orderId", 8); put("payScene", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/apps/classifyactivity", "apps", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Here the key and the class name differ. "/apps/CommonGoodDetailActivity" opens
    // GoodDetailActivity, so searching this table for a key that matches the class name finds
    // nothing. All four declared extras use code 8.
    atlas.put("/apps/CommonGoodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodDetailActivity.class, "/apps/commongooddetailactivity", "apps", new HashMap<String, Integer>() {{put("goodsGroupId", 8); put("goodType", 8); put("backType", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Codes are set per key: count is declared with 3, while goodsId, goodsGroupId,
    // goodsGroupDoubleId, type and skuId use 8. Changing the kind of value sent for count means
    // changing its code here as well.
    atlas.put("/apps/ConfrimOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfrimOrderActivity.class, "/apps/confrimorderactivity", "apps", new HashMap<String, Integer>() {{put("goodsId", 8); put("goodsGroupId", 8); put("count", 3); put("goodsGroupDoubleId", 8); put("type", 8); put("skuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/ContentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ContentDetailsActivity.class, "/apps/contentdetailsactivity", "apps", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/CouponList2Activity", RouteMeta.build(RouteType.ACTIVITY, CouponList2Activity.class, "/apps/couponlist2activity", "apps", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/CouponOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CouponOrderDetailsActivity.class, "/apps/couponorderdetailsactivity", "apps", new HashMap<String, Integer>() {{put("backType", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // data is declared with code 9. In this group, code 9 appears only here and on
    // NewUserDialog3Activity, each time as the single extra.
    atlas.put("/apps/DengjiDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DengjiDialogActivity.class, "/apps/dengjidialogactivity", "apps", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/ForgetPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPayPasswordActivity.class, "/apps/forgetpaypasswordactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/ForgotPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPwdActivity.class, "/apps/forgotpwdactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/HomeFragmentGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentGoodsActivity.class, "/apps/homefragmentgoodsactivity", "apps", null, -1, Integer.MIN_VALUE));
    // backType uses code 8 here, just as it does on every other route that declares it:
    // CommonGoodDetailActivity, CouponOrderDetailsActivity and OrderDetailsActivity.
    atlas.put("/apps/HomeFragmentSelectedActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentSelectedActivity.class, "/apps/homefragmentselectedactivity", "apps", new HashMap<String, Integer>() {{put("backType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/HomeFragmentZnewActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentZnewActivity.class, "/apps/homefragmentznewactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/HomeMessageActivity", RouteMeta.build(RouteType.ACTIVITY, HomeMessageActivity.class, "/apps/homemessageactivity", "apps", null, -1, Integer.MIN_VALUE));
    // type carries code 3 here and on every other route in this method that declares it, while
    // indexId, id and title use 8.
    atlas.put("/apps/HomeModuleLisActivity", RouteMeta.build(RouteType.ACTIVITY, HomeModuleLisActivity.class, "/apps/homemodulelisactivity", "apps", new HashMap<String, Integer>() {{put("indexId", 8); put("id", 8); put("title", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/HomeSearchActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/apps/homesearchactivity", "apps", new HashMap<String, Integer>() {{put("source", 8); put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/HomeSearchEndActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSearchEndActivity.class, "/apps/homesearchendactivity", "apps", new HashMap<String, Integer>() {{put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // uri is declared with code 10, and only on the three login-related routes: this one,
    // RegisterActivity and SignInActivity. Each time it comes paired with type at code 3.
    atlas.put("/apps/LoginNoYzmActivity", RouteMeta.build(RouteType.ACTIVITY, LoginNoYzmActivity.class, "/apps/loginnoyzmactivity", "apps", new HashMap<String, Integer>() {{put("type", 3); put("uri", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/LotteryMainActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryMainActivity.class, "/apps/lotterymainactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/LotteryTypeActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryTypeActivity.class, "/apps/lotterytypeactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/apps/mainactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/MayGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, MayGoodsActivity.class, "/apps/maygoodsactivity", "apps", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/apps/messagelistactivity", "apps", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/MsActivity", RouteMeta.build(RouteType.ACTIVITY, MsActivity.class, "/apps/msactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/NewUserDialog3Activity", RouteMeta.build(RouteType.ACTIVITY, NewUserDialog3Activity.class, "/apps/newuserdialog3activity", "apps", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    // The largest maps in the group have six keys. This one uses two codes: isLuckDouble and type
    // get 3, while number, goodsId, title and content get 8.
    atlas.put("/apps/NewUserDialogActivity", RouteMeta.build(RouteType.ACTIVITY, NewUserDialogActivity.class, "/apps/newuserdialogactivity", "apps", new HashMap<String, Integer>() {{put("number", 8); put("isLuckDouble", 3); put("goodsId", 8); put("type", 3); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/NewUserDialogActivity2", RouteMeta.build(RouteType.ACTIVITY, NewUserDialogActivity2.class, "/apps/newuserdialogactivity2", "apps", new HashMap<String, Integer>() {{put("path", 8); put("type", 3); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // OrderDetailsActivity mixes codes: backType and id use 8, while goodsType and status use 3,
    // as type does on the other routes.
    atlas.put("/apps/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/apps/orderdetailsactivity", "apps", new HashMap<String, Integer>() {{put("backType", 8); put("id", 8); put("goodsType", 3); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/PayEndActivity", RouteMeta.build(RouteType.ACTIVITY, PayEndActivity.class, "/apps/payendactivity", "apps", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/PtActivity", RouteMeta.build(RouteType.ACTIVITY, PtActivity.class, "/apps/ptactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/apps/registeractivity", "apps", new HashMap<String, Integer>() {{put("type", 3); put("uri", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/apps/settingactivity", "apps", null, -1, Integer.MIN_VALUE));
    // Both verifyCode and setType use code 8, unlike the type-like keys on other routes, which use
    // 3. The code follows each key as written, not a naming pattern.
    atlas.put("/apps/SettingPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPayPasswordActivity.class, "/apps/settingpaypasswordactivity", "apps", new HashMap<String, Integer>() {{put("verifyCode", 8); put("setType", 8); }}, -1, Integer.MIN_VALUE));
    // The key and the class differ again: "/apps/SignInActivity" resolves to LoginActivity. Its
    // stored path "/apps/signinactivity" is the lowercased key, not a form of the class name.
    atlas.put("/apps/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/apps/signinactivity", "apps", new HashMap<String, Integer>() {{put("type", 3); put("uri", 10); }}, -1, Integer.MIN_VALUE));
    // "/apps/Start" is the shortest key and has no extras. Its path "/apps/start" again matches
    // the key rather than StartActivity.
    atlas.put("/apps/Start", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/apps/start", "apps", null, -1, Integer.MIN_VALUE));
    // Both page and type use code 3, so this route declares no code-8 extras.
    atlas.put("/apps/TabActivity", RouteMeta.build(RouteType.ACTIVITY, TabActivity.class, "/apps/tabactivity", "apps", new HashMap<String, Integer>() {{put("page", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/TelephoneActivity", RouteMeta.build(RouteType.ACTIVITY, TelephoneActivity.class, "/apps/telephoneactivity", "apps", null, -1, Integer.MIN_VALUE));
    atlas.put("/apps/UserHeadActivity", RouteMeta.build(RouteType.ACTIVITY, UserHeadActivity.class, "/apps/userheadactivity", "apps", new HashMap<String, Integer>() {{put("path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/UserNickActivity", RouteMeta.build(RouteType.ACTIVITY, UserNickActivity.class, "/apps/usernickactivity", "apps", new HashMap<String, Integer>() {{put("nick", 8); }}, -1, Integer.MIN_VALUE));
    // WebActivity and WebXyActivity declare identical extras, title and url, both at code 8. Each
    // put builds its own map instance, so editing one route's parameters leaves the other
    // unchanged.
    atlas.put("/apps/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/apps/webactivity", "apps", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/apps/WebXyActivity", RouteMeta.build(RouteType.ACTIVITY, WebXyActivity.class, "/apps/webxyactivity", "apps", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The last entry maps "/apps/WishListActivity" to HomeFragmentWishListActivity. All keys in
    // this method are distinct. If a key were repeated, Map.put would replace the earlier entry,
    // and the later registration would take effect.
    atlas.put("/apps/WishListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentWishListActivity.class, "/apps/wishlistactivity", "apps", null, -1, Integer.MIN_VALUE));
  }
}
