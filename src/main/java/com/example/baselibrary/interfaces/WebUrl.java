/*
 * One-method interface that passes a URL string to its implementer.
 */
package com.example.baselibrary.interfaces;

// 加载新的网页地址
public interface WebUrl {
    void setUrl(String url);
}
