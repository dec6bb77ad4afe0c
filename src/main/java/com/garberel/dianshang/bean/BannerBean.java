package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * “我的”页接口里 bannerVos 的一项；页面不展示，字段不取
 */
public class BannerBean extends BaseBean {
}
