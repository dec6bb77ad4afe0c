/*
 * Logistics info: the company and number getters return "" for null, and getTraces returns a new
 * empty list when none was set, so callers can iterate without checks. Each TraceBean is a time
 * string and a description, both returned as stored.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹：快递公司、单号和各节点（新的在前）
 */
public class LogisticsBean extends BaseBean {
    private String logisticsCompany;
    private String logisticsNo;
    private List<TraceBean> traces;

    public String getLogisticsCompany() {
        return logisticsCompany == null ? "" : logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo == null ? "" : logisticsNo;
    }

    public List<TraceBean> getTraces() {
        return traces == null ? new ArrayList<>() : traces;
    }

    public static class TraceBean extends BaseBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
