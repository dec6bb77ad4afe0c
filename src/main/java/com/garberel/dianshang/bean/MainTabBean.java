/*
 * One bottom tab, filled either from loaded data or through Builder. Builder sets only the name,
 * value, colors and icons, so a built tab keeps menuType 0, isDefault false and needLogin false.
 * getMenuVal returns "" for null; the other getters return the fields as stored.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 底部 tab（/route/app/tab/v1 的 tabPages，或本地 Builder 建的）
 * menuType 1 = H5 页面（menuVal 为地址），其它按 menuVal 找原生页；isDefault 默认选中，needLogin 需登录才能进
 */
public class MainTabBean extends BaseBean {
    private String menuName;
    private String menuVal;
    private int menuType;
    private boolean isDefault;
    private boolean needLogin;
    private String fontCorlor;
    private String selectFontCorlor;
    /**
     * Set through Builder; in loaded tabs they stay 0 when the data omits them.
     */
    private int icon;
    private int unIcon;

    public String getMenuName() {
        return menuName;
    }

    public String getMenuVal() {
        return menuVal == null ? "" : menuVal;
    }

    public int getMenuType() {
        return menuType;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public String getFontCorlor() {
        return fontCorlor;
    }

    public String getSelectFontCorlor() {
        return selectFontCorlor;
    }

    public int getIcon() {
        return icon;
    }

    public int getUnIcon() {
        return unIcon;
    }

    public static class Builder {
        /**
         * Builder fills one instance and build returns that same object. Calling a setter after
         * build changes the tab already returned, and building twice gives one shared bean.
         */
        private final MainTabBean bean = new MainTabBean();

        public Builder menuName(String val) {
            bean.menuName = val;
            return this;
        }

        public Builder menuVal(String val) {
            bean.menuVal = val;
            return this;
        }

        public Builder fontCorlor(String val) {
            bean.fontCorlor = val;
            return this;
        }

        public Builder selectFontCorlor(String val) {
            bean.selectFontCorlor = val;
            return this;
        }

        // 选中时的图标
        public Builder icon(int val) {
            bean.icon = val;
            return this;
        }

        public Builder unIcon(int val) {
            bean.unIcon = val;
            return this;
        }

        /**
         * No field is required; names and colors left unset stay null.
         */
        public MainTabBean build() {
            return bean;
        }
    }
}
