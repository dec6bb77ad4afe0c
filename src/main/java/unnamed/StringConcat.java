/*
 * Joins two strings, showing a null operand as "null". For example, null and "x" give "nullx".
 */
package unnamed;

public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
