/*
 * Appends a, then the separator char, then b to the builder. For example, "x", ':', "y" adds
 * "x:y".
 */
package unnamed;

public final class StringBuilderAppender {
    public static void appendAll(StringBuilder stringBuilder, String a, char separator, String b) {
        stringBuilder.append(a);
        stringBuilder.append(separator);
        stringBuilder.append(b);
    }
}
