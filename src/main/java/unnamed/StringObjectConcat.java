/*
 * Appends the object's toString result to a, or "null" when the object is null.
 */
package unnamed;

public final class StringObjectConcat {
    public static String concatObject(String a, Object b) {
        return a + b;
    }
}
