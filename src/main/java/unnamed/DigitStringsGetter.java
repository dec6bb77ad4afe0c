/*
 * Returns the digit strings of the given ICU decimal format symbols, one entry for each digit from
 * zero through nine.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

public final class DigitStringsGetter {
    /** DecimalFormatSymbols.getDigitStrings */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
