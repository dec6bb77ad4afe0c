/*
 * Formats a money amount as text with exactly two decimal places.
 */
package com.garberel.dianshang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    //金额保留两位小数（四舍五入），如 47.9 -> 47.90
    public static String formatDouble1(double value) {
        // Converting through String.valueOf rounds the printed digits, so 2.675 gives 2.68 rather
        // than 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
