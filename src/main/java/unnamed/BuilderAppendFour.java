/*
 * Appends four strings to a caller-owned builder in argument order and returns nothing, so the
 * builder itself carries the result.
 */
package unnamed;

public final class BuilderAppendFour {
    /** StringBuilder: 连续 append 四个字符串 */
    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
