/*
 * Reads element idx of the int array backing a UIntArray, boxes it as a UInt and returns fn's
 * result; the value is unsigned, so -1 reads as 4294967295.
 */
package unnamed;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

public final class UIntArrayUtil {
    /**
     * 读取 UIntArray 元素，装箱后传给 fn
     */
    public static Object invokeWithUInt(int[] arr, int idx, Function1 fn) {
        return fn.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(arr, idx)));
    }
}
