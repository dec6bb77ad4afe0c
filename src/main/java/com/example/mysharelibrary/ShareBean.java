/*
 * Serializable holder for one share: title, description, image URL and link, plus type and
 * pageCode set by the caller. ShareFragment reads it from its arguments with getSerializable.
 */
package com.example.mysharelibrary;

import java.io.Serializable;

/**
 * 一次分享的内容：标题、描述、图标、链接；type / pageCode 随页面传来
 */
public class ShareBean implements Serializable {
    /**
     * A plain int carried with the bean; ShareFragment itself does not read it.
     */
    private int type;
    private String pageCode;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * Also the text that ShareFragment puts on the clipboard for the copy-link action.
     */
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
