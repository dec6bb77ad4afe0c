/*
 * Returns a new builder containing s1 followed by s2, and a null argument appends "null".
 */
package unnamed;

public final class StringBuilderPair {
    /** new StringBuilder().append(s1).append(s2) */
    public static StringBuilder newBuilderPair(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }
}
