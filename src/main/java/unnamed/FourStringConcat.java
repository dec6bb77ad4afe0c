/*
 * Joins four strings with +, and any null argument becomes the text "null".
 */
package unnamed;

public final class FourStringConcat {
    /** 四字符串拼接 */
    public static String concatFour(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }
}
