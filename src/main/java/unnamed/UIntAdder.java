/*
 * Adds an int to the unsigned value's raw bits, wrapping modulo 2^32. For example, the largest
 * UInt plus 1 gives 0.
 */
package unnamed;

import kotlin.UInt;

public final class UIntAdder {
    public static int add(UInt uInt, int i) {
        return UInt.constructor_impl(uInt.unbox_impl() + i);
    }
}
