/*
 * Joins through a builder seeded with s1, so a null s1 throws and a null s2 adds "null".
 */
package unnamed;

public final class StringConcatPair {
    /** StringBuilder 拼接两个字符串 */
    public static String concatStrings(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }
}
