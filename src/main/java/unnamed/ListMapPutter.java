/*
 * Puts a new empty ArrayList under the key in any Map, overwriting an earlier entry, and returns
 * that list for filling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ListMapPutter {
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
