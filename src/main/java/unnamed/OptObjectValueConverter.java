/*
 * Reads one raw object per key from a hutool OptNullBasicTypeFromObjectGetter and converts it with
 * hutool's Convert to the requested boxed type. Every method takes the same two steps. A null
 * value short-circuits to the caller's default, and otherwise the value and the same default both
 * go to the matching Convert.toX call, which falls back to that default when it cannot convert.
 * getObj is called exactly once per lookup, so the tested value and the converted value are the
 * same.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromObjectGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public final class OptObjectValueConverter<K> {
    /** 从 OptNullBasicTypeFromObjectGetter 取值并转换，值为 null 时返回默认值 */
    public static BigDecimal getBigDecimal(OptNullBasicTypeFromObjectGetter getter,
            Object key, BigDecimal defaultValue) {
        Object v = getter.getObj(key);
        // The null check runs before Convert, so an absent value never reaches conversion; e.g.
        // with no value and a default of 0, this line returns 0 directly.
        if (v == null) return defaultValue;
        return Convert.toBigDecimal(v, defaultValue);
    }

    public static BigInteger getBigInteger(OptNullBasicTypeFromObjectGetter getter,
            Object key, BigInteger defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toBigInteger(v, defaultValue);
    }

    public static Boolean getBoolean(OptNullBasicTypeFromObjectGetter getter,
            Object key, Boolean defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        // A non-null value of any type is handed to Convert.toBool, and the Boolean default is
        // reused as its fallback result.
        return Convert.toBool(v, defaultValue);
    }

    public static Byte getByte(OptNullBasicTypeFromObjectGetter getter,
            Object key, Byte defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toByte(v, defaultValue);
    }

    public static Character getCharacter(OptNullBasicTypeFromObjectGetter getter,
            Object key, Character defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toChar(v, defaultValue);
    }

    public static Date getDate(OptNullBasicTypeFromObjectGetter getter,
            Object key, Date defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toDate(v, defaultValue);
    }

    public static Double getDouble(OptNullBasicTypeFromObjectGetter getter,
            Object key, Double defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toDouble(v, defaultValue);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Enum getEnum(OptNullBasicTypeFromObjectGetter getter,
            Class clazz, Object key, Enum defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        // clazz names the target enum type, and the raw Class and Enum types are why rawtypes and
        // unchecked warnings are suppressed.
        return Convert.toEnum(clazz, v, defaultValue);
    }

    public static Float getFloat(OptNullBasicTypeFromObjectGetter getter,
            Object key, Float defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toFloat(v, defaultValue);
    }

    public static Integer getInteger(OptNullBasicTypeFromObjectGetter getter,
            Object key, Integer defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        // e.g. a stored Integer 42 comes back as 42, and a value Convert cannot turn into an int
        // yields defaultValue instead of throwing.
        return Convert.toInt(v, defaultValue);
    }

    public static Long getLong(OptNullBasicTypeFromObjectGetter getter,
            Object key, Long defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        // The same pattern widens the value to long, so a stored Integer 5 becomes Long 5.
        return Convert.toLong(v, defaultValue);
    }

    public static Short getShort(OptNullBasicTypeFromObjectGetter getter,
            Object key, Short defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        return Convert.toShort(v, defaultValue);
    }

    public static String getString(OptNullBasicTypeFromObjectGetter getter,
            Object key, String defaultValue) {
        Object v = getter.getObj(key);
        if (v == null) return defaultValue;
        // A non-null value is turned into text by Convert.toStr, so a stored number such as 7
        // comes back as "7".
        return Convert.toStr(v, defaultValue);
    }
}
