/*
 * Appends two strings to the given builder and returns the builder's whole text, including any
 * earlier content.
 */
package unnamed;

public final class BuilderAppendToString {
    /** StringBuilder: append 两次后返回字符串 */
    public static String appendAndGet(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
