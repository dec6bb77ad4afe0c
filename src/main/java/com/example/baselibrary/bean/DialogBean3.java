/*
 * Serializable bean, through BaseBean, so ActivityUtils.startNewUserDialogActivity3 can pass the
 * whole object as the "data" extra rather than as query parameters. Every field except type has
 * both a getter and a setter, so code here can only read type and can change everything else.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 首页规则弹窗（/route/app/get/pop/v1）：type 弹窗样式，redirectType/redirectLocation 点击跳转，isClose 是否可关闭
 */
public class DialogBean3 extends BaseBean {
    private int type;
    private String content;
    private String btnTitle;
    private int isClose;
    private int redirectType;
    private String redirectLocation;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectLocation() {
        return redirectLocation;
    }

    public void setRedirectLocation(String redirectLocation) {
        this.redirectLocation = redirectLocation;
    }
}
