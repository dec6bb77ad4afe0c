/*
 * A read-only answer to whether an image captcha is needed, with the image as a Base64 string for
 * the user to read.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 图形验证码：isNeedImg 为 true 时须先输入 img（PNG 的 Base64）上的验证码
 */
public class ImageCodeBean extends BaseBean {
    private boolean isNeedImg;
    private String img;

    public boolean isNeedImg() {
        return isNeedImg;
    }

    public String getImg() {
        return img;
    }
}
