/*
 * Logs the prefix followed by the decimal int value through HMSLog at info level under tag.
 */
package unnamed;

import com.huawei.hms.support.log.HMSLog;

public final class HmsInfoLogger {
    /** HMSLog.i 输出 prefix + value */
    public static void logInfo(String prefix, int value, String tag) {
        HMSLog.i(tag, prefix + value);
    }
}
