/*
 * Runs one download from start to finish. If the total size is unknown, it first runs a
 * LengthRequestTask, whose result comes back through onConnectSuccess or onConnectFailed and then
 * leads into startDownload. startDownload either reuses a complete file recorded in the URL-keyed
 * DownloadCache or submits a single InAppDownloadThread. Thread callbacks write their state into
 * threadStates and act only once every slot agrees; they then update downloadInfo.status, post a
 * Handler message carrying the shared DownloadInfo, and report an event code. pause, resume and
 * cancel set flags and forward the request to the length task and the threads.
 */
package cn.jpush.android.install;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.common.Md5Utils;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;

import java.io.File;
import java.util.LinkedHashMap;

public class InAppDownloadTask implements LengthRequestTask.ConnectCallback, InAppDownloadThread.DownloadListener {
    private static final String TAG = "InAppDownloadTask";

    private final DownloadInfo downloadInfo;
    private final Handler handler;
    private LengthRequestTask lengthTask;
    private InAppDownloadThread[] downloadThreads;

    /**
     * paused and canceled are set on the caller's thread and read in onConnectFailed on the length
     * task's thread, where they tell a user action apart from a network failure.
     */
    private volatile boolean paused = false;         // 是否手动暂停
    private volatile boolean canceled = false;       // 是否手动取消
    /**
     * Throttles progress messages in onProgressChanged to at most one per second.
     */
    private long lastNotifyTime = 0;        // 上次刷新时间

    /**
     * Holds one slot per download thread, indexed by the thread's index. It is created in
     * startSingleThreadDownload before the thread is submitted, so callbacks always find their
     * slot.
     */
    private int[] threadStates;
    private Context context;

    /**
     * Returns true only when the file at the target path exists, its length equals totalSize, and
     * the cache entry keyed by the MD5 of the URL records the same path. Any exception yields
     * false, which leads to a fresh download.
     */
    private boolean checkApkDownloadAlready(DownloadInfo downloadInfo) {
        try {
            if (downloadInfo == null) {
                return false;
            }
            String filePath = downloadInfo.getFilePath();
            File file = new File(filePath);
            if (file.exists() && file.length() == downloadInfo.totalSize) {
                String keyURL = Md5Utils.getMd5(downloadInfo.url);
                LinkedHashMap<String, DownloadInfo> cache = DownloadCache.getCache(context);
                DownloadInfo cacheDownloadInfo = cache.get(keyURL);
                if (cacheDownloadInfo != null) {
                    Logger.d(TAG, "[checkApkDownloadAlready] keyURL(md5): " + keyURL + ", cacheDownloadPath: " + cacheDownloadInfo.getFilePath());
                    return filePath.equals(cacheDownloadInfo.getFilePath());
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[checkApkDownloadAlready] error, " + e);
        }
        return false;
    }

    /**
     * The message's what is a message code separate from downloadInfo.status. obj is the shared
     * DownloadInfo itself, so the handler sees any later changes to it. The 10 ms sleep runs on
     * the calling thread after every send.
     */
    private void notifyUpdate(DownloadInfo downloadInfo, int status) {
        try {
            Message msg = handler.obtainMessage();
            msg.what = status;
            msg.obj = downloadInfo;
            handler.sendMessage(msg);
            Thread.sleep(10);
        } catch (Throwable e) {
            Logger.w(TAG, "[notifyUpdate] error, " + e);
        }
    }

    public InAppDownloadTask(Context context, DownloadInfo downloadInfo, Handler handler) {
        this.downloadInfo = downloadInfo;
        this.handler = handler;
        this.context = context;
    }

    public void start() {
        try {
            // 判断是否已知报文长度，有些报文可能会有该字段
            if (downloadInfo.totalSize > 0) {
                Logger.d(TAG, "no need to request content length!");
                startDownload();
            } else {
                Logger.d(TAG, "start download, first to get download file length");
                // 通知
                downloadInfo.status = 2;
                notifyUpdate(downloadInfo, 6);
                // 请求报文长度
                lengthTask = new LengthRequestTask(downloadInfo.url, this);
                JCoreHelper.futureExecutor(context, lengthTask);
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[start] download start error, " + e);
        }
    }

    // 暂停
    public void pause() {
        try {
            // The flag is set before the length task is cancelled, so the resulting
            // onConnectFailed reports a pause rather than a failure.
            paused = true;
            if (lengthTask != null && lengthTask.isRunning()) {
                lengthTask.cancel();
            }
            if (downloadThreads != null && downloadThreads.length > 0) {
                for (InAppDownloadThread downloadThread : downloadThreads) {
                    // Only threads that are currently downloading are paused. status changes only
                    // if at least one thread was actually paused.
                    if (downloadThread != null && downloadThread.isDownloading()) {
                        downloadThread.pause();
                        downloadInfo.status = 4;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[pause] pause download failed, " + e);
        }
    }

    // 继续
    public void resume() {
        try {
            paused = false;
            if (lengthTask != null && lengthTask.isRunning()) {
                lengthTask.cancel();
            }
            if (downloadThreads != null && downloadThreads.length > 0) {
                for (InAppDownloadThread downloadThread : downloadThreads) {
                    // Only threads in the paused state are resumed.
                    if (downloadThread != null && downloadThread.isPaused()) {
                        downloadThread.resume();
                        downloadInfo.status = 3;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[resume] resume download failed, " + e);
        }
    }

    // 取消
    public void cancel() {
        try {
            canceled = true;
            if (lengthTask != null && lengthTask.isRunning()) {
                lengthTask.cancel();
            }
            if (downloadThreads != null && downloadThreads.length > 0) {
                for (InAppDownloadThread downloadThread : downloadThreads) {
                    // Both running and paused threads are cancelled.
                    if (downloadThread != null && (downloadThread.isDownloading() || downloadThread.isPaused())) {
                        downloadThread.cancel();
                        downloadInfo.status = 6;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[cancel] cancel download failed, " + e);
        }
    }

    private void startDownload() {
        try {
            // 已下载过的完整文件直接使用
            if (checkApkDownloadAlready(downloadInfo)) {
                downloadInfo.status = 7;
                downloadInfo.progress = 100;
                ReportHelper.report(downloadInfo.taskId, 1264, context);
                notifyUpdate(downloadInfo, 9);
                Logger.d(TAG, "apk file download already, use install directory, path: " + downloadInfo.getFilePath());
                return;
            }
            startSingleThreadDownload();
        } catch (Throwable e) {
            Logger.w(TAG, "[startDownload] error, " + e);
        }
    }

    private void startSingleThreadDownload() {
        try {
            downloadInfo.status = 3;
            notifyUpdate(downloadInfo, 1);
            // A single thread fetches the whole file. Its start is the downloadedSize left by an
            // earlier run, and its end is totalSize. The thread honours that start only when range
            // requests are usable; otherwise it starts from byte 0.
            int threadNum = 1;
            // 创建下载线程
            downloadThreads = new InAppDownloadThread[threadNum];
            // 分段开始位置
            int startPos = downloadInfo.downloadedSize; // 使用已下载数据
            downloadThreads[0] = new InAppDownloadThread(downloadInfo, 0, startPos, downloadInfo.totalSize, this);
            // 初始化状态
            threadStates = new int[threadNum];
            // 开始下载任务线程
            JCoreHelper.futureExecutor(context, downloadThreads[0]);
            ReportHelper.report(downloadInfo.taskId, 1239, context);
        } catch (Throwable e) {
            Logger.w(TAG, "[startSingleThreadDownload] download failed, " + e);
        }
    }

    @Override
    public void onConnectFailed(String error) {
        try {
            // 区分状态
            if (paused || canceled) {
                // When both flags are set, the paused state wins. Event 1260 is reported in every
                // case.
                downloadInfo.status = paused ? 4 : 6;
                notifyUpdate(downloadInfo, 7);
                Logger.d(TAG, "user pause or cancel download, isPause: " + paused + ", isCanceled: " + canceled);
            } else {
                downloadInfo.status = 8;
                notifyUpdate(downloadInfo, 5);
                Logger.w(TAG, "connect failed, error: " + error);
            }
            ReportHelper.report(downloadInfo.taskId, 1260, context);
        } catch (Throwable e) {
            Logger.w(TAG, "[onConnectFailed] error, " + e);
        }
    }

    @Override
    public void onConnectSuccess(boolean rangeSupport, int length) {
        Logger.d(TAG, "connect success, start download, fileSize: " + length);
        try {
            ReportHelper.report(downloadInfo.taskId, 1261, context);
            downloadInfo.totalSize = length;
            downloadInfo.rangeSupported = rangeSupport;
            startDownload();
        } catch (Throwable e) {
            Logger.w(TAG, "[onConnectSuccess] error, " + e);
        }
    }

    @Override
    public synchronized void onProgressChanged(int index, int incremental, boolean success) {
        try {
            downloadInfo.downloadedSize += incremental;
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastNotifyTime > 1000) {
                lastNotifyTime = currentTime;
                downloadInfo.progress = (int) (downloadInfo.downloadedSize * 100L / downloadInfo.totalSize);
                // 用于打印，去取模
                if (downloadInfo.progress % 20 == 0) {
                    Logger.i(TAG, "download progress update, progress: " + incremental + ", percent: " + downloadInfo.progress + ", update: " + success);
                }
                if (success) {
                    notifyUpdate(downloadInfo, 2);
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[onProgressChanged] error, " + e.getMessage());
        }
    }

    @Override
    public synchronized void onDownloadCompleted(int index) {
        Logger.d(TAG, "download completed");
        try {
            threadStates[index] = 7;
            for (int i = 0; i < threadStates.length; i++) {
                if (threadStates[i] != 7) {
                    return;
                }
            }
            // 检查文件完整性
            if (downloadInfo.totalSize <= 0 || downloadInfo.downloadedSize == downloadInfo.totalSize) {
                downloadInfo.status = 7;
                downloadInfo.progress = 100;
                notifyUpdate(downloadInfo, 4);
                ReportHelper.report(downloadInfo.taskId, 1245, context);
                Logger.d(TAG, "download completed, file is ok");
                // 更新缓存
                LinkedHashMap<String, DownloadInfo> cache = DownloadCache.getCache(context);
                String keyURL = Md5Utils.getMd5(downloadInfo.url);
                if (!cache.containsKey(keyURL)) {
                    cache.put(keyURL, downloadInfo);
                    DownloadCache.saveCache(context, cache);
                }
            } else {
                // On a size mismatch, reset() clears the progress before the failure message is
                // sent.
                downloadInfo.status = 8;
                downloadInfo.reset();
                notifyUpdate(downloadInfo, 5);
                Logger.w(TAG, "download completed, file is error, reset it");
                ReportHelper.report(downloadInfo.taskId, 1244, context);
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[onDownloadCompleted] error, " + e.getMessage());
        }
    }

    @Override
    public synchronized void onDownloadError(int index, String error) {
        Logger.w(TAG, "[onDownloadError] error:" + error);
        try {
            threadStates[index] = 8;
            for (int i = 0; i < threadStates.length; i++) {
                if (threadStates[i] != 7 && threadStates[i] != 8) {
                    downloadThreads[i].cancelByError();  // will come back to onDownloadCanceled()
                    return;
                }
            }
            // 更新状态
            downloadInfo.status = 8;
            notifyUpdate(downloadInfo, 5);
            ReportHelper.report(downloadInfo.taskId, 1244, context);
        } catch (Throwable e) {
            Logger.w(TAG, "[onDownloadError] process error: " + e.getMessage());
        }
    }

    @Override
    public synchronized void onDownloadPaused(int index) {
        try {
            threadStates[index] = 4;
            for (int i = 0; i < threadStates.length; i++) {
                if (threadStates[i] != 7 && threadStates[i] != 4) {
                    return;
                }
            }
            Logger.i(TAG, "download pause, index: " + index);
            downloadInfo.status = 4;
            notifyUpdate(downloadInfo, 3);
        } catch (Throwable e) {
            Logger.w(TAG, "[onDownloadPaused] error, " + e.getMessage());
        }
    }

    @Override
    public synchronized void onDownloadCanceled(int index) {
        try {
            threadStates[index] = 6;
            for (int i = 0; i < threadStates.length; i++) {
                if (threadStates[i] != 7 && threadStates[i] != 6) {
                    return;
                }
            }
            Logger.i(TAG, "download cancel, index: " + index);
            downloadInfo.status = 6;
            downloadInfo.reset();
            notifyUpdate(downloadInfo, 7);
            ReportHelper.report(downloadInfo.taskId, 1243, context);
        } catch (Throwable e) {
            Logger.w(TAG, "[onDownloadCanceled] error, " + e.getMessage());
        }
    }

    @Override
    public synchronized void onDownloadTryAgain(int index) {
        try {
            threadStates[index] = 6;
            for (int i = 0; i < threadStates.length; i++) {
                if (threadStates[i] != 7 && threadStates[i] != 6) {
                    return;
                }
            }
            Logger.i(TAG, "connect error, try download again, index: " + index);
            downloadInfo.status = 3;
            if (downloadInfo.rangeSupported && downloadInfo.resumable) {
                notifyUpdate(downloadInfo, 2);
            } else {
                downloadInfo.reset();
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[onDownloadTryAgain] error, " + e.getMessage());
        }
    }
}
