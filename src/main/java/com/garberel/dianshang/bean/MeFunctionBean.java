/*
 * Describes one menu entry that Gson fills, mapping "menuTitle" onto title and "isNeedLogin" onto
 * isLogIn. getPath chooses the navigation target. For target type 1 it looks the menu type up in a
 * fixed table of routes; for any other type it returns menuTargetVal. Both constructors and
 * setNumber set isShow according to whether number is non-empty.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class MeFunctionBean extends BaseBean {
    @SerializedName("menuTitle")
    private String title;
    private String number;
    private String path;
    @SerializedName("isNeedLogin")
    private boolean isLogIn = true;
    private boolean isShow;

    private String menuImgUrl;
    private String menuTail;
    private int menuErea;
    private int menuTargetType;
    private String menuTargetVal;
    private String menuType;

    public int getMenuErea() {
        return menuErea;
    }

    public String getMenuImgUrl() {
        return menuImgUrl == null ? "" : menuImgUrl;
    }

    /**
     * A null tail becomes "-", not the "" used by the other getters.
     */
    public String getMenuTail() {
        return menuTail == null ? "-" : menuTail;
    }

    public int getMenuTargetType() {
        return menuTargetType;
    }

    public String getMenuTargetVal() {
        return menuTargetVal;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getNumber() {
        return number;
    }

    /**
     * For target type 1 each known menu type maps to a fixed route, so "mine_address" gives
     * "/apps/AddressListActivity". "mine_customer_service" and "mine_integral" return the menu
     * type itself, and an unknown type falls back to menuTargetVal. Any other target type, such as
     * 2, returns menuTargetVal directly, and that value may be null.
     */
    public String getPath() {
        return getMenuTargetType() == 1 ?
                "mine_coupons_orders".equals(getMenuType()) ? "/apps/TabActivity?type=1" :
                        "mine_address".equals(getMenuType()) ? "/apps/AddressListActivity" :
                                "mine_bankcard".equals(getMenuType()) ? "/apps/BankListActivity"
                                        : "mine_message".equals(getMenuType()) ? "/apps/HomeMessageActivity"
                                        : "mine_customer_service".equals(getMenuType()) ? getMenuType()
                                        : "mine_set_up".equals(getMenuType()) ? "/apps/SettingActivity"
                                        : "mine_user_banlance".equals(getMenuType()) ? "/mall/accountBalance"
                                        : "mine_user_coupons".equals(getMenuType()) ? "/apps/TabActivity?type=0"
                                        : "mine_invited_money_head".equals(getMenuType()) ? "/mall/shareCharges"
                                        :"mine_integral".equals(getMenuType())? getMenuType()
                                        : getMenuTargetVal()
                : getMenuTargetVal();
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isLogIn() {
        return isLogIn;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setLogIn(boolean logIn) {
        isLogIn = logIn;
    }

    public void setMenuErea(int menuErea) {
        this.menuErea = menuErea;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public void setMenuTail(String menuTail) {
        this.menuTail = menuTail;
    }

    public void setMenuTargetType(int menuTargetType) {
        this.menuTargetType = menuTargetType;
    }

    public void setMenuTargetVal(String menuTargetVal) {
        this.menuTargetVal = menuTargetVal;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setNumber(String number) {
        this.number = number;
        // Throws NullPointerException when number is null; an empty string hides the entry and any
        // other text shows it.
        setShow(number.length() > 0);
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson uses this constructor, so initializers such as isLogIn = true apply before parsing. It
     * leaves isShow alone, so isShow then comes only from an "isShow" key.
     */
    public MeFunctionBean() {
    }
    public MeFunctionBean(String title, String number, String path, boolean isLogIn) {
        this.title = title;
        this.number = number;
        this.path = path;
        this.isLogIn = isLogIn;
        // Follows the same rule as setNumber: "" sets isShow false, "3" sets it true, and null
        // throws.
        setShow(number.length() > 0);
    }

    public MeFunctionBean(String title, String number, String path) {
        this.title = title;
        this.number = number;
        this.path = path;
        setShow(number.length() > 0);
    }
}
