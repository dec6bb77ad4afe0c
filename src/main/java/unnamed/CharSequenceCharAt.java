/*
 * Reads one char from the sequence, passes it boxed as a Character to the Kotlin function and
 * returns the function's result; an out-of-range index throws before fn runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CharSequenceCharAt {
    /** 取 CharSequence 指定位置字符，装箱后传给 fn */
    public static Object invokeCharAt(CharSequence s, int idx, Function1 fn) {
        return fn.invoke(s.charAt(idx));
    }
}
