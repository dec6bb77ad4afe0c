// Stand-in for RxEasyHttp (com.zhouyou.http, not served): the POST request.
package com.zhouyou.http.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }
}
