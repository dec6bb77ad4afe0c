/*
 * Wraps a list of API domains; when it is unset, getDomains returns a new empty list on each call,
 * so anything added to that list is lost.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用的接口域名列表（/route/app/apiDomainList/v1）
 */
public class ApiDomainBean extends BaseBean {
    private List<String> domains;

    public List<String> getDomains() {
        return domains == null ? new ArrayList<>() : domains;
    }
}
