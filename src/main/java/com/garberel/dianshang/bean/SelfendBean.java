/*
 * Popup config record that mixes server fields with two locally kept ones. Only oldtime and
 * isReturn have setters, so that local state can be updated and saved back while the server fields
 * stay as received.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 自定义弹窗（/route/pop/custom/v1）；oldtime、isReturn 为本地记录的上次弹出时间和"不再弹出"
 */
public class SelfendBean extends BaseBean {
    private int id;
    private String title;
    private String imgUrl;
    private String dataType;
    private String dataVal;
    /**
     * An int flag read by callers; the class itself does not act on it.
     */
    private int onlyOnce;
    private long oldtime;
    private boolean isReturn;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataVal() {
        return dataVal;
    }

    public int getOnlyOnce() {
        return onlyOnce;
    }

    public long getOldtime() {
        return oldtime;
    }

    public void setOldtime(long oldtime) {
        this.oldtime = oldtime;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
