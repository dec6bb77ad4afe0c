/*
 * A plain JUnit check of UrlHelp.getAppSign, which signs only the chosen keys' values from a
 * request map.
 */
package com.example.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.TreeSet;

import org.junit.Test;

public class UrlHelpTest {

    // The signature is MD5 over "k=v&" for the chosen keys in set order, then the salt; other map keys stay out.
    @Test
    public void appSignCoversOnlyTheChosenKeysInSortedOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timestamp", "1700000000000");
        map.put("phoneNumber", "13800000000");
        map.put("appId", 7);
        // isRefresh is in the map but not in the key set, so it must not change the signature.
        map.put("isRefresh", true);
        TreeSet<String> keys = new TreeSet<>();
        keys.add("timestamp");
        keys.add("phoneNumber");
        keys.add("appId");
        // The expected digest pins the exact string format and salt; changing either changes this
        // value.
        assertEquals("25665d20d804e2a5a3e49a0d76dea521", UrlHelp.getAppSign(map, keys));
    }

    @Test
    public void appSignRefusesAChosenKeyWithoutValue() {
        TreeSet<String> keys = new TreeSet<>();
        keys.add("timestamp");
        // A chosen key with no value in the map makes the call throw NullPointerException rather
        // than skipping the key or signing an empty value.
        assertThrows(NullPointerException.class, () -> UrlHelp.getAppSign(new HashMap<>(), keys));
    }
}
