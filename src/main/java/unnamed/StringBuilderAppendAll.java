/*
 * Appends an int, a string, an int and a string to the caller's builder; e.g. 3, "x", 4, "y" adds
 * "3x4y".
 */
package unnamed;

public final class StringBuilderAppendAll {
    /** 连续向 StringBuilder 追加四项 */
    public static void appendAll(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }
}
