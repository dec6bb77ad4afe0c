/*
 * Plain holder for one spec group and its values, built only through constructors; unlike the
 * other models, it does not extend BaseBean.
 */
package com.garberel.dianshang.ui.market.model;

import java.util.List;

/**
 * 商品的一组规格（如颜色）和它的可选值
 */
public class ListProductSpecModel {
    private String pId;
    private String pName;
    /**
     * The list passed in is kept as is and not copied, so later changes to it show here.
     */
    private List<PvValueBean> pvValue;

    public ListProductSpecModel(String pId, String pName, List<PvValueBean> pvValue) {
        this.pId = pId;
        this.pName = pName;
        this.pvValue = pvValue;
    }

    public String getpId() {
        return pId;
    }

    public String getpName() {
        return pName;
    }

    public List<PvValueBean> getPvValue() {
        return pvValue;
    }

    public static class PvValueBean {
        private String pvId;
        private String pvValue;

        public PvValueBean(String pvId, String pvValue) {
            this.pvId = pvId;
            this.pvValue = pvValue;
        }

        public String getPvId() {
            return pvId;
        }

        public String getPvValue() {
            return pvValue;
        }
    }
}
