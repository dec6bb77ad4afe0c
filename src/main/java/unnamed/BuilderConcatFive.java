/*
 * Joins five strings in order into a new builder and returns the builder; a null argument
 * contributes the text "null".
 */
package unnamed;

public final class BuilderConcatFive {
    /** StringBuilder 拼接五个字符串 */
    public static StringBuilder concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
