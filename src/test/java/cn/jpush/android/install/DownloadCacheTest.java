/*
 * Tests the install package's download cache and its hand-off to the installer under Robolectric.
 * The first test saves two DownloadInfo entries through DownloadCache and reads them back. The
 * second writes a file where DownloadInfo places a download, asks InAppInstallApkUtils to install
 * it and inspects the intent that was started. DownloadInfo's file path depends on java.io.tmpdir,
 * which the second test points at the app cache for the length of the test.
 */
package cn.jpush.android.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {

    // A finished download is kept by URL md5 and read back, in order, with the same file path.
    @Test
    public void savedCacheIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test gets a fresh application, so nothing is saved yet; this also shows that
        // getCache returns an empty map rather than null.
        assertTrue(DownloadCache.getCache(context).isEmpty());
        LinkedHashMap<String, DownloadInfo> cache = new LinkedHashMap<>();
        // b is put before a, so a result in that same order shows that insertion order survives
        // the round trip, not sorted order.
        for (String url : new String[]{"http://127.0.0.1/b.apk", "http://127.0.0.1/a.apk"}) {
            DownloadInfo info = new DownloadInfo();
            info.url = url;
            info.totalSize = 1024;
            cache.put(url, info);
        }
        DownloadCache.saveCache(context, cache);
        LinkedHashMap<String, DownloadInfo> read = DownloadCache.getCache(context);
        // The keys are compared as lists because LinkedHashMap equality would ignore order.
        assertEquals(new ArrayList<>(cache.keySet()), new ArrayList<>(read.keySet()));
        DownloadInfo b = read.get("http://127.0.0.1/b.apk");
        assertEquals(1024, b.totalSize);
        // The entry read back must report the same file path as the entry that was saved.
        assertEquals(cache.get("http://127.0.0.1/b.apk").getFilePath(), b.getFilePath());
    }

    // K2: the package a push download leaves where DownloadInfo names it (the cache directory, which the host
    // gives as java.io.tmpdir) is handed to the installer through the FileProvider.
    @Test
    public void downloadedPackageGoesToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the provider keeps each authority's roots for the process; each test is a phone with new directories
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The previous value is kept so the finally block can restore it, because the property is
        // JVM-wide and later tests would otherwise see the cache directory.
        String tmp = System.getProperty("java.io.tmpdir");
        // Moves downloads into the app cache directory, which the FileProvider's configured paths
        // must cover for the install Uri to be built.
        System.setProperty("java.io.tmpdir", app.getCacheDir().getPath());
        try {
            DownloadInfo info = new DownloadInfo();
            info.url = "http://127.0.0.1/c.apk";
            // The bytes are arbitrary; only the file at the derived path matters, since the test
            // checks the Uri rather than the package.
            Files.write(new File(info.getFilePath()).toPath(), new byte[]{1, 2, 3});
            assertTrue(InAppInstallApkUtils.startInstallApk(app, info.getFilePath()));
            // The shadow application records started intents, and this call takes the one the
            // install started.
            Intent install = shadowOf(app).getNextStartedActivity();
            // The Uri is made from the provider authority, the cache root name and the file name,
            // so changing the provider authority or its paths breaks this check.
            assertEquals("content://com.garberel.dianshang.fileprovider/cache/" + info.getFileName(), install.getData().toString());
        } finally {
            System.setProperty("java.io.tmpdir", tmp);
        }
    }
}
