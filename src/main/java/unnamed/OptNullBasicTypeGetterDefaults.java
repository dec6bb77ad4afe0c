/*
 * Reads typed values from a hutool OptNullBasicTypeGetter and passes null as every default, so
 * whenever the getter falls back to its default, the result is null. Each method is a one-line
 * delegation to the matching two-argument getter overload. The getter is used as a raw type, which
 * is why unchecked warnings are suppressed. All results are boxed types, so callers must check for
 * null before unboxing.
 */
package unnamed;

import cn.hutool.core.getter.OptNullBasicTypeGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public final class OptNullBasicTypeGetterDefaults<K> {
    /** 以 null 为默认值从 OptNullBasicTypeGetter 取值 */
    @SuppressWarnings("unchecked")
    public static BigDecimal getBigDecimal(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBigDecimal(key, null);
    }

    @SuppressWarnings("unchecked")
    public static BigInteger getBigInteger(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBigInteger(key, null);
    }

    /**
     * Delegates to getBool, because the public names here differ from the getter's: getCharacter
     * maps to getChar, getInteger to getInt, getObject to getObj and getString to getStr.
     */
    @SuppressWarnings("unchecked")
    public static Boolean getBoolean(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBool(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Byte getByte(OptNullBasicTypeGetter getter, Object key) {
        return getter.getByte(key, null);
    }
    @SuppressWarnings("unchecked")
    public static Character getCharacter(OptNullBasicTypeGetter getter, Object key) {
        return getter.getChar(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Date getDate(OptNullBasicTypeGetter getter, Object key) {
        return getter.getDate(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Double getDouble(OptNullBasicTypeGetter getter, Object key) {
        return getter.getDouble(key, null);
    }

    /**
     * Takes the enum class first and the key second, the same order as the getter's getEnum; the
     * returned Enum is raw, so callers need a cast.
     */
    @SuppressWarnings("unchecked")
    public static Enum getEnum(OptNullBasicTypeGetter getter, Class clazz, Object key) {
        return getter.getEnum(clazz, key, null);
    }

    @SuppressWarnings("unchecked")
    public static Float getFloat(OptNullBasicTypeGetter getter, Object key) {
        return getter.getFloat(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Integer getInteger(OptNullBasicTypeGetter getter, Object key) {
        return getter.getInt(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Long getLong(OptNullBasicTypeGetter getter, Object key) {
        return getter.getLong(key, null);
    }

    /**
     * This is the untyped variant, and it returns whatever getObj yields for the key, or null as
     * the default.
     */
    @SuppressWarnings("unchecked")
    public static Object getObject(OptNullBasicTypeGetter getter, Object key) {
        return getter.getObj(key, null);
    }

    @SuppressWarnings("unchecked")
    public static Short getShort(OptNullBasicTypeGetter getter, Object key) {
        return getter.getShort(key, null);
    }

    @SuppressWarnings("unchecked")
    public static String getString(OptNullBasicTypeGetter getter, Object key) {
        return getter.getStr(key, null);
    }
}
