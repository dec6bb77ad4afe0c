/*
 * One home-page module: styleType and showType choose how it is drawn, title labels it, and datas
 * holds its entries. Each DatasBean entry carries a target in dataType and dataVal and, for goods,
 * a nested GoodInfo with prices and a lottery count. showType is kept as raw text and not parsed
 * here, so a caller that needs speed or col/row must parse it. DatasBean has setters for type,
 * value, title and image, so entries can be built or rewritten locally.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（商城）的一个模块：styleType/showType 决定样式（见 HomeAdapter.getItemType），datas 为模块里的条目；
 * showType 也可以是 JSON 文本（如 {"speed":3}、{"col":5,"row":2}）
 */
public class HomeMallModelBean extends BaseBean {
    private int pageStyleId;
    private String styleType;
    /**
     * Either a plain code or JSON text; the getter returns it unchanged.
     */
    private String showType;
    private String title;
    private List<DatasBean> datas;

    public int getPageStyleId() {
        return pageStyleId;
    }

    public String getStyleType() {
        return styleType;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    // 不返回 null
    public List<DatasBean> getDatas() {
        // When no list was set, each call returns a new empty list, so items added to it are not
        // kept.
        return datas == null ? new ArrayList<>() : datas;
    }

    /**
     * 模块条目；点击时按 dataType/dataVal 跳转（MallHomeNextHelp），商品条目带 goodInfo
     */
    public static class DatasBean extends BaseBean {
        private String dataId;
        private String dataType;
        private String dataVal;
        private String dataSubType;
        private String title;
        private String imgUrl;
        /**
         * Null when the entry carries no goods, since the getter has no guard.
         */
        private GoodInfo goodInfo;

        public String getDataId() {
            return dataId;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDataVal() {
            return dataVal;
        }

        public void setDataVal(String dataVal) {
            this.dataVal = dataVal;
        }

        public String getDataSubType() {
            return dataSubType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public GoodInfo getGoodInfo() {
            return goodInfo;
        }

        @Override
        public String toString() {
            // Leaves out imgUrl and goodInfo, so two entries can print the same and still differ.
            return "DatasBean{dataId='" + dataId + "', dataType='" + dataType + "', dataVal='" + dataVal
                    + "', dataSubType='" + dataSubType + "', title='" + title + "'}";
        }
    }

    public static class GoodInfo extends BaseBean {
        private String goodsId;
        private String goodsName;
        private String goodsImg;
        private double salePrice;
        private double originalPrice;
        /**
         * Defaults to 0 when absent.
         */
        private int lotteryCount;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public double getSalePrice() {
            return salePrice;
        }

        // 售价的显示文本（10.50 -> 10.5）
        public String getGoodsSalePrice() {
            // getSalePrice returns the raw double for arithmetic; this method gives only the
            // display text.
            return MyUtils.getDoubleString(salePrice);
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public int getLotteryCount() {
            return lotteryCount;
        }
    }
}
