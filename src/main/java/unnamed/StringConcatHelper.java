/*
 * Joins prefix, the decimal value and suffix; e.g. "[", -2 and "]" give "[-2]".
 */
package unnamed;

public final class StringConcatHelper {
    /** 字符串拼接: prefix + value + suffix */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
