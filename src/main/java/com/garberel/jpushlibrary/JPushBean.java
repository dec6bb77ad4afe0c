/*
 * Carries targetVal from a push's extras; it has a getter but no setter.
 */
package com.garberel.jpushlibrary;

/**
 * 推送附加字段(extras)
 */
public class JPushBean {
    private String targetVal;

    public String getTargetVal() {
        return targetVal;
    }
}
