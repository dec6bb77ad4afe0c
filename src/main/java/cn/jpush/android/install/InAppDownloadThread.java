/*
 * Downloads one URL into the target file with HttpURLConnection, writing through a
 * RandomAccessFile and reporting each chunk and the final state to a DownloadListener. Control
 * arrives through volatile flags set from other threads, which the copy loops check between
 * chunks. The status field tells the task whether the thread is downloading or paused. Each pass
 * of the outer loop makes one attempt. After a failure the thread waits 5 s, calls
 * onDownloadTryAgain and tries again, until the retry limit turns the failure into
 * onDownloadError.
 */
package cn.jpush.android.install;

import cn.jpush.android.common.BaseRunnable;
import cn.jpush.android.common.CloseUtils;
import cn.jpush.android.helper.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class InAppDownloadThread extends BaseRunnable {

    private static final String TAG = "InAppDownloadThread";

    private String url;                //文件在服务器的位置
    private String fileName;
    private String filePath;
    private int index;

    /**
     * These fields form the HTTP Range "bytes=startPos-endPos". They are used only when range
     * requests are enabled.
     */
    private int startPos;           //文件分快下载  开始位置
    private int endPos;             //文件分快下载   结束位置

    private volatile boolean paused;
    private volatile boolean canceled;
    private volatile boolean errored;

    private int status;
    /**
     * True only when the DownloadInfo is both resumable and range-supported. This is computed in
     * the constructor.
     */
    private boolean rangeSupported;

    private DownloadListener listener;

    @Override
    public void download() {
        // The byte offset reached so far. It starts at startPos only with ranges; otherwise it
        // starts at 0.
        int downloadSize = rangeSupported ? startPos : 0;
        int tryTimes = 0;  //尝试重连次数
        // Records how far a failed attempt without ranges had got, so a re-download does not send
        // UI updates until it passes that point.
        int lastDownloadSize = 0;

        while (true) {
            try {
                File downloadFile = new File(filePath);
                status = 3;
                HttpURLConnection conn = null;
                RandomAccessFile randomAccessFile = null;
                InputStream inputStream = null;
                try {
                    Logger.d(TAG, "start downloadUrl: " + url);
                    URL downloadUrl = new URL(url);
                    conn = (HttpURLConnection) downloadUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Accept-Encoding", "gzip, deflate");

                    // Stays 0 without ranges, so a full response overwrites the file from its
                    // beginning.
                    int seekPos = 0;
                    //文件分快下载
                    if (rangeSupported) {
                        // 设置文件获取范围
                        String range = "bytes=" + downloadSize + "-" + endPos;
                        // The request starts at downloadSize rather than startPos, so a retry
                        // continues after the bytes already written.
                        conn.setRequestProperty("Range", range);
                        Logger.v(TAG, "use range download, startPos: " + downloadSize + ", endPos: " + endPos);
                        seekPos = downloadSize;
                    }

                    conn.connect();

                    //将要下载的文件写到保存在保存路径下的文件中
                    randomAccessFile = new RandomAccessFile(downloadFile, "rwd");

                    //文件分快下载
                    randomAccessFile.seek(seekPos);

                    //接收实体（文件流）
                    int serverCode = conn.getResponseCode();
                    conn.getContentLength();
                    boolean notify = true;
                    // In the 206 branch, a pause, cancel or error ends the thread during the copy.
                    // The file is kept only for a pause, yet every case reports
                    // onDownloadCanceled.
                    if (serverCode == HttpURLConnection.HTTP_PARTIAL) { //206
                        byte[] buf = new byte[1024 * 10];
                        inputStream = conn.getInputStream();
                        int numRead;
                        while ((numRead = inputStream.read(buf)) != -1) {
                            // 接收到取消命令，返回
                            if (paused || canceled || errored) {
                                Logger.w(TAG, "user interrupt apk download task");
                                //如果取消下载，就退出直接删除该文件
                                if (!paused && downloadFile.exists()) {
                                    downloadFile.delete();
                                }
                                if (listener != null) {
                                    listener.onDownloadCanceled(index);
                                }
                                return;
                            }
                            randomAccessFile.write(buf, 0, numRead);
                            downloadSize += numRead;
                            if (listener != null) {
                                listener.onProgressChanged(index, numRead, true);
                            }
                        }
                    } else if (serverCode == HttpURLConnection.HTTP_OK) { //200
                        byte[] buf = new byte[1024 * 10];
                        inputStream = conn.getInputStream();
                        int numRead;
                        while ((numRead = inputStream.read(buf)) != -1) {
                            // 接收到取消命令，返回
                            if (canceled || errored) {
                                Logger.w(TAG, "user interrupt apk download task");
                                //如果取消下载，就退出直接删除该文件
                                if (downloadFile.exists()) {
                                    downloadFile.delete();
                                }
                                if (listener != null) {
                                    listener.onDownloadCanceled(index);
                                }
                                return;
                            }
                            randomAccessFile.write(buf, 0, numRead);
                            downloadSize += numRead;
                            // 重试时未超过上次已下载的位置，不刷新页面
                            if (tryTimes > 0 && downloadSize < lastDownloadSize) {
                                notify = false;
                            }
                            if (listener != null) {
                                listener.onProgressChanged(index, numRead, notify);
                            }
                            while (paused) {
                                status = 4;
                                try {
                                    Thread.sleep(30);
                                    if (canceled || errored) {
                                        break;
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            notify = true;
                        }
                    } else {
                        Logger.w(TAG, "download with server error, code: " + serverCode);
                        status = 8;
                        if (listener != null) {
                            listener.onDownloadError(index, "server error:" + serverCode);
                        }
                        return;
                    }
                    // Only the completed branch returns. The pause, cancel and error branches fall
                    // through to the retry step after the outer try.
                    if (paused) {
                        Logger.d(TAG, "download thread -> pause");
                        status = 4;
                        if (listener != null) {
                            listener.onDownloadPaused(index);
                        }
                    } else if (canceled) {
                        Logger.d(TAG, "download thread -> cancel");
                        status = 6;
                        if (listener != null) {
                            listener.onDownloadCanceled(index);
                        }
                    } else if (errored) {
                        Logger.d(TAG, "download thread -> error");
                        status = 8;
                        if (listener != null) {
                            listener.onDownloadError(index, "cancel manually by error");
                        }
                    } else {
                        Logger.d(TAG, "download thread -> completed");
                        status = 7;
                        if (listener != null) {
                            listener.onDownloadCompleted(index);
                        }
                        return;
                    }
                } catch (Throwable e) {
                    Logger.w(TAG, "download apk, url: " + url + " failed, " + e.getMessage());
                    // 断点续传
                    if (!rangeSupported && downloadFile.exists()) {
                        downloadFile.delete();
                        lastDownloadSize = downloadSize;
                        downloadSize = 0;
                    }
                    // 通知
                    if (paused) {
                        Logger.w(TAG, "user pause download task");
                        status = 4;
                        if (listener != null) {
                            listener.onDownloadPaused(index);
                        }
                    } else if (canceled) {
                        Logger.w(TAG, "user cancel download task");
                        status = 6;
                        if (listener != null) {
                            listener.onDownloadCanceled(index);
                        }
                    }
                } finally {
                    // The connection, stream and file are released after every attempt, including
                    // those that end in return.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (inputStream != null) {
                        CloseUtils.close((Closeable) inputStream);
                    }
                    if (randomAccessFile != null) {
                        CloseUtils.close(randomAccessFile);
                    }
                }
            } catch (Exception e) {
                Logger.d(TAG, "http client execute error:" + e.getMessage());
            } catch (AssertionError assertionError) {
                Logger.e(TAG, "Catch AssertionError to avoid http close crash - " + assertionError.toString());
            }
            // tryTimes is checked before it is incremented, so the thread makes six attempts in
            // total before giving up.
            if (tryTimes >= 5) {
                Logger.w(TAG, "try times: " + tryTimes + " download apk failed.");
                status = 8;
                if (listener != null) {
                    listener.onDownloadError(index, "try " + tryTimes + " times steal failed");
                }
                return;
            }
            tryTimes++;
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Called after the 5 s wait, so the task can adjust its counters before the next
            // connection.
            if (listener != null) {
                listener.onDownloadTryAgain(index);
            }
        }
    }

    //下载暂停
    public void pause() {
        Logger.d(TAG, "[pause], index: " + index);
        paused = true;
    }

    //下载继续
    public void resume() {
        Logger.d(TAG, "[resume], index: " + index);
        paused = false;
    }

    //下载取消
    public void cancel() {
        Logger.d(TAG, "[cancel], index: " + index);
        // The download loop reads this flag at its next chunk or during its pause wait.
        canceled = true;
        Thread.currentThread().interrupt();
    }

    /**
     * Used by the task when another thread has failed. The loop sees errored and ends through its
     * error or cancel reports.
     */
    public void cancelByError() {
        Logger.d(TAG, "[cancelByError], index: " + index);
        errored = true;
        Thread.currentThread().interrupt();
    }

    /**
     * The download loop sets status to 3 at the start of each attempt.
     */
    public boolean isDownloading() {
        return status == 3;
    }

    public boolean isPaused() {
        return status == 4;
    }

    /**
     * threadName is a BaseRunnable field. fileName and filePath are copied from the DownloadInfo
     * at construction.
     */
    public InAppDownloadThread(DownloadInfo downloadInfo, int index, int start, int end, DownloadListener listener) {
        threadName = TAG;
        this.url = downloadInfo.url;
        this.index = index;
        this.startPos = start;
        this.endPos = end;
        this.fileName = downloadInfo.getFileName();
        this.filePath = downloadInfo.getFilePath();
        this.listener = listener;
        this.rangeSupported = downloadInfo.resumable && downloadInfo.rangeSupported;
    }

    /**
     * Every callback runs on the download thread, and index identifies the thread's slot in the
     * listener's state.
     */
    public interface DownloadListener {
        void onProgressChanged(int index, int progress, boolean success);

        void onDownloadCompleted(int index);

        void onDownloadError(int index, String error);

        void onDownloadPaused(int index);

        void onDownloadCanceled(int index);

        void onDownloadTryAgain(int index);
    }

}
