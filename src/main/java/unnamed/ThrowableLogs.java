/*
 * Passes tag, plus the prefix joined with the throwable's toString, to c.g.
 */
package unnamed;

public final class ThrowableLogs {
    /** JPush 异常日志 */
    public static void logThrowable(String prefix, Throwable th, String tag) {
        cn.jiguang.ay.c.g(tag, prefix + th);
    }
}
