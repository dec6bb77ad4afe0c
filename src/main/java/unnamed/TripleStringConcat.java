/*
 * Joins three strings in order. For example, "a", "b", "c" gives "abc", and a null becomes "null".
 */
package unnamed;

public final class TripleStringConcat {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
