/*
 * Holds message counts per category plus two nested message entries, all filled by field name.
 * getMax is the only method that computes anything: it adds the acount and total counters.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class MsgHomeBean extends BaseBean {

    private int system;
    private int acount;
    /**
     * Stays null when its key is missing, and the getter returns it unchanged; the same applies to
     * systemVo.
     */
    private MessageListBean platformNotifyVo;
    private int logistics;
    private int total;
    private int lottery;
    private int platform;
    private MessageListBean systemVo;
    private int activity;


    public int getAcount() {
        return acount;
    }

    public int getActivity() {
        return activity;
    }

    public int getLogistics() {
        return logistics;
    }

    public int getLottery() {
        return lottery;
    }

    /**
     * Sums only two counters, so acount 2 and total 7 give 9; the system, logistics, lottery,
     * platform and activity counts are not included.
     */
    public int getMax() {
        return acount + total;
    }

    public int getPlatform() {
        return platform;
    }

    public MessageListBean getPlatformNotifyVo() {
        return platformNotifyVo;
    }

    public int getSystem() {
        return system;
    }

    public MessageListBean getSystemVo() {
        return systemVo;
    }

    public int getTotal() {
        return total;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setLogistics(int logistics) {
        this.logistics = logistics;
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPlatformNotifyVo(MessageListBean platformNotifyVo) {
        this.platformNotifyVo = platformNotifyVo;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setSystemVo(MessageListBean systemVo) {
        this.systemVo = systemVo;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
