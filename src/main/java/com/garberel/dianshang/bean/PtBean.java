/*
 * One page of group-buy goods: paging fields come from BaseDataMolder, and each entry extends
 * GoodsVoListBean with a group id, a member count and a group price.
 */
package com.garberel.dianshang.bean;

import com.garberel.dianshang.data.BaseDataMolder;

/**
 * 拼团商品的一页（/route/goods/group/list）
 */
public class PtBean extends BaseDataMolder<PtBean.PtGoods> {

    public static class PtGoods extends GoodsVoListBean {
        private String groupId;
        private int groupNum;
        //团价
        private double groupPrice;

        public String getGroupId() {
            return groupId;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public double getGroupPrice() {
            return groupPrice;
        }
    }
}
