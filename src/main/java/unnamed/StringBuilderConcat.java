/*
 * Returns a new StringBuilder holding a, b and c in order, ready for more appends.
 */
package unnamed;

public final class StringBuilderConcat {
    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
