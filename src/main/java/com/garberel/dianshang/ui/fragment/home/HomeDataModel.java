/*
 * Holds the home page response as plain fields with getters and setters: a page id, a page type
 * and a data version, plus a list of HomePageModeVoListBean entries. Each entry describes one
 * section of the page by its own id, the id of the page it belongs to, a title and a numeric type.
 * Each entry also carries two lists: one of HomePageItemVoListBean items and one of GoodsBean hot
 * goods. HotGoodList is a separate nested holder for one product whose prices and image are kept
 * as text. Nothing is computed here; values are only stored and read back, and each toString
 * prints every field of its class for logging.
 */
package com.garberel.dianshang.ui.fragment.home;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

/**
 * 首页DataModel
 */

public class HomeDataModel extends BaseBean {

    /**
     * Version number of the page data as received; this class never compares or changes it on its
     * own.
     */
    private  int dataVersion;
    /**
     * Sections of the page in list order; the field stays null until a setter or mapper fills it,
     * so readers iterating over it must allow for null.
     */
    private List<HomePageModeVoListBean> homePageModeVoList;

    private int id;
    private int pageType;

    public int getDataVersion() {
        return dataVersion;
    }

    public List<HomePageModeVoListBean> getHomePageModeVoList() {
        return homePageModeVoList;
    }

    public int getId() {
        return id;
    }

    public int getPageType() {
        return pageType;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setHomePageModeVoList(List<HomePageModeVoListBean> homePageModeVoList) {
        this.homePageModeVoList = homePageModeVoList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public String toString() {
        // The printed text starts with the tag Cs rather than the class name, so log output for
        // this object appears under that tag.
        return "Cs{" +
                "dataVersion=" + dataVersion +
                ", id=" + id +
                ", pageType=" + pageType +
                ", homePageModeVoList=" + homePageModeVoList +
                '}';
    }

    /**
     * One section of the home page; being static, instances exist on their own without an
     * enclosing HomeDataModel.
     */
    public static class HomePageModeVoListBean extends BaseBean{

        private int homePageId;
        private int id;
        private String modeTitle;
        /**
         * Numeric kind of the section; no value is interpreted in this class, only stored for
         * readers.
         */
        private int modeType;
        /**
         * Hot goods of this section, held as GoodsBean objects rather than as the nested
         * HotGoodList type.
         */
        private List<GoodsBean> hotGoodsList;
        private List<HomePageItemVoListBean> homePageItemVoList;

        public int getHomePageId() {
            return homePageId;
        }

        public List<HomePageItemVoListBean> getHomePageItemVoList() {
            return homePageItemVoList;
        }

        public List<GoodsBean> getHotGoodsList() {
            return hotGoodsList;
        }

        public int getId() {
            return id;
        }

        public String getModeTitle() {
            return modeTitle;
        }

        public int getModeType() {
            return modeType;
        }

        public void setHomePageId(int homePageId) {
            this.homePageId = homePageId;
        }

        public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
            this.homePageItemVoList = homePageItemVoList;
        }

        public void setHotGoodsList(List<GoodsBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModeTitle(String modeTitle) {
            this.modeTitle = modeTitle;
        }

        public void setModeType(int modeType) {
            this.modeType = modeType;
        }

        @Override
        public String toString() {
            return "HomePageModeVoListBean{" +
                    "homePageId=" + homePageId +
                    ", id=" + id +
                    ", modeTitle='" + modeTitle + '\'' +
                    ", modeType=" + modeType +
                    ", homePageItemVoList=" + homePageItemVoList +
                    ", hotGoodsList=" + hotGoodsList +
                    '}';
        }

        /**
         * Plain holder for one product with an id, a name, two prices and a small image value, all
         * stored as strings.
         */
        public static class HotGoodList{
            private String id;
            private String name;
            /**
             * Prices stay exactly as the received text, so "99.00" remains that string; any
             * comparison or arithmetic has to parse it first.
             */
            private String originalPrice;
            private String salePrice;
            private String smallImg;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getSmallImg() {
                return smallImg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }

            @Override
            public String toString() {
                return "HotGoodList{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", smallImg='" + smallImg + '\'' +
                        ", originalPrice='" + originalPrice + '\'' +
                        ", salePrice='" + salePrice + '\'' +
                        '}';
            }
        }
    }
}
