/*
 * Appends the exception's message, or "null" when it has none, to the caller's builder, then
 * passes tag and the combined text to b.b.
 */
package unnamed;

public final class HuaweiErrorLogger {
    /** 追加异常信息后输出日志 */
    public static void logErrorWithTrace(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.huawei.secure.android.common.encrypt.utils.b.b(tag, sb.toString());
    }
}
