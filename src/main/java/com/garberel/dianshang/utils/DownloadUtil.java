/*
 * Lazy singleton that downloads a URL with one shared OkHttpClient and streams the body to
 * saveDir/fileName.apk. OkHttp calls back on its own thread, so every listener call is posted to a
 * main-thread handler. Progress is reported only when its whole-percent value changes, and success
 * only after the file stream has been closed.
 */
package com.garberel.dianshang.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件（安装包）：存为 saveDir/fileName.apk，进度与结果在主线程回调
 */
public class DownloadUtil {
    private static DownloadUtil sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        // 进度 0-100
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Synchronized so that calls arriving together on first use still create a single instance.
     */
    public static synchronized DownloadUtil get() {
        if (sInstance == null) {
            sInstance = new DownloadUtil();
        }
        return sInstance;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(saveDir, fileName + ".apk");
                // The body is closed on every path, including a non-2xx response, which is thrown
                // here and reported as a failure.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown, and progress then stays 0 for
                    // the whole download.
                    long total = body.contentLength();
                    long sum = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        for (int len; (len = in.read(buf)) != -1; ) {
                            out.write(buf, 0, len);
                            sum += len;
                            // For example, a total of 200000 with sum 8192 gives 4. Multiplying
                            // before dividing keeps small chunks from rounding away.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Posting only on a change limits progress posts to at most 101 per
                            // download, however many 8 KB reads there are.
                            if (progress != last) {
                                last = progress;
                                mHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // This is posted after the inner try has closed the output stream, so the file
                    // is fully written when the listener receives it.
                    mHandler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    mHandler.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }
}
