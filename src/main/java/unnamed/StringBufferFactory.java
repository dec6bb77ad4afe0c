/*
 * Returns a new StringBuffer that starts with the text, where a null string appends "null".
 */
package unnamed;

public final class StringBufferFactory {
    public static StringBuffer create(String initial) {
        return new StringBuffer().append(initial);
    }
}
