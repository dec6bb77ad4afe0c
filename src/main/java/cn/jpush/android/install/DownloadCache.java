/*
 * Keeps the whole download map as one JSON string in a private SharedPreferences file, and uses
 * Gson to read it back into a LinkedHashMap so entry order is kept. Callers read the map with
 * getCache, change it, and write all of it back with saveCache.
 */
package cn.jpush.android.install;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * 已下载完成的文件，key 为 url 的 md5，以 JSON 存在 SharedPreferences
 */
public class DownloadCache {
    private static final String SP_NAME = "jpush_inapp_download";
    private static final String KEY = "cache";

    public static LinkedHashMap<String, DownloadInfo> getCache(Context context) {
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY, null);
        LinkedHashMap<String, DownloadInfo> cache = null;
        try {
            cache = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, DownloadInfo>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        // A missing entry (json is null, so Gson returns null) and malformed JSON (exception
        // swallowed above) both give an empty map, so callers never get null.
        return cache == null ? new LinkedHashMap<>() : cache;
    }

    public static void saveCache(Context context, LinkedHashMap<String, DownloadInfo> cache) {
        // Replaces the single stored entry; apply updates memory at once and writes to disk in the
        // background.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(cache)).apply();
    }
}
