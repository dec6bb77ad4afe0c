/*
 * Starts a new builder with s, and a null s gives a builder containing "null".
 */
package unnamed;

public final class StringBuilderStart {
    /** new StringBuilder().append(s) */
    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }
}
