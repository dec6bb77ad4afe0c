package unnamed;

public final class BuilderAppendCharPair {
    /** StringBuilder: append String + char + char 后返回字符串 */
    public static String appendCharsAndGet(StringBuilder sb, String s, char c1, char c2) {
        sb.append(s);
        sb.append(c1);
        sb.append(c2);
        // Two chars are appended as characters; for example "a",'b','c' gives "abc".
        return sb.toString();
    }
}
