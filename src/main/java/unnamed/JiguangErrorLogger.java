/*
 * Passes tag, plus the prefix joined with the throwable's toString, to a_2.d.
 */
package unnamed;

public final class JiguangErrorLogger {
    /** 输出 prefix + th 调试日志 */
    public static void logDebugError(String prefix, Throwable th, String tag) {
        cn.jiguang.an.a_2.d(tag, prefix + th);
    }
}
