/*
 * Checks whether a string is empty, treating null, blank text and the word null all as empty.
 */
package com.garberel.dianshang.utils;

/**
 * 字符串判断
 */
public class StringHelper {

    // 非 null、非空串，也不是 "null" 字样（调用方常传对象的 toString）
    public static boolean notEmptyAndNull(String s) {
        // The check trims first and is case-sensitive: " null " fails, while "NULL" passes.
        return s != null && !s.trim().isEmpty() && !"null".equals(s.trim());
    }
}
