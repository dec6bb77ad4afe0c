/*
 * Stores the given nested map under the key, then returns a new empty HashMap that is not the one
 * stored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NestedMapPutter {
    public static HashMap putNestedMap(Map map, String key, HashMap nestedMap) {
        map.put(key, nestedMap);
        return new HashMap();
    }
}
