/*
 * Puts four int values into the map, each boxed to Integer, with the keys shifted by one against
 * the values: value0 goes under key1, value1 under key2, value2 under key3 and value3 under key4.
 */
package unnamed;

import java.util.HashMap;

public final class MapEntryFiller {
    public static void putAll4(int value0, HashMap map, String key1, int value1, String key2, int value2, String key3, int value3, String key4) {
        map.put(key1, value0);
        map.put(key2, value1);
        map.put(key3, value2);
        map.put(key4, value3);
    }
}
