package unnamed;

public final class BuilderAppendIntChar {
    /** StringBuilder: append int + char 后返回字符串 */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        // The char is appended as a character, not as a number; for example 1,'x' gives "1x".
        return sb.toString();
    }
}
