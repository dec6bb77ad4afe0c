/*
 * Read-only share payload of title, content, image and link. content is returned raw, so any %s
 * placeholder stays unfilled until a caller formats it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 分享内容（/route/app/share/v1）；content 可带 %s 填面额
 */
public class ShareData extends BaseBean {
    private String title;
    private String content;
    private String imgUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
