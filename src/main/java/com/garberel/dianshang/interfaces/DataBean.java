/*
 * Single-method callback through which a caller hands back one result of type T.
 */
package com.garberel.dianshang.interfaces;

/**
 * 回传一个结果
 */
public interface DataBean<T> {
    void setBean(T bean);
}
