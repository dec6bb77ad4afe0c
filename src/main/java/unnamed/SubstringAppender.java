/*
 * Appends s from start to its end and returns the text; e.g. "hello" with 2 adds "llo", and a
 * start beyond the length throws.
 */
package unnamed;

public final class SubstringAppender {
    /** String.substring + StringBuilder.append */
    public static String appendSubstring(String s, int start, StringBuilder sb) {
        sb.append(s.substring(start));
        return sb.toString();
    }
}
