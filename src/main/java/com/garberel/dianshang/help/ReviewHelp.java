/*
 * Holds one process-wide static flag, false until setCheckCode runs. isHideIntegral returns the
 * same flag, so both getters always agree.
 */
package com.garberel.dianshang.help;

/**
 * app上架审核校验开关，由 /route/app/launch/v2 的 isCheck 设置；审核时隐藏积分
 */
public class ReviewHelp {
    private static boolean sCheckCode = false;

    public static boolean isCheckCode() {
        return sCheckCode;
    }

    public static void setCheckCode(boolean checkCode) {
        sCheckCode = checkCode;
    }

    public static boolean isHideIntegral() {
        return sCheckCode;
    }
}
