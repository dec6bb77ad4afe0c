/*
 * Reads element idx of the byte array backing a UByteArray, boxes it as a UByte and returns fn's
 * result; the value is unsigned, so byte -1 reads as 255.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

public final class UByteArrayUtil {
    /**
     * 读取 UByteArray 元素，装箱后传给 fn
     */
    public static Object invokeWithUByte(byte[] arr, int idx, Function1 fn) {
        return fn.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(arr, idx)));
    }
}
