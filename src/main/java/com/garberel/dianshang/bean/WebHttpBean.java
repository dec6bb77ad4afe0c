/*
 * Every field has both a getter and a setter, so the request can be filled from parsed JSON or in
 * code before it is sent.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * H5 通过 android.invoke 让 app 代发的请求：url 接口路径，req 请求 json，reqId 请求标识，
 * methods 收结果的 js 方法名，load 为 1 时显示加载框
 */
public class WebHttpBean extends BaseBean {
    private String url;
    private String methods;
    private String req;
    /**
     * Carried through unchanged, so a reply can be matched to the request that caused it.
     */
    private String reqId;
    /**
     * An int flag rather than a boolean; callers compare it with 1.
     */
    private int load;

    public String getUrl() {
        return url;
    }

    public String getMethods() {
        return methods;
    }

    public String getReq() {
        return req;
    }

    public String getReqId() {
        return reqId;
    }

    public int getLoad() {
        return load;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setLoad(int load) {
        this.load = load;
    }
}
