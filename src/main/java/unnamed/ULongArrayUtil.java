/*
 * Reads element idx of the long array backing a ULongArray, boxes it as a ULong and returns fn's
 * result; -1 reads as 18446744073709551615.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class ULongArrayUtil {
    /**
     * 读取 ULongArray 元素，装箱后传给 fn
     */
    public static Object invokeWithULong(long[] arr, int idx, Function1 fn) {
        return fn.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(arr, idx)));
    }
}
