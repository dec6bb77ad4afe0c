/*
 * Holds the app's server base address and the relative request paths it calls, grouped into nested
 * classes by area. It also offers helpers for a millisecond timestamp and a salted MD5 request
 * signature. setBsseUrl must run before getBsseUrl returns anything but an empty string, and it
 * copies the same value into H5url's page head so both stay in step. Most nested classes build
 * their paths at compile time by appending to the shared "/route" prefix or to an area key derived
 * from it, while H5url holds web page paths with no such prefix. getAppSign signs its pairs in
 * whatever order the caller's key set yields.
 */
package com.example.baselibrary;

import android.util.Log;

import com.example.baselibrary.utils.MD5Util;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlHelp {

    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String MSG = "msg";
    public static final String SUB_CODE = "subCode";
    public static final String SUB_MSG = "subMsg";

    /**
     * Null until setBsseUrl is first called; it is read through getBsseUrl, which turns that null
     * into an empty string.
     */
    private static String BSSE_URL;

    /**
     * Stores the base address and also writes it into H5url.HTML_HEAD, so the page head follows
     * the latest base however H5url was first loaded. Passing null clears the stored base, after
     * which getBsseUrl again returns an empty string.
     */
    public static void setBsseUrl(String bsseUrl) {
        BSSE_URL = bsseUrl;
        H5url.HTML_HEAD = bsseUrl;

        // Debug log of the head value just written, showing which base is now active.
        Log.d("sssssssssssssssss", "setBsseUrl: " + H5url.HTML_HEAD);
    }

    /**
     * Never returns null: an unset base becomes "", so a path appended to it stays a bare relative
     * path such as "/route/app/tab/v1".
     */
    public static String getBsseUrl() {

        if (BSSE_URL == null) {
            return "";
        }

        return BSSE_URL;
    }

    /**
     * Shared prefix that most path groups start from; App's key becomes "/route/app", for example.
     */
    private static final String API = "/route";

    /**
     * Current time as milliseconds since the Unix epoch, written as plain decimal digits; the
     * Calendar's default time zone does not change this count.
     */
    public static String getTimeStamp() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    // 按 keySet 顺序拼接 key=value& 并追加签名盐后取 MD5
    public static String getAppSign(Map<String, Object> map, Set<String> keySet) {
        // The order of the pairs is the iteration order of keySet, so signing the same map with
        // differently ordered sets can give different signatures. Every key in keySet must map to
        // a non-null value, or toString throws NullPointerException. Entries in map whose keys are
        // not in keySet are left out. Example: keys [a, b] with a→1 and b→"x" build "a=1&b=x&"
        // before the salt; an empty keySet leaves only the salt to hash.
        Iterator<String> it = keySet.iterator();
        StringBuffer buffer = new StringBuffer();
        while (it.hasNext()) {
            String key = it.next();
            buffer.append(key + "=").append(map.get(key).toString()).append("&");
        }
        // The trailing & from the last pair stays in place, so the salt directly follows it.
        // MD5Util.encode turns that whole string into the returned signature.
        return MD5Util.encode(buffer.append("YOUR_APP_SIGN_SALT").toString());
    }

    /**
     * Paths under "/route/app"; for example, GET_UPGRADE_INFO resolves to
     * "/route/app/upgradeInfo/v1".
     */
    public static class App {

        private static final String KEY = API + "/app";
        //用户版本升级
        public static final String GET_UPGRADE_INFO = KEY + "/upgradeInfo/v1";
        //上传图片
        public static final String UPLOAD_IMAGE = KEY + "/upload/v1";
        //新手礼包
        public static final String getNovicePop = KEY + "/getNovicePop/v1";
        //获得app复制口令
        public static final String get_pop = KEY + "/get/pop/v1";

        //获取app第三方分享内容
        public static final String app_share = KEY + "/share/v1";
        //获得app启动页
        public static final String launchImage = KEY + "/launch/v2";
        //获取系统时间
        public static final String system_time = KEY + "/get/system/time/v1";


        /**
         * Push message list at version v2: "/route/app/push/list/v2".
         */
        public static final String PUSH_LIST = KEY + "/push/list/v2";

        /**
         * Marks all push messages at once: "/route/app/push/markedAll/v2".
         */
        public static final String PUSH_MARKED_ALL = KEY + "/push/markedAll/v2";

        /**
         * Resolves to the message delete endpoint "/route/app/delete/message/v1".
         */
        public static final String PUSH_DETAIL = KEY + "/delete/message/v1";

        //版块
        public static final String GET_APPLICATION_PAGE = KEY + "/tab/v1";

        //根据用户手机号码获取匹配子域名列表
        public static final String loadDomain = KEY + "/apiDomainList/v1";


        //银行
        public static final String BANK_LIST = KEY + "/bank/list/v1";
        //获取消息数
        public static final String msg_home = KEY + "/message/home/v1";
        //获取平台消息
        public static final String platform_message = KEY + "/get/platform/message/v1";
    }

    /**
     * These paths are written out in full as literals starting with "/route" rather than built
     * from KEY or API, so changing API does not move them.
     */
    public static class Api {
        private static final String KEY = API;
        //抽奖php
        public static final String POST_REQUEST = "/route/pay/order/info";
        //上传错误信息
        public static final String CreashUp = "/route/app/saveErrorMsg";
        //第三方 充值
        public static final String SUBMIT_WX_CHAT = "/route/submit/third/pay/v1";
        //支付失败通知
        public static final String PAY_FAIL = "/route/pay/fail/notify/v1";

        //用户使用开屏图翻牌
        public static final String USER_OPEN_APP = "/route/user/open/app/v1";
        //未支付，删除订单
        public static final String DELETE_ORDER = "/route/delete/order";

        //获取用户提现银行卡
        public static final String GET_BANKCARD = "/route/get/user/pay/bankcard/v1";

        //15、分页查询全部商品、我的收藏、浏览记录
        public static final String CATEGORY_PAGE = "/route/category/page/item/v1";

        //48、会员日抢购列表
        public static final String Mslist = "/route/activity/flashSale/list/v1";

        //49.活动商品列表
        public static final String MsGoodlist = "/route/activity/flashSale/goods/v1";

        //50.活动商品详情
        public static final String MsGoodXq = "/route/activity/flashSale/goods/detail/v1";

        //悬浮框弹窗
        public static final String getNovicePop = "/route/activity/popup/v1";

        //优惠券商品列表
        public static final String COUPON_GOOD = "/route/coupon/goods/category/v1";

        //7、拼团商品列表
        public static final String Ptlist = "/route/goods/group/list";
        //6.拼团商品详情
        public static final String PtGoodXq = "/route/goods/group/detail/v1";

        //拼团轮播图
        public static final String PtBannerlist = "/route/app/biz/img/v1";

        //16.优惠券商品分类
        public static final String CATEGORY_LOAD = "/route/load/coupon/goods/v2";
        //***********************************优惠券幸运抽奖**************************************

        //刷新登录人登录token
        public static final String refresh_authCode = "/route/user/login/refresh/authCode/v1";

        //优惠券处理
        public static final String CONFIRM_PAY = "/route/confirm/pay/v3";
        //***********************************  首页 **************************************
        //首页顶部icon
        public static final String HomeTopIcon = "/route/home/page/top/icon/v1";
        //首页底部icon
        public static final String home_page_icon = "/route/home/page/icon/v1";
        //抽奖机列表
        public static final String lottery_get_Lottery_Goods = "/route/lottery/index/getLotteryGoods/v1";
        //自定义命令
        public static final String HomeZdy = "/route/pop/custom/v1";
        //首页推荐列表
        public static final String HOME_PAGE_GOODS = "/route/home/page/goods/v1";
        //首页会员日列表
        public static final String HomeMslist = "/route/activity/flashSale/index/v1";

        //猜你喜欢
        public static final String FAVORITE = "/route/guess/favorite/category/v1";
        //***********************************  奖品 **************************************
        //充值中心-商品详情
        public static final String GET_GOODS_INFO_BY_CODE = "/route/my/lottery/getGoodsInfoByCode/v1";
        //充值中心-支付
        public static final String SUBMIT_PAY = "/route/submit/pay/v1";
        // “我的奖品”首页
        public static final String MY_LOTTERY_HOME_PAGE = "/route/my/lottery/homePage/v1";
        //通讯录添加
        public static final String CONTACTS_ADD = "/route/contacts/add1/v1";
        //通话记录手机号添加
        public static final String CONTACTS_ADD_PHONE = "/route/call/records/add1/v1";
        //分享弹窗
        public static final String GET_GOODS_INFO_FAST_CODE = "/route/app/share/pop/v1";

        //******************************************** mall接口 ********************************************


        //商家板块商品
        public static final String MALL_TAB_GOODS = "/route/mall/index/tab/goods/v1";

        //商家导航商品
        public static final String MALL_GOODSAREA = "/route/mall/index/goodsArea/goods/v1";

        //心跳接口
        public static final String HeartBeat_APP = "/route/app/online/ping/v1";


    }


    /**
     * Web page paths with no "/route" prefix. Several end in a query parameter name, such as
     * GOODS_DETAIL ending in "goodsId=", so the caller appends the value directly. MY_HISTORY_DRAW
     * instead takes two %s values in order: String.format with "12" and "3" gives
     * "/mall/myHistoryDraw?goodsId=12&periodsId=3".
     */
    public static class H5url {
        /**
         * Set from getBsseUrl when H5url is first initialized, so it is "" if that happens before
         * any base is set. setBsseUrl overwrites it afterwards, and being private, it can only be
         * changed from within UrlHelp.
         */
        private static String HTML_HEAD = getBsseUrl();


        //晒单列表
        public static final String DRYING_LIST = "/mall/dryingList";

        //我的晒单
        public static final String MY_DRYING_LIST = "/mall/myDryingList";

        //商城首页
        public static final String Cjhome = "/mall/indexMall";

        //新人福利专区
        public static final String NEW_ACTIVITY = "/mall/newActivity";

        //新手指引
        public static final String NEW_GUIDE = "/mall/newGuide";

        //客户服务
        public static final String Zswxkf = "/mall/addWechat";

        //注销账号
        public static final String ZXZH = "/mall/activeCancellation";

        /**
         * Home page path group nested inside the web page paths; it holds only newIndex.
         */
        public static class Home {
            public static final String newIndex = "/mall/newIndex";
        }

        //签到活动
        public static final String SignActive = "/mall/signActive";

        //抽奖规则
        public static final String LOTTERY_RULES = "/mall/lotteryRules";

        //中签规则
        public static final String MONEY_RULES = "/mall/moneyRules";

        //个人信息
        public static final String PRIVACY_INFO3 = "/mall/privacyInfo3";

        //注册协议
        public static final String registAg = "/mall/registAg";

        //注册协议
        public static final String registAg1 = "/mall/registAg1";

        //注册协议
        public static final String registAg2 = "/mall/registAg1";

        //注册协议
        public static final String registAg3 = "/mall/registAg3";

        //客户协议
        public static final String serviceAg = "/mall/serviceAg";

        //个人信息
        public static final String PRIVACY_INFO = "/mall/privacyInfo";

        //个人信息
        public static final String PRIVACY_INFO1 = "/mall/privacyInfo";

        //个人信息
        public static final String PRIVACY_INFO2 = "/mall/privacyInfo";

        //历史抽奖记录
        public static final String MY_HISTORY_DRAW = "/mall/myHistoryDraw?goodsId=%s&periodsId=%s";

        //分享充值
        public static final String SHARE_INDEX = "/mall/shareCharges";

        //商品详情
        public static final String GOODS_DETAIL = "/mall/goodsDetail?goodsId=";

        /**
         * Like GOODS_DETAIL, the goods id goes right after "goodsId=", giving for example
         * "/mall/optionalDetail?goodsId=42".
         */
        public static final String Goods_FAST_DETAIL = "/mall/optionalDetail?goodsId=";

        //我的抽奖
        public static final String MY_DRAW = "/mall/myDraw?showType=";

        //幸运担保
        public static final String luckActive = "/mall/luckActive";

        /**
         * Nickname page path with no query part.
         */
        public static final String NICK_NAME = "/mall/nickName";

        //提现
        public static final String ACCOUNT_BALANCE = "/mall/accountBalance";

        //关于我们
        public static final String ABOUT_US = "/mall/aboutUs";

        //联系客服
        public static final String SERVICE_CENTER = "/mall/serviceCenter";

        //提现订单
        public static final String MY_CASH_PRIZE_ORDER = "/mall/myCashPrizeOrder";

        /**
         * Ends at "config=" so the caller appends the config value. A value holding characters
         * such as & or = must be URL-encoded first, or it splits into extra parameters.
         */
        public static final String GOODS_SUCCESS = "/mall/goodsSuccess?config=";
    }


    /**
     * Built straight from API with no area key, so GOODS_DETAIL becomes "/route/goods/detail/v1"
     * and the category paths sit under "/route/category".
     */
    public static class Shop {
        //商品详情
        public static final String GOODS_DETAIL = API + "/goods/detail/v1";

        //搜索商品列表
        public static final String SEARCH_GOOD = API + "/goods/search/v1";
        //分类 搜索板块
        public static final String SECOND_CATEGORY = API + "/category/loadChildCategory/v1";
        //首页分类
        public static final String LOAD_HOME_PAGE = API + "/home/page/v1";
        //根据 二级分类 获取跳转目标
        public static final String SECOND_SKIP_PAGE = API + "/category/loadChildPage/v1";
        //获取商品价格
        public static final String GET_SKU_PRICE = API + "/goods/getSkuPrice/v1";
        //收藏商品
        public static final String COLLECT_PRODUCT = API + "/goods/doFavorite/v1";

        //分类 搜索板块 获取分类下的商品
        public static final String LOAD_GOODS = API + "/category/load/goods/v1";
        //分类 搜索板块 获取二级分类
        public static final String CATEGORY_HOME_PAGE = API + "/category/load/page/v1";
        //分类 搜索板块 获取子分类
        public static final String CATEGORY_LOAD_CHILD_PAGE = API + "/category/loadChildPage/v1";
        //分类 搜索板块 获取子分类下面 其他子节点数据
        public static final String LOAD_CHILD_PAGE = API + "/shop/loadItemPage/v1";

        /**
         * Resolves to "/route/shop/loadModePage/v1", alongside LOAD_CHILD_PAGE under the same
         * "/route/shop" segment.
         */
        public static final String LOAD_MORE_PAGE = API + "/shop/loadModePage/v1";
    }

    public static class User {
        /**
         * Area key "/route/user"; for example, PHONE_LOGIN resolves to
         * "/route/user/login/phoneNumber/v1".
         */
        private static final String KEY = API + "/user";
        //获取图形验证码
        public static final String GET_IMAGE_CODE = KEY + "/login/captcha/v1";
        //获取验证码
        public static final String GET_SMS_CODE = KEY + "/login/otp/v1";
        //获取用户信息
        public static final String getMineInfo = KEY + "/getMineInfo/v2";
        //我的资产
        public static final String GET_ACCOUNT_CAPITAL = KEY + "/getAccountCapital/v1";
        //手机登录
        public static final String PHONE_LOGIN = KEY + "/login/phoneNumber/v1";
        //密码登录
        public static final String RegisterAndLogin = KEY + "/login/pwd/v1";
        //支付密码是否已设置
        public static final String PAYPWD_ISSET = KEY + "/paypwd/isSet/v1";
        //支付密码获取图形验证码
        public static final String GET_PAYPWD_CODE = KEY + "/paypwd/getImageCode/v1";
        //支付密码获取手机验证码
        public static final String PAYPWD_GETVERIFYCODE = KEY + "/paypwd/getVerifyCode/v1";
        //支付密码校验验证码
        public static final String PAYPWD_CHECKVCODE = KEY + "/paypwd/checkVCode/v1";
        //支付密码设置
        public static final String SET_PAY_PWD = KEY + "/paypwd/set/v1";

        /**
         * The user's delivery address list; the add, delete and modify address paths below use the
         * same "/route/user" key.
         */
        public static final String GET_USER_ADDRESSES = KEY + "/getUserAddresses/v1";

        //个人设置
        public static final String setUp = KEY + "/setting/v1";

        /**
         * Coupons the user has not yet used, at "/route/user/get/noUse/coupons/v1", next to the
         * full list at coupons.
         */
        public static final String noUse_coupons = KEY + "/get/noUse/coupons/v1";
        //我的优惠券
        public static final String coupons = KEY + "/getUserCoupons/v2";
        //精选收藏
        public static final String set_goods_favorites = KEY + "/goods/favorites/set/v1";
        //精选收藏列表
        public static final String goods_favorites = KEY + "/goods/favorites/v1";

        //浏览历史
        public static final String goods_scan = KEY + "/goods/scan/v1";

        //优惠券中心
        public static final String COUPON_ORDER_LIST = KEY + "/coupon/order/list/v1";

        /**
         * Resolves to "/route/user/paypwd/isSet/v1".
         */
        public static final String IS_SET_PAY_PWD = KEY + "/paypwd/isSet/v1";
        //获取银行卡信息
        public static final String bankcards = KEY + "/bankcards/v1";
        //删除银行卡
        public static final String bankcards_delete = KEY + "/bankcards/delete/v1";
        //绑定银行卡-发送二要素
        public static final String BANK_SECOND = KEY + "/bank/second/bind";
        //绑定银行卡-发送一要素短信
        public static final String BANK_SEND = KEY + "/bank/send/signature/v1";
        //绑定银行卡-验证信息
        public static final String BANK_SIGNATURE = KEY + "/bank/valid/signature/v1";
        //个人订单列表
        public static final String ORDER_LIST = KEY + "/order/list/v2";

        //个人订单详情
        public static final String ORDER_DETAIL = KEY + "/order/detail/v1";
        //收货地址新增
        public static final String ADD_ADDRESS = KEY + "/addAddress/v1";
        //收货地址删除
        public static final String DELETE_ADDRESS = KEY + "/deleteAddress/v1";
        //收货地址修改
        public static final String MODIFY_ADDRESS = KEY + "/modifyAddress/v1";
        //确认订单
        public static final String CONFIRM_ORDER = KEY + "/confirm/v1";

    }

    public static class Order {

        /**
         * Area key "/route/order". GET_COUPON, SUBMIT_ORDER, GET_DEFAULT and CONFIRM_ORDER append
         * to API instead, so SUBMIT_ORDER is "/route/submit/order/v1" and GET_COUPON is
         * "/route/adapter/coupon/v1", outside "/route/order".
         */
        private static final String KEY = API + "/order";

        //订单列表
        public static final String LIST = KEY + "/list/v1";
        //已下单，订单取消
        public static final String CANCEL = KEY + "/cancel/v1";

        //确认订单运费
        public static final String CONFIRM_ORDER_YF = KEY + "/freightAmount/v1";

        //确认收货
        public static final String RECEIPT = KEY + "/delivery/v1";
        //优惠券列表
        public static final String GET_COUPON = API + "/adapter/coupon/v1";

        //使用优惠券
        public static final String COUPON_SUBMIT = KEY + "/coupon/submit/v1";

        //修改支付状态
        public static final String CONFIRM_PAY = KEY + "/confirm/pay/v1";

        //优惠券提交支付
        public static final String SUBMIT_PAY = KEY + "/coupon/submit/pay/v1";
        //提交订单
        public static final String SUBMIT_ORDER = API + "/submit/order/v1";
        //售后 原因
        public static final String AFTER_REASON = KEY + "/after/sale/reason/v1";
        //订单退款
        public static final String refund = KEY + "/after/sale/v1";
        //订单详情
        public static final String DETAIL = KEY + "/detail/v1";

        //获取默认优惠券
        public static final String GET_DEFAULT = API + "/adapter/default/coupon/v1";
        //订单状态时间轴
        public static final String STATUS_ROLL = KEY + "/status/roll/v2";

        //优惠券修改状态
        public static final String COUPON_CANCEL = KEY + "/coupon/cancel/v1";
        //售后详情
        public static final String AFTER_SALE = KEY + "/afterSale/detail/v1";

        //取消售后
        public static final String CANCEL_AFTER_SALE = KEY + "/cancel/after/sale/v1";
        //退款详情
        public static final String REFUND_DETAIL = KEY + "/refundDetail/v1";
        //取消退款
        public static final String CANCEL_REFUND = KEY + "/cancelRefund/v1";
        //查询物流
        public static final String TRACE = KEY + "/trace/v1";
        //确认订单
        public static final String CONFIRM_ORDER = API + "/confirm/order/v1";
    }


    public static class Coupon {

        /**
         * Area key "/route/coupon". home_coupon is built from API plus "/user", so it resolves to
         * "/route/user/get/coupon/notice/v1" even though it sits in this group.
         */
        private static final String KEY = API + "/coupon";

        //优惠券列表
        public static final String COUPON_GOODS = KEY + "/goods/list/v1";

        //优惠券商品详情
        public static final String detail = KEY + "/goods/detail/v1";
        //获取电话卡类型
        public static final String getPhoneBalance = KEY + "/phone/getPhoneBalance/v1";
        //获取token
        public static final String getToken = KEY + "/phone/getToken/v1";
        //发起充值
        public static final String payInFoCard = KEY + "/phone/payInFoCard/v1";
        //电话卡类型
        public static final String cardList = KEY + "/phone/cardList/v1";
        //回拨电话
        public static final String callBack = KEY + "/phone/callBack/v1";
        //首页我的优惠券数量
        public static final String home_coupon = API + "/user/get/coupon/notice/v1";
        //   点击顶部优惠券
        public static final String COUPON_GOODS_PAGE = API + "/coupon/goods/page/item/v1";
    }

    public static class Lottery {

        /**
         * Area key "/route/lottery". quickOpenPrizes carries no version suffix and resolves to
         * "/route/lottery/quickOpenPrizes", while the other paths here end in "/v1".
         */
        private static final String KEY = API + "/lottery";
        //	首页随机抽奖类型
        public static final String index = KEY + "/index/v1";
        //	首页推荐，获取获奖列表
        public static final String newWinPrizes = KEY + "/newWinPrizes/v1";
        //	首页推荐，立即抽奖(获取开奖商品)
        public static final String quickOpenPrizes = KEY + "/quickOpenPrizes";
        //	分类接口，分类数据
        public static final String category = KEY + "/category/v1";
        //如果是普通用户，调用首页接口，获得新奖列表（首页中）
        public static final String INDEX_NEWWINPRIZES = KEY + "/index/newWinPrizes/v1";
        //如果是普通用户，调用商品详情接口，查询近期中奖信息（商品详情页中）
        public static final String NEW_PRIZES_DETAIL = KEY + "/index/newPrizesDetail/v1";
        //首页推荐，推荐商品
        public static final String INDEX_HOT_GOODS = KEY + "/index/hotGoods/v1";

        //	分类接口，分类商品数据
        public static final String goods = KEY + "/category/goods/v1";
        //	搜索接口，搜索栏
        public static final String search = KEY + "/search/searchLotteryGoods/v1";
        //	加入购物车
        public static final String doSubmit = KEY + "/cart/doSubmit/v1";
        //	同步购物车
        public static final String doSync = KEY + "/cart/doSync/v1";
        //幸运直播间模块
        public static final String luck_double = KEY + "/luck/double/goods/v1";
        //奖品板块首页两个按钮
        public static final String tab_goods = KEY + "/index/tab/goods/v1";
        //首页
        public static final String homePage = KEY + "/homePage/v1";

    }

    public static class Search {
        /**
         * Area key "/route/search"; for example, search_hot resolves to "/route/search/hot/v1".
         */
        private static final String KEY = API + "/search";
        //	热词
        public static final String SEARCH_KEYWORDS = KEY + "/keywords/v1";
        //	搜索框
        public static final String search_box = KEY + "/box/v1";
        //	搜索商品
        public static final String search_goods = KEY + "/goods/v1";

        //	猜你喜欢/大家都在搜
        public static final String search_hot = KEY + "/hot/v1";

    }

    public static class Goods {
        /**
         * Area key "/route/goods". This is the same prefix that Shop's GOODS_DETAIL and
         * SEARCH_GOOD reach through API, so GET_HOT_GOODS resolves to
         * "/route/goods/getHotGoods/v1".
         */
        private static final String KEY = API + "/goods";
        //	获取猜你喜欢的商品
        public static final String GET_FAVORITE_GOODS = KEY + "/getFavoriteGoods/v1";
        //	获取热门搜索商品
        public static final String GET_HOT_GOODS = KEY + "/getHotGoods/v1";

    }


}
