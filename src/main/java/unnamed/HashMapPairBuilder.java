/*
 * Builds a raw HashMap from two key-value pairs, and of is a short alias that delegates straight
 * to buildMapOfPairs.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapPairBuilder {
    /**
     * 用两组键值构建 HashMap
     */
    public static HashMap buildMapOfPairs(String k1, String v1, String k2, String v2) {
        HashMap m = new HashMap();
        m.put(k1, v1);
        // If k2 equals k1, this put overwrites v1 with v2, so the map then holds a single entry.
        m.put(k2, v2);
        return m;
    }

    public static HashMap of(String k1, String v1, String k2, String v2) {
        return buildMapOfPairs(k1, v1, k2, v2);
    }
}
