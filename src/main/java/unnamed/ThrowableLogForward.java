/*
 * Appends the throwable's message, or "null" when it has none, to the builder, then passes tag and
 * the text to c.g.
 */
package unnamed;

public final class ThrowableLogForward {
    /** 转发 Throwable 到 cn.jiguang.ay.c.g */
    public static void logThrowableWithTrace(Throwable th, StringBuilder sb, String tag) {
        sb.append(th.getMessage());
        cn.jiguang.ay.c.g(tag, sb.toString());
    }
}
