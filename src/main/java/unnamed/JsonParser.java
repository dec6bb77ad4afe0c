package unnamed;

import com.google.gson.Gson;

public final class JsonParser {
    /** 用新的 Gson 实例解析 JSON */
    public static <T> T fromJson2(String json, Class<T> type) {
        // A new Gson is built on every call.
        return new Gson().fromJson(json, type);
    }
}
