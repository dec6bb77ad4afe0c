package cn.jpush.android.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {

    // A finished download is kept by URL md5 and read back, in order, with the same file path.
    @Test
    public void savedCacheIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(DownloadCache.getCache(context).isEmpty());
        LinkedHashMap<String, DownloadInfo> cache = new LinkedHashMap<>();
        for (String url : new String[]{"http://127.0.0.1/b.apk", "http://127.0.0.1/a.apk"}) {
            DownloadInfo info = new DownloadInfo();
            info.url = url;
            info.totalSize = 1024;
            cache.put(url, info);
        }
        DownloadCache.saveCache(context, cache);
        LinkedHashMap<String, DownloadInfo> read = DownloadCache.getCache(context);
        assertEquals(new ArrayList<>(cache.keySet()), new ArrayList<>(read.keySet()));
        DownloadInfo b = read.get("http://127.0.0.1/b.apk");
        assertEquals(1024, b.totalSize);
        assertEquals(cache.get("http://127.0.0.1/b.apk").getFilePath(), b.getFilePath());
    }
}
