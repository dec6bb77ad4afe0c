/*
 * Holds an E value and its String.valueOf text in des; the int constructor converts the int
 * through the subclass's setValue.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 以枚举为类型的实体：value 为枚举，des 为它的名字；子类把 int 换成枚举
 */
public abstract class BaseEnumBean<E> extends BaseBean {

    protected E value;

    protected String des;

    public BaseEnumBean(E value) {
        this.value = value;
        this.des = String.valueOf(value);
    }

    public BaseEnumBean(int value) {
        // setValue runs inside this super constructor, before the subclass's fields are
        // initialised, so it must not read them.
        this.value = setValue(value);
        this.des = String.valueOf(this.value);
    }

    public E getValue() {
        return value;
    }

    public abstract E setValue(int value);
}
