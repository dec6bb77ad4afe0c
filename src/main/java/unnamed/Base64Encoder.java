/*
 * Base64-encodes what k.i returns for the text using the given flags, appends that to the builder,
 * then appends the builder's full contents to the buffer.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    public static void encodeAndAppend(String text, int flags, StringBuilder stringBuilder, StringBuffer stringBuffer) {
        stringBuilder.append(Base64.encodeToString(com.tencent.open.utils.k.i(text), flags));
        stringBuffer.append(stringBuilder.toString());
    }
}
