/*
 * Holds a coupon category together with the ordinary category list. The getters and setters are
 * plain, except that the list getter never returns null.
 */
package com.garberel.dianshang.ui.fragment.classify;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyModel extends BaseBean {

    private CategorysBean couponCategory;
    private List<CategorysBean> categoryList;


    /**
     * When no list has been set, this returns a new empty list on every call, so items added to
     * that list are not kept.
     */
    public List<CategorysBean> getCategoryList() {

        if(categoryList == null){
            return new ArrayList<>();
        }

        return categoryList;
    }

    public CategorysBean getCouponCategory() {
        return couponCategory;
    }

    public void setCategoryList(List<CategorysBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCouponCategory(CategorysBean couponCategory) {
        this.couponCategory = couponCategory;
    }


    @Override
    public String toString() {
        return "ClassifyModel{" +
                "couponCategory=" + couponCategory +
                ", categoryList=" + categoryList +
                '}';
    }
}
