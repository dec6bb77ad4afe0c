// Stand-in for the app's backend: what the app loads by GET. The H5 pages (/mall/..., from h5.json) are plain HTML:
// a title, text and links; a link calls the page's bridge object `android` as the app's WebFragment expects
// (openNative with a jump code and its param as a JSON string, or invoke of a /route/ path whose reply is handed to
// the page's reply(reqId, reply)). The pictures the seeds name (/static/..., /img/...) are small one-colour PNGs
// under server/static and server/img.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class H5Routes {
    // 页面脚本：返回键交给页面（appBackEvent），链接调 android.openNative / android.invoke
    private static final String SCRIPT = "function appBackEvent(){android.openNative('{\"jump\":\"IT_goBack\"}')}\n"
            + "function getConfigFromApp(c){}\n"
            + "function resultStatus(s){out(s==1?'通知已开启':'通知未开启')}\n"
            + "function out(t){document.getElementById('out').textContent=t}\n"
            + "function reply(id,r){out(r.code!='000'?r.msg:r.data&&r.data[id]!=null?r.data[id]:'已完成')}\n"
            + "function go(a){android.openNative(a.getAttribute('data-jump'))}\n"
            + "function call(a){var o=JSON.parse(a.getAttribute('data-invoke')),f={},l=document.getElementsByTagName('input');"
            + "for(var i=0;i<l.length;i++)f[l[i].id]=l[i].value;o.req=JSON.stringify(f);android.invoke(JSON.stringify(o))}\n";

    static void register(Server s, HttpServer http) {
        http.createContext("/mall/", ex -> page(s, ex));
        http.createContext("/static/", H5Routes::file);
        http.createContext("/img/", H5Routes::file);
    }

    private static void page(Server s, HttpExchange ex) throws IOException {
        String text;
        try (InputStream in = Server.class.getResourceAsStream("h5.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", s.url());
        }
        // 查询参数代入页面里的 {名字}
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            String json = s.gson.toJson(value);
            text = text.replace("{" + URLDecoder.decode(kv[0], StandardCharsets.UTF_8) + "}", json.substring(1, json.length() - 1));
        }
        JsonElement found = JsonParser.parseString(text).getAsJsonObject().get(ex.getRequestURI().getPath());
        if (found == null || !"GET".equals(ex.getRequestMethod())) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject p = found.getAsJsonObject();
        String title = esc(p.get("title").getAsString());
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title + "</title><script>\n"
                + SCRIPT + "</script></head><body><h3>" + title + "</h3>\n");
        for (JsonElement t : p.getAsJsonArray("text")) {
            b.append("<p>").append(esc(t.getAsString())).append("</p>\n");
        }
        if (p.has("input")) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("input").entrySet()) {
                b.append("<p><input id=\"").append(esc(e.getKey())).append("\" placeholder=\"")
                        .append(esc(e.getValue().getAsString())).append("\"></p>\n");
            }
        }
        if (p.has("links")) {
            for (JsonElement e : p.getAsJsonArray("links")) {
                JsonObject link = e.getAsJsonObject();
                JsonObject call = new JsonObject();
                if (link.has("invoke")) {
                    call.addProperty("url", link.get("invoke").getAsString());
                    call.addProperty("methods", "reply");
                    call.addProperty("reqId", link.has("show") ? link.get("show").getAsString() : "");
                    b.append("<p><a href=\"javascript:;\" onclick=\"call(this)\" data-invoke=\"");
                } else {
                    call.addProperty("jump", link.get("jump").getAsString());
                    if (link.has("param")) {
                        call.addProperty("param", s.gson.toJson(link.get("param")));
                    }
                    b.append("<p><a href=\"javascript:;\" onclick=\"go(this)\" data-jump=\"");
                }
                b.append(esc(s.gson.toJson(call))).append("\">").append(esc(link.get("text").getAsString())).append("</a></p>\n");
            }
        }
        b.append("<p id=\"out\"></p></body></html>\n");
        send(ex, 200, "text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    // 图片：server/static、server/img 下同名文件
    private static void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        InputStream in = path.contains("..") ? null : Server.class.getResourceAsStream(path.substring(1));
        if (in == null || !"GET".equals(ex.getRequestMethod())) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
