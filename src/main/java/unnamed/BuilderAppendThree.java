/*
 * Appends three strings to the caller's builder and returns its full content, including any text
 * that was already there before the call.
 */
package unnamed;

public final class BuilderAppendThree {
    /** StringBuilder: append 三次后返回字符串 */
    public static String appendThreeAndGet(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
