/*
 * Appends i as unsigned hex and returns the builder's text; e.g. 255 becomes "ff" and -1 becomes
 * "ffffffff".
 */
package unnamed;

public final class HexIntAppender {
    /** Integer.toHexString + StringBuilder.append */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }
}
