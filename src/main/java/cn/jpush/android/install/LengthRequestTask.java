/*
 * Runnable that makes one HTTP request for the first byte of a file to learn its total length and
 * whether the server honours Range. It reports exactly one result to ConnectCallback, on the
 * thread that ran it. cancel may be called from another thread: it sets a flag and disconnects the
 * shared connection. run checks that flag once, after the request ends, and then reports
 * "canceled" in place of any other result.
 */
package cn.jpush.android.install;

import java.net.HttpURLConnection;
import java.net.URL;

import cn.jpush.android.helper.Logger;

/**
 * 下载前请求文件长度：带 "Range: bytes=0-0" 请求，206 表示支持断点续传，
 * 总长度取自 Content-Range；200 时取 Content-Length
 */
public class LengthRequestTask implements Runnable {
    private static final String TAG = "LengthRequestTask";

    private final String url;
    private final ConnectCallback callback;
    private volatile boolean running = true;   // 创建即提交执行，结束后置为 false
    private volatile boolean canceled;
    private volatile HttpURLConnection conn;

    public LengthRequestTask(String url, ConnectCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean rangeSupport = false;
        // -1 marks an unknown length; only a positive length counts as success below.
        int length = -1;
        String error = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Range", "bytes=0-0");
            // Asks for uncompressed bytes so the reported length matches the file as stored, not a
            // compressed body.
            conn.setRequestProperty("Accept-Encoding", "identity");
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                // Content-Range: bytes 0-0/总长度
                String range = conn.getHeaderField("Content-Range");
                if (range != null && range.contains("/")) {
                    // Example: "bytes 0-0/52428800" gives 52428800. A total of "*" or one beyond
                    // int range throws NumberFormatException, which is caught below as an error.
                    length = Integer.parseInt(range.substring(range.lastIndexOf('/') + 1).trim());
                    rangeSupport = true;
                }
            } else if (code == HttpURLConnection.HTTP_OK) {
                // A server that ignores Range sends 200 with the whole body; getContentLength is
                // -1 when the header is absent, and that ends as "unknown length".
                length = conn.getContentLength();
            } else {
                error = "server error:" + code;
            }
        } catch (Throwable e) {
            // A null message becomes the string "null".
            error = String.valueOf(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Cleared before the callback runs, so isRunning is already false inside the callback.
            running = false;
        }
        if (canceled) {
            callback.onConnectFailed("canceled");
        } else if (error == null && length > 0) {
            Logger.d(TAG, "length: " + length + ", range: " + rangeSupport);
            callback.onConnectSuccess(rangeSupport, length);
        } else {
            callback.onConnectFailed(error != null ? error : "unknown length");
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        canceled = true;
        // Read once into a local so the null check and disconnect act on the same connection;
        // disconnecting here makes a request blocked in run fail.
        HttpURLConnection c = conn;
        if (c != null) {
            c.disconnect();
        }
    }

    public interface ConnectCallback {
        void onConnectFailed(String error);

        void onConnectSuccess(boolean rangeSupport, int length);
    }
}
