// Stand-in for RxEasyHttp (com.zhouyou.http, not served): a request with a body, JSON (upJson) or multipart
// with files (params).
package com.zhouyou.http.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseBodyRequest<R extends PostRequest> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String mJson;
    private final Map<String, File> mFiles = new LinkedHashMap<>();

    public BaseBodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        mJson = json;
        return (R) this;
    }

    /** 上传文件（multipart）；第三个参数是进度回调，调用方都传 null，这里不回报进度 */
    @SuppressWarnings("unchecked")
    public R params(String key, File file, Object progressCallBack) {
        mFiles.put(key, file);
        return (R) this;
    }

    @Override
    protected RequestBody requestBody() {
        if (mFiles.isEmpty()) {
            return RequestBody.create(JSON, mJson == null ? "" : mJson);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : mFiles.entrySet()) {
            // Every file part is typed application/octet-stream, while RxEasyHttp guesses the type
            // from the file name.
            builder.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        return builder.build();
    }
}
