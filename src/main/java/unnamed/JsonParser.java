package unnamed;

import com.google.gson.Gson;

public final class JsonParser {
    /** 用新的 Gson 实例解析 JSON */
    public static Object fromJson(String json, Class type) {
        // A new Gson is built on every call; the result is raw, so callers must cast.
        return new Gson().fromJson(json, type);
    }
}
