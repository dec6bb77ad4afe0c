/*
 * Holds an account summary that Gson fills from JSON: a balance, assorted counters, profile text,
 * boolean flags, two nested groups of order counts, a banner list, and a menu list read from the
 * "appMineMenuVoList" key. Nothing is computed at load time; the work happens in the getters. Most
 * String getters turn null into "", and both list getters turn null into a new empty ArrayList, so
 * callers can skip null checks. The favorites and scan-history getters return text instead of an
 * int, and that text is blank for zero. The nested objects, receiveScore and userName are returned
 * as stored and may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MeFragmentData extends BaseBean {

    /**
     * Kept as a double, so printing it directly can expose binary rounding, as when 0.1 + 0.2
     * prints as 0.30000000000000004.
     */
    private double userBalance;
    /**
     * Read only through getUserFavoritesCont, which hands back text rather than the int.
     */
    private int userFavoritesCount;
    private int userScanHistoryCount;
    /**
     * Held as text and returned unchanged by getReceiveScore, so it is null when the key is
     * absent.
     */
    private String receiveScore;
    private int couponOrderCount;
    private int prizeOrderNum;
    /**
     * Left null when the response omits it, because getScOrderStatusInfo does not substitute an
     * empty object.
     */
    private ScOrderStatusInfoBean scOrderStatusInfo;
    private int userCouponCount;
    private int expiringSoonCouponCount;
    private int hasNoReadCoupon;
    private LotteryOrderStatusInfo lotteryOrderInfo;
    private String headImg;
    private String nickName;
    private int notReadMsgCount;
    private String customerServicePhone;
    private boolean isNotify;
    private String inviteCode;
    private int invitedUserCount;
    private String customerServiceTime;
    private String userName;
    private int userRestLotteryNum;
    private boolean isHeadImgChange;
    private boolean isProxy;
    private boolean isViewable;
    private boolean isNicknameChange;
    private List<BannerBean> bannerVos;

    /**
     * Gson binds this field from the annotated key rather than "list", so renaming the field keeps
     * parsing intact but changing the annotation breaks it.
     */
    @SerializedName("appMineMenuVoList")
    private List<MeFunctionBean> list;

    /**
     * Gson leaves each counter at 0 when its key is missing, because unset primitives keep their
     * defaults.
     */
    public static class LotteryOrderStatusInfo extends BaseBean{

        private int winLottery;
        private int waitLottery;
        private int waitPrize;
        private int waitComment;

        public int getWinLottery() {
            return winLottery;
        }

        public void setWinLottery(int winLottery) {
            this.winLottery = winLottery;
        }

        public int getWaitLottery() {
            return waitLottery;
        }

        public void setWaitLottery(int waitLottery) {
            this.waitLottery = waitLottery;
        }

        public int getWaitPrize() {
            return waitPrize;
        }

        public void setWaitPrize(int waitPrize) {
            this.waitPrize = waitPrize;
        }

        public int getWaitComment() {
            return waitComment;
        }

        public void setWaitComment(int waitComment) {
            this.waitComment = waitComment;
        }
    }

    /**
     * Carries counters only for status codes 0, 2, 3 and 5; Gson ignores counters for any other
     * status that appear in the response.
     */
    public static class ScOrderStatusInfoBean extends BaseBean{

        private int status5;
        private int status2;
        private int status3;
        private int status0;

        public int getStatus5() {
            return status5;
        }

        public void setStatus5(int status5) {
            this.status5 = status5;
        }

        public int getStatus2() {
            return status2;
        }

        public void setStatus2(int status2) {
            this.status2 = status2;
        }

        public int getStatus3() {
            return status3;
        }

        public void setStatus3(int status3) {
            this.status3 = status3;
        }

        public int getStatus0() {
            return status0;
        }

        public void setStatus0(int status0) {
            this.status0 = status0;
        }
    }

    /**
     * The empty list built for a null field is not stored back, so anything added to it is lost
     * and each call returns a different instance.
     */
    public List<BannerBean> getBannerVos() {
        return bannerVos == null ? new ArrayList<>() : bannerVos;
    }

    public void setBannerVos(List<BannerBean> bannerVos) {
        this.bannerVos = bannerVos;
    }


    public int getCouponOrderCount() {
        return couponOrderCount;
    }

    public void setCouponOrderCount(int couponOrderCount) {
        this.couponOrderCount = couponOrderCount;
    }

    /**
     * Substitutes "" for null, like most String getters in this class, so callers can call String
     * methods on the result directly.
     */
    public String getCustomerServicePhone() {
        return customerServicePhone == null ? "" : customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getCustomerServiceTime() {
        return customerServiceTime == null ? "" : customerServiceTime;
    }

    public void setCustomerServiceTime(String customerServiceTime) {
        this.customerServiceTime = customerServiceTime;
    }

    public int getExpiringSoonCouponCount() {
        return expiringSoonCouponCount;
    }

    public void setExpiringSoonCouponCount(int expiringSoonCouponCount) {
        this.expiringSoonCouponCount = expiringSoonCouponCount;
    }

    public int getHasNoReadCoupon() {
        return hasNoReadCoupon;
    }

    public void setHasNoReadCoupon(int hasNoReadCoupon) {
        this.hasNoReadCoupon = hasNoReadCoupon;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getInvitedUserCount() {
        return invitedUserCount;
    }

    public void setInvitedUserCount(int invitedUserCount) {
        this.invitedUserCount = invitedUserCount;
    }


    /**
     * May return null; check it before reading its counts.
     */
    public LotteryOrderStatusInfo getLotteryOrderInfo() {
        return lotteryOrderInfo;
    }

    public void setLotteryOrderInfo(LotteryOrderStatusInfo lotteryOrderInfo) {
        this.lotteryOrderInfo = lotteryOrderInfo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNotReadMsgCount() {
        return notReadMsgCount;
    }

    public void setNotReadMsgCount(int notReadMsgCount) {
        this.notReadMsgCount = notReadMsgCount;
    }

    public int getPrizeOrderNum() {
        return prizeOrderNum;
    }

    public void setPrizeOrderNum(int prizeOrderNum) {
        this.prizeOrderNum = prizeOrderNum;
    }

    /**
     * Unlike most text getters here, returns null as is.
     */
    public String getReceiveScore() {
        return receiveScore;
    }

    public void setReceiveScore(String receiveScore) {
        this.receiveScore = receiveScore;
    }

    public ScOrderStatusInfoBean getScOrderStatusInfo() {
        return scOrderStatusInfo;
    }

    public void setScOrderStatusInfo(ScOrderStatusInfoBean scOrderStatusInfo) {
        this.scOrderStatusInfo = scOrderStatusInfo;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public int getUserCouponCount() {
        return userCouponCount;
    }

    public void setUserCouponCount(int userCouponCount) {
        this.userCouponCount = userCouponCount;
    }

    /**
     * Maps the count to text with 0 as blank, so 12 gives "12" and 0 gives "".
     */
    public String getUserFavoritesCont() {
        return userFavoritesCount == 0 ? "" : String.valueOf(userFavoritesCount);
    }

    /**
     * Gson writes fields by reflection and does not call this setter, so it matters only for
     * objects built by hand.
     */
    public void setUserFavoritesCont(int userFavoritesCont) {
        this.userFavoritesCount = userFavoritesCont;
    }

    /**
     * Returns null when absent, unlike getNickName, which gives "".
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public int getUserRestLotteryNum() {
        return userRestLotteryNum;
    }

    public void setUserRestLotteryNum(int userRestLotteryNum) {
        this.userRestLotteryNum = userRestLotteryNum;
    }

    /**
     * Uses the same mapping as the favorites count: 0 becomes "", and any other value, including a
     * negative one, becomes its decimal text.
     */
    public String getUserScanHistoryCont() {
        return userScanHistoryCount == 0 ? "" : String.valueOf(userScanHistoryCount);

    }

    public void setUserScanHistoryCont(int userScanHistoryCont) {
        this.userScanHistoryCount = userScanHistoryCont;
    }


    public boolean isHeadImgChange() {
        return isHeadImgChange;
    }

    public void setHeadImgChange(boolean headImgChange) {
        isHeadImgChange = headImgChange;
    }

    public boolean isNicknameChange() {
        return isNicknameChange;
    }

    public void setNicknameChange(boolean nicknameChange) {
        isNicknameChange = nicknameChange;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public boolean isProxy() {
        return isProxy;
    }

    public void setProxy(boolean proxy) {
        isProxy = proxy;
    }

    public boolean isViewable() {
        return isViewable;
    }

    public void setViewable(boolean viewable) {
        isViewable = viewable;
    }

    /**
     * Returns the menu items parsed from "appMineMenuVoList", or a fresh empty list that is not
     * kept if that key was missing.
     */
    public List<MeFunctionBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<MeFunctionBean> list) {
        this.list = list;
    }
}
