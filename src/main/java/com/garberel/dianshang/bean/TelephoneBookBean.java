/*
 * Immutable contact row built in code from its three values. There are no setters, so changing a
 * row means making a new instance.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 通讯录一行：tag 分组字母，target 姓名或号码，number 拨打的号码
 */
public class TelephoneBookBean extends BaseBean {
    private String tag;
    private String target;
    private String number;

    /**
     * Stores the arguments exactly as given, including nulls.
     */
    public TelephoneBookBean(String tag, String target, String number) {
        this.tag = tag;
        this.target = target;
        this.number = number;
    }

    public String getTag() {
        return tag;
    }

    public String getTarget() {
        return target;
    }

    public String getNumber() {
        return number;
    }
}
