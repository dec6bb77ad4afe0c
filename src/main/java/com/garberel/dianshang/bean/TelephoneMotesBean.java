/*
 * Immutable call record built in code. calltime and timecount are longs in different units, so
 * convert one before combining them.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 通话记录：calle164 被叫号码，calltime 呼叫时间（毫秒），timecount 通话秒数
 */
public class TelephoneMotesBean extends BaseBean {
    private String calle164;
    private long calltime;
    private long timecount;

    /**
     * The order is callee number, call time, then duration; swapping the two longs still compiles.
     */
    public TelephoneMotesBean(String calle164, long calltime, long timecount) {
        this.calle164 = calle164;
        this.calltime = calltime;
        this.timecount = timecount;
    }

    public String getCalle164() {
        return calle164;
    }

    public long getCalltime() {
        return calltime;
    }

    public long getTimecount() {
        return timecount;
    }
}
