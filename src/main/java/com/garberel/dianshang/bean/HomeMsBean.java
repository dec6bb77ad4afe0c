package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 首页秒杀数据（HomeVM.mLiveDataMs，暂无请求填充）
 */
public class HomeMsBean extends BaseBean {
}
