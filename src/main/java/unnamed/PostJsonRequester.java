package unnamed;

import com.google.gson.Gson;
import com.zhouyou.http.request.BaseBodyRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.Map;

public final class PostJsonRequester {
    /** 将 map 转成 JSON 后通过 PostRequest.upJson 提交 */
    // 返回类型随调用处（有的接成 PostRequest）
    @SuppressWarnings("unchecked")
    public static <R extends BaseBodyRequest> R postJsonMap(Map params, PostRequest request) {
        // A new Gson is built on every call; a null map is serialized as "null".
        return (R) request.upJson(new Gson().toJson(params));
    }
}
