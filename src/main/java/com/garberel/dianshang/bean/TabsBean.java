/*
 * Flash sale data in two shapes. The outer class is a page of session tabs with hasNext, Tab is
 * one session, and Goods is one flash sale item built on GoodsVoListBean. Unlike BaseDataMolder,
 * getData here may return null, so callers must check it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * 秒杀场次（/route/activity/flashSale/list/v1）：每场一个 tab
 */
public class TabsBean extends BaseBean {
    private List<Tab> data;
    private boolean hasNext;

    public List<Tab> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class Tab extends BaseBean {
        private int id;
        private String title;
        /**
         * Raw String; any parsing or display formatting is up to callers.
         */
        private String startTime;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 一场秒杀的商品（/route/activity/flashSale/goods/v1）：goodsGroupId 为秒杀条目 id，status 同场次
     */
    public static class Goods extends GoodsVoListBean {
        private String goodsGroupId;
        private double flashPrice;
        private int restStock;
        /**
         * The item's own copy of the status, so it can be shown without looking up its session.
         */
        private int status;

        public String getGoodsGroupId() {
            return goodsGroupId;
        }

        public double getFlashPrice() {
            return flashPrice;
        }

        public int getRestStock() {
            return restStock;
        }

        public int getStatus() {
            return status;
        }
    }
}
