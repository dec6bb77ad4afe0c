/*
 * Joins strings and ints in order. For example, "a", 1, "b", 2 gives "a1b2", and a null string
 * becomes "null".
 */
package unnamed;

public final class MixedStringConcat {
    public static String concatMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
