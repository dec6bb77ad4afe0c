/*
 * Stores the bean's page style id in the map under the given key, replacing any earlier value
 * there.
 */
package unnamed;

import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

public final class HomeMallPageStyleMapper {
    public static void putPageStyleId(HomeMallModelBean bean, HashMap map, String key) {
        map.put(key, bean.getPageStyleId());
    }
}
