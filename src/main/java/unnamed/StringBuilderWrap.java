/*
 * Uses s1 as the initial content, so a null s1 throws NullPointerException.
 */
package unnamed;

public final class StringBuilderWrap {
    /** 新建 StringBuilder 并按顺序追加 */
    public static StringBuilder appendToBuilder(String s1, String s2) {
        return new StringBuilder(s1).append(s2);
    }
}
