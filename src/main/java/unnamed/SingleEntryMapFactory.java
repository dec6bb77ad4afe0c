/*
 * Builds a new HashMap holding exactly one key-value pair. The create method returns the same
 * result as createSingleEntryMap.
 */
package unnamed;

import java.util.HashMap;

public final class SingleEntryMapFactory {
    public static HashMap createSingleEntryMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap create(String key, String value) {
        return createSingleEntryMap(key, value);
    }
}
