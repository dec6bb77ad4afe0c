package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 通讯录一行：tag 分组字母，target 姓名或号码
 */
public class TelephoneBookBean extends BaseBean {
    private String tag;
    private String target;

    public String getTag() {
        return tag;
    }

    public String getTarget() {
        return target;
    }
}
