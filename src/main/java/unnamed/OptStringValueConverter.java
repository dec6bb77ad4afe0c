/*
 * Reads each key as a string from a hutool OptNullBasicTypeFromStringGetter and converts it with
 * hutool's Convert. Unlike the object-based converter, there is no null short-circuit here: a
 * missing key passes null straight into Convert.toX, which relies on it to return the given
 * default. getObject is the one method that never converts; it asks the getter for the string
 * directly and turns the default into text first.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromStringGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public final class OptStringValueConverter<K> {
    /** 从 OptNullBasicTypeFromStringGetter 取字符串并转换为目标类型 */
    public static BigDecimal getBigDecimal(OptNullBasicTypeFromStringGetter getter,
            Object key, BigDecimal defaultValue) {
        // The string from getStr goes straight to Convert.toBigDecimal, and defaultValue is what
        // Convert returns when the string is null or cannot be converted.
        return Convert.toBigDecimal(getter.getStr(key), defaultValue);
    }

    public static BigInteger getBigInteger(OptNullBasicTypeFromStringGetter getter,
            Object key, BigInteger defaultValue) {
        return Convert.toBigInteger(getter.getStr(key), defaultValue);
    }

    public static Boolean getBoolean(OptNullBasicTypeFromStringGetter getter,
            Object key, Boolean defaultValue) {
        return Convert.toBool(getter.getStr(key), defaultValue);
    }

    public static Byte getByte(OptNullBasicTypeFromStringGetter getter,
            Object key, Byte defaultValue) {
        return Convert.toByte(getter.getStr(key), defaultValue);
    }

    public static Character getCharacter(OptNullBasicTypeFromStringGetter getter,
            Object key, Character defaultValue) {
        return Convert.toChar(getter.getStr(key), defaultValue);
    }

    public static Date getDate(OptNullBasicTypeFromStringGetter getter,
            Object key, Date defaultValue) {
        return Convert.toDate(getter.getStr(key), defaultValue);
    }

    public static Double getDouble(OptNullBasicTypeFromStringGetter getter,
            Object key, Double defaultValue) {
        return Convert.toDouble(getter.getStr(key), defaultValue);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Enum getEnum(OptNullBasicTypeFromStringGetter getter,
            Class clazz, Object key, Enum defaultValue) {
        // The key's string is resolved against clazz by Convert.toEnum, and the raw Class and Enum
        // types are why the warnings are suppressed.
        return Convert.toEnum(clazz, getter.getStr(key), defaultValue);
    }

    public static Float getFloat(OptNullBasicTypeFromStringGetter getter,
            Object key, Float defaultValue) {
        return Convert.toFloat(getter.getStr(key), defaultValue);
    }

    public static Integer getInteger(OptNullBasicTypeFromStringGetter getter,
            Object key, Integer defaultValue) {
        // e.g. getStr returns "42" and Convert yields 42, while a null string is left to Convert,
        // which hands back defaultValue.
        return Convert.toInt(getter.getStr(key), defaultValue);
    }

    public static Long getLong(OptNullBasicTypeFromStringGetter getter,
            Object key, Long defaultValue) {
        return Convert.toLong(getter.getStr(key), defaultValue);
    }

    public static Object getObject(OptNullBasicTypeFromStringGetter getter,
            Object key, Object defaultValue) {
        // The ternary avoids calling toString on a null default; e.g. a default of Integer 5
        // becomes "5", so the result is a String or null and never the default object itself.
        return getter.getStr(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Short getShort(OptNullBasicTypeFromStringGetter getter,
            Object key, Short defaultValue) {
        return Convert.toShort(getter.getStr(key), defaultValue);
    }
}
