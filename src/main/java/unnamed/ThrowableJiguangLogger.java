/*
 * Appends the throwable's message to the builder, then passes the builder's full text and the tag
 * to a_2.d.
 */
package unnamed;

public final class ThrowableJiguangLogger {
    public static void logDebug(Throwable throwable, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(throwable.getMessage());
        cn.jiguang.an.a_2.d(tag, stringBuilder.toString());
    }
}
