/*
 * Maps the key to a new empty ArrayList, replacing any existing value, and returns that same list
 * so the caller can fill it in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LinkedListMapPutter {
    public static ArrayList putNewLinkedList(LinkedHashMap linkedHashMap, Object key) {
        ArrayList list = new ArrayList();
        linkedHashMap.put(key, list);
        return list;
    }
}
