package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 话费账户：通话记录等接口用的 token
 */
public class TelephoneActData extends BaseBean {
    private String token;

    public String getToken() {
        return token;
    }
}
