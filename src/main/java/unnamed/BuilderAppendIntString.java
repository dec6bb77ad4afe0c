/*
 * Appends the decimal form of an int and then a string to the caller's builder, and returns its
 * whole content; e.g. 7 and "px" on "w=" gives "w=7px".
 */
package unnamed;

public final class BuilderAppendIntString {
    /** StringBuilder: append int + String 后返回字符串 */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }
}
