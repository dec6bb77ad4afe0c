/*
 * Reads element idx of the short array backing a UShortArray, boxes it as a UShort and returns
 * fn's result; the value is unsigned, so -1 reads as 65535.
 */
package unnamed;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

public final class UShortArrayUtil {
    /**
     * 读取 UShortArray 元素，装箱后传给 fn
     */
    public static Object invokeWithUShort(short[] arr, int idx, Function1 fn) {
        return fn.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(arr, idx)));
    }
}
