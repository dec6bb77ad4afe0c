/*
 * Reads the whole hutool Resource as a UTF-8 string; read failures surface as the unchecked
 * IORuntimeException instead of a checked IOException.
 */
package unnamed;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.resource.Resource;
import cn.hutool.core.util.CharsetUtil;

public final class ResourceReader {
    /** 以 UTF-8 读取 Resource 内容 */
    public static String readUtf8(Resource resource) throws IORuntimeException {
        return resource.readStr(CharsetUtil.CHARSET_UTF_8);
    }
}
