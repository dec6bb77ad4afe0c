/*
 * Appends the exception's message to the builder, then passes tag and the resulting text to a_2.d.
 */
package unnamed;

public final class JiguangDebugLog {
    /** 追加异常信息后输出调试日志 */
    public static void logDebugWithTrace(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        cn.jiguang.an.a_2.d(tag, sb.toString());
    }
}
