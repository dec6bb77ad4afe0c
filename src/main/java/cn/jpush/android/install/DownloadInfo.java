/*
 * Plain public-field record of one in-app download, serialized by Gson through DownloadCache, that
 * also maps its url to a local .apk path under the temp directory.
 */
package cn.jpush.android.install;

import java.io.File;

import cn.jpush.android.common.Md5Utils;

/**
 * 应用内下载任务的信息，DownloadCache 以 JSON 保存
 */
public class DownloadInfo {
    public String url;
    public String taskId;
    public String messageId;
    public String appName;
    public String appIcon;
    public String appPkgName;
    public String downloadUrl;
    public boolean resumable;       // 是否允许断点续传
    public boolean rangeSupported;  // 服务器是否支持 Range
    public boolean swipeCancel;
    public boolean useRange;
    /**
     * Byte counts are int, so sizes stop at Integer.MAX_VALUE; LengthRequestTask also reports
     * lengths as int.
     */
    public int totalSize;
    public int downloadedSize;
    public int progress;
    public int status;
    public int downloadStatus;

    // 文件名取 url 的 md5，同一地址总是落到同一文件
    public String getFileName() {
        return Md5Utils.getMd5(url) + ".apk";
    }

    // java.io.tmpdir 在 Android 上是应用的 cache 目录
    public String getFilePath() {
        return new File(System.getProperty("java.io.tmpdir"), getFileName()).getPath();
    }

    // 从头下载：清掉进度并删除已下载的部分
    public void reset() {
        downloadedSize = 0;
        progress = 0;
        // A failed delete, for example when no partial file exists, is ignored because the
        // returned boolean is dropped.
        new File(getFilePath()).delete();
    }

    public String toLogString() {
        // Example output: DownloadInfo{messageId=m1, url=u, status=2, progress=40, size=400/1000}.
        return "DownloadInfo{messageId=" + messageId + ", url=" + url + ", status=" + status
                + ", progress=" + progress + ", size=" + downloadedSize + "/" + totalSize + "}";
    }
}
