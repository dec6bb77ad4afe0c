/*
 * Serves a web page host with network and device helpers. invoke runs a POST for the page and
 * turns the raw response into a JavaScript call string, published through mStringBaseLiveData.
 * markedAll fires a request whose outcome is only logged. downloadBySystem hands a file to the
 * system DownloadManager. donwloadImg fetches an image with Glide on an IO thread and inserts it
 * into the media store. isApplicationAvilible checks whether a package is installed. The network
 * calls and the image save are added to compositeDisposable; the system download is not.
 */
package com.garberel.dianshang.model;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.WebHttpBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * H5 页：无网络提示、替页面发请求、下载文件和保存图片、消息全部已读
 */
public class WebViewFragmentVM extends BaseViewModel<BaseBean> {

    //无网络时显示 includeUnknownHost
    public ObservableBoolean isNoNetwork = new ObservableBoolean(false);
    //invoke 的结果：要在页面里执行的 js
    public MutableLiveData<Resource<String>> mStringBaseLiveData = new MutableLiveData<>();

    public WebViewFragmentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * 替页面 POST 到 bean.url（请求体为 bean.req），把整个返回交给页面：methods('reqId', 返回的 json)
     */
    public void invoke(WebHttpBean bean) {
        // A load value of 1 publishes a loading state first; any other value skips it.
        if (bean.getLoad() == 1) {
            mStringBaseLiveData.postValue(Resource.loading(""));
        }
        compositeDisposable.add(HttpManager.post(bean.getUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .upJson(TextUtils.isEmpty(bean.getReq()) ? "{}" : bean.getReq())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mStringBaseLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Builds methods(quotedReqId,response). For example, methods "cb", reqId
                        // "7" and body {"a":1} give cb("7",{"a":1}). The reqId is JSON-quoted,
                        // while the response text is inserted as received.
                        mStringBaseLiveData.postValue(Resource.success(
                                bean.getMethods() + "(" + JSONObject.quote(bean.getReqId()) + "," + s + ")"));
                    }
                }));
    }

    //消息中心：全部标为已读
    public void markedAll() {
        compositeDisposable.add(HttpManager.post("/route/app/push/markedAll/v2")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .upJson("{}")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is only logged; the page is not told.
                        Log.e(TAG, "markedAll: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                }));
    }

    //交给系统下载器，存到 Download 目录；fileName 为空时从 url 推断
    public void downloadBySystem(Activity activity, String url, String contentDisposition, String mimeType, String fileName) {
        // When no name is given, URLUtil guesses one from the URL, the Content-Disposition header
        // and the MIME type.
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under the public Downloads directory with that name, and the
        // notification stays visible after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        ToastUtils.showToast(activity, "开始下载 " + fileName);
    }

    //下载图片并存入相册
    public void donwloadImg(Context context, String url) {
        compositeDisposable.add(Observable.fromCallable(() -> {
                    // Glide's submit().get() blocks until the bitmap is ready, which is why this
                    // callable runs on the IO scheduler.
                    Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
                    // insertImage returns null on failure, which maps to false and shows the
                    // failure toast on the main thread. A thrown error shows the same text.
                    return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), null) != null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> ToastUtils.showToast(context, ok ? "图片已保存到相册" : "保存失败"),
                        e -> ToastUtils.showToast(context, "保存失败")));
    }

    //是否装了包名为 packageName 的应用
    public boolean isApplicationAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that is the
            // only case that returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
